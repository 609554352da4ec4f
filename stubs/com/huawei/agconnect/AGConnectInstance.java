package com.huawei.agconnect;

/** Stand-in for AGConnect's instance (sign-in/cloud service, not served here). */
public class AGConnectInstance {
    public static AGConnectInstance buildInstance(AGConnectOptionsBuilder options) {
        return new AGConnectInstance();
    }
}
