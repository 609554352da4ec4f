package com.huawei.agconnect;

import android.content.Context;

/** Stand-in for AGConnect's options builder (sign-in/cloud service, not served here). */
public class AGConnectOptionsBuilder {
    public AGConnectOptionsBuilder setRoutePolicy(AGCRoutePolicy routePolicy) {
        return this;
    }

    public AGConnectOptionsBuilder build(Context context) {
        return this;
    }
}
