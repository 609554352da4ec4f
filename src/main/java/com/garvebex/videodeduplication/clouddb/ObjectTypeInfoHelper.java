/*
 * Builds the schema that HuaweiDBUtils.createObjectType registers with Cloud DB: format version 2,
 * object type version 1 and VipType as the only object type, so any other CloudDBZoneObject class
 * is outside the registered schema unless added to this list.
 */
package com.garvebex.videodeduplication.clouddb;

import com.huawei.agconnect.cloud.database.CloudDBZoneObject;
import com.huawei.agconnect.cloud.database.ObjectTypeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ObjectTypeInfoHelper {

    private static final int FORMAT_VERSION = 2;
    private static final int OBJECT_TYPE_VERSION = 1;


    public static ObjectTypeInfo getObjectTypeInfo() {
        ObjectTypeInfo objectTypeInfo = new ObjectTypeInfo();

        objectTypeInfo.setFormatVersion(FORMAT_VERSION);
        objectTypeInfo.setObjectTypeVersion(OBJECT_TYPE_VERSION);
        List<Class<? extends CloudDBZoneObject>> objectTypeList = new ArrayList<>();
        Collections.addAll(objectTypeList, VipType.class);

        objectTypeInfo.setObjectTypes(objectTypeList);
        return objectTypeInfo;
    }

}
