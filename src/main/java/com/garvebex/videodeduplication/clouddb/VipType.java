/*
 * Defines the single Cloud DB object type listed by ObjectTypeInfoHelper: a flat record of strings
 * plus an Integer total, keyed on outTradeNoId, with one getter and setter per field and no other
 * logic. As outTradeNoId is the primary key, upserting an object with a value already stored
 * replaces that record instead of adding another.
 */
package com.garvebex.videodeduplication.clouddb;

import com.huawei.agconnect.cloud.database.CloudDBZoneObject;
import com.huawei.agconnect.cloud.database.annotations.PrimaryKeys;

@PrimaryKeys({"outTradeNoId"})
public final class VipType extends CloudDBZoneObject {

    // Identifies the record in the zone, so it should be set before an upsert or delete.
    private String outTradeNoId;
    private String openid;
    private String vipType;
    // Boxed, so it is null until set.
    private Integer total;
    // Times are kept as plain strings; nothing here parses or checks them.
    private String successTime;
    private String vipExpireTime;
    private String transactionId;
    private String appid;
    private String mchid;


    // Passing VipType.class ties each object to its registered type in the base class.
    public VipType() {
        super(VipType.class);
    }


    public void setOutTradeNoId(String outTradeNoId) {
        this.outTradeNoId = outTradeNoId;
    }

    public String getOutTradeNoId() {
        return outTradeNoId;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getVipType() {
        return vipType;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotal() {
        return total;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return appid;
    }

    public void setMchid(String mchid) {
        this.mchid = mchid;
    }

    public String getMchid() {
        return mchid;
    }
}
