package com.huawei.agconnect.cloud.database;

import com.huawei.agconnect.cloud.database.annotations.PrimaryKeys;
import com.huawei.agconnect.cloud.database.exceptions.AGConnectCloudDBException;
import com.huawei.hmf.tasks.Task;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for a Cloud DB zone: keeps upserted objects in memory, keyed by their primary key fields,
 * and answers queries from them.
 */
public class CloudDBZone {
    private final Map<String, CloudDBZoneObject> objects = new LinkedHashMap<>();

    public synchronized Task<Integer> executeUpsert(CloudDBZoneObject object) {
        try {
            objects.put(key(object), object);
            return Task.success(1);
        } catch (AGConnectCloudDBException e) {
            return Task.failure(e);
        }
    }

    public synchronized Task<Integer> executeDelete(CloudDBZoneObject object) {
        try {
            return Task.success(objects.remove(key(object)) == null ? 0 : 1);
        } catch (AGConnectCloudDBException e) {
            return Task.failure(e);
        }
    }

    /**
     * The policy is ignored and conditions only test equality of field values read by reflection,
     * whereas Cloud DB runs the query itself.
     */
    public synchronized <T extends CloudDBZoneObject> Task<CloudDBZoneSnapshot<T>> executeQuery(
            CloudDBZoneQuery<T> query, CloudDBZoneQuery.CloudDBZoneQueryPolicy policy) {
        List<T> result = new ArrayList<>();
        try {
            for (CloudDBZoneObject object : objects.values()) {
                if (!query.type.isInstance(object)) continue;
                boolean matches = true;
                for (Map.Entry<String, Object> condition : query.conditions.entrySet()) {
                    matches &= Objects.equals(value(object, condition.getKey()), condition.getValue());
                }
                if (matches) result.add(query.type.cast(object));
            }
        } catch (AGConnectCloudDBException e) {
            return Task.failure(e);
        }
        return Task.success(new CloudDBZoneSnapshot<>(result));
    }

    /**
     * The key is the full class name and then each primary key value after a slash, e.g. a key
     * field id of 42 gives the class name then /42, so upserting the same key replaces the stored
     * object and keeps its place.
     */
    private static String key(CloudDBZoneObject object) throws AGConnectCloudDBException {
        PrimaryKeys keys = object.getClass().getAnnotation(PrimaryKeys.class);
        if (keys == null) throw new AGConnectCloudDBException("no primary key: " + object.getClass().getName());
        StringBuilder key = new StringBuilder(object.getClass().getName());
        for (String field : keys.value()) key.append('/').append(value(object, field));
        return key.toString();
    }

    private static Object value(CloudDBZoneObject object, String name) throws AGConnectCloudDBException {
        try {
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new AGConnectCloudDBException("no field " + name + " in " + object.getClass().getName());
        }
    }
}
