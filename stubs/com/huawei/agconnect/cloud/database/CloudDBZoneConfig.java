package com.huawei.agconnect.cloud.database;

/** Stand-in for Cloud DB's zone configuration. */
public class CloudDBZoneConfig {
    public enum CloudDBZoneSyncProperty { CLOUDDBZONE_CLOUD_CACHE }

    public enum CloudDBZoneAccessProperty { CLOUDDBZONE_PUBLIC }

    public CloudDBZoneConfig(String zoneName, CloudDBZoneSyncProperty sync, CloudDBZoneAccessProperty access) {
    }

    /**
     * Persistence is ignored in this stub.
     */
    public void setPersistenceEnabled(boolean enabled) {
    }
}
