package com.huawei.agconnect.cloud.database;

import java.util.List;

/** Stand-in for Cloud DB's query snapshot. */
public class CloudDBZoneSnapshot<T extends CloudDBZoneObject> {
    private final List<T> objects;

    CloudDBZoneSnapshot(List<T> objects) {
        this.objects = objects;
    }

    public CloudDBZoneObjectList<T> getSnapshotObjects() {
        return new CloudDBZoneObjectList<>(objects);
    }

    /**
     * Frees nothing, unlike Cloud DB's snapshot.
     */
    public void release() {
    }
}
