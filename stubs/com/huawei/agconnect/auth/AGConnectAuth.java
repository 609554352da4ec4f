package com.huawei.agconnect.auth;

import com.huawei.agconnect.AGConnectInstance;

/** Stand-in for AGConnect Auth (sign-in service, not served here). */
public class AGConnectAuth {
    public static AGConnectAuth getInstance(AGConnectInstance instance) {
        return new AGConnectAuth();
    }
}
