package com.umeng.analytics;

/** Stand-in for Umeng's analytics agent (analytics service, not served here): records nothing. */
public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
