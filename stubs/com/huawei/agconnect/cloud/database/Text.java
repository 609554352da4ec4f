package com.huawei.agconnect.cloud.database;

/** Stand-in for Cloud DB's Text field value. */
public class Text {
    private final String value;

    public Text(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
