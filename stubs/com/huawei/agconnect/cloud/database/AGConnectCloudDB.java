package com.huawei.agconnect.cloud.database;

import android.content.Context;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.auth.AGConnectAuth;
import com.huawei.agconnect.cloud.database.exceptions.AGConnectCloudDBException;
import com.huawei.hmf.tasks.Task;

/** Stand-in for AGConnect Cloud DB (cloud service, not served here): its zone keeps objects in memory. */
public class AGConnectCloudDB {
    private static final CloudDBZone ZONE = new CloudDBZone();

    public static void initialize(Context context) {
    }

    public static AGConnectCloudDB getInstance(AGConnectInstance instance, AGConnectAuth auth) {
        return new AGConnectCloudDB();
    }

    public void createObjectType(ObjectTypeInfo objectTypeInfo) throws AGConnectCloudDBException {
    }

    /**
     * Unlike Cloud DB, nothing is opened: every call gets one shared in-memory zone, already
     * succeeded.
     */
    public Task<CloudDBZone> openCloudDBZone2(CloudDBZoneConfig config, boolean allowCreate) {
        return Task.success(ZONE);
    }
}
