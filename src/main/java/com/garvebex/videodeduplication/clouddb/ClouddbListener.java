/*
 * Callback contract that returns either a typed list of Cloud DB zone objects or an exception.
 */
package com.garvebex.videodeduplication.clouddb;

import com.huawei.agconnect.cloud.database.CloudDBZoneObject;

import java.util.List;

public interface ClouddbListener<T extends CloudDBZoneObject> {

    //查询成功回调
    void onSuccess(List<T> resultLists);


    /**
     * Called with the exception when the operation fails.
     */
    void onFail(Exception resultLists);

}
