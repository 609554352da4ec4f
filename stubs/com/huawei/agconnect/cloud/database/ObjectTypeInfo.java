package com.huawei.agconnect.cloud.database;

import java.util.List;

/** Stand-in for Cloud DB's object type description. */
public class ObjectTypeInfo {
    public void setFormatVersion(int formatVersion) {
    }

    public void setObjectTypeVersion(int objectTypeVersion) {
    }

    public void setObjectTypes(List<Class<? extends CloudDBZoneObject>> objectTypes) {
    }
}
