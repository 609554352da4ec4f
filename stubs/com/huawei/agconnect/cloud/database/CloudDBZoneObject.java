package com.huawei.agconnect.cloud.database;

/** Stand-in for Cloud DB's object base class. */
public class CloudDBZoneObject {
    protected CloudDBZoneObject(Class<? extends CloudDBZoneObject> type) {
    }
}
