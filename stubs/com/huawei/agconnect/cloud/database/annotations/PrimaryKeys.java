package com.huawei.agconnect.cloud.database.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Cloud DB's primary key annotation: names the fields that key an object. */
@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKeys {
    String[] value();
}
