package com.huawei.agconnect.cloud.database.exceptions;

/** Stand-in for Cloud DB's exception. */
public class AGConnectCloudDBException extends Exception {
    public AGConnectCloudDBException(String message) {
        super(message);
    }
}
