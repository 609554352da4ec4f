package com.huawei.agconnect.cloud.database;

import com.huawei.agconnect.cloud.database.exceptions.AGConnectCloudDBException;
import java.util.Iterator;
import java.util.List;

/** Stand-in for Cloud DB's result list. */
public class CloudDBZoneObjectList<T extends CloudDBZoneObject> {
    private final Iterator<T> iterator;

    CloudDBZoneObjectList(List<T> objects) {
        iterator = objects.iterator();
    }

    public boolean hasNext() throws AGConnectCloudDBException {
        return iterator.hasNext();
    }

    public T next() throws AGConnectCloudDBException {
        return iterator.next();
    }
}
