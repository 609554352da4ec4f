package com.huawei.agconnect;

/** Stand-in for AGConnect's route policy (sign-in/cloud service, not served here). */
public enum AGCRoutePolicy { CHINA }
