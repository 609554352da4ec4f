package com.umeng.commonsdk;

import android.content.Context;

/** Stand-in for Umeng's analytics set-up (analytics service, not served here): records nothing. */
public class UMConfigure {
    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
