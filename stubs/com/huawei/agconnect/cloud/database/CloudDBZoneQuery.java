package com.huawei.agconnect.cloud.database;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Cloud DB's query: a type and the field values its objects must equal. */
public class CloudDBZoneQuery<T extends CloudDBZoneObject> {
    public enum CloudDBZoneQueryPolicy { POLICY_QUERY_FROM_CLOUD_ONLY }

    final Class<T> type;
    final Map<String, Object> conditions = new LinkedHashMap<>();

    private CloudDBZoneQuery(Class<T> type) {
        this.type = type;
    }

    public static <T extends CloudDBZoneObject> CloudDBZoneQuery<T> where(Class<T> type) {
        return new CloudDBZoneQuery<>(type);
    }

    public CloudDBZoneQuery<T> equalTo(String field, String value) {
        conditions.put(field, value);
        return this;
    }

    public CloudDBZoneQuery<T> equalTo(String field, Text value) {
        conditions.put(field, value.toString());
        return this;
    }

    public CloudDBZoneQuery<T> equalTo(String field, int value) {
        conditions.put(field, value);
        return this;
    }

    /**
     * Conditions are always all required, so this call changes nothing.
     */
    public CloudDBZoneQuery<T> and() {
        return this;
    }
}
