/*
 * Holds one parsed configuration reply as an immutable value mapped from JSON by Gson: a version
 * code, one flag per phone brand plus an "other" flag, an evaluation switch, upgrade details with
 * title, text and link strings, four Double amounts and ten generic parameters of mixed types. The
 * class has no logic of its own, so callers read its fields once Gson has built it.
 */
package com.garvebex.videodeduplication.data

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("vipversioncode")
    val vipVersionCode: Int,
    @SerializedName("huawei")
    val huawei: Boolean,
    @SerializedName("xiaomi")
    val xiaomi: Boolean,
    @SerializedName("vivo")
    val vivo: Boolean,
    @SerializedName("oppo")
    val oppo: Boolean,
    @SerializedName("other")
    val other: Boolean,
    @SerializedName("is_open_evaluate")
    val isOpenEvaluate: Boolean,
    @SerializedName("upgrade_version")
    val upgradeVersion: Int,
    @SerializedName("is_upgrade")
    val isUpgrade: Boolean,
    @SerializedName("updateTitle")
    val updateTitle: String,
    @SerializedName("updateContent")
    val updateContent: String,
    @SerializedName("apkuri")
    val apkUri: String,
    @SerializedName("share_apk_and_uri")
    val shareApkAndUri: String,
    @SerializedName("month")
    val month: Double,
    @SerializedName("quarter")
    val quarter: Double,
    @SerializedName("year")
    val year: Double,
    @SerializedName("lifetime")
    val lifetime: Double,
    @SerializedName("parameters0")
    val parameters0: Boolean,
    @SerializedName("parameters1")
    val parameters1: Boolean,
    @SerializedName("parameters2")
    val parameters2: Int,
    @SerializedName("parameters3")
    val parameters3: Int,
    @SerializedName("parameters4")
    val parameters4: String,
    @SerializedName("parameters5")
    val parameters5: String,
    @SerializedName("parameters6")
    val parameters6: String,
    @SerializedName("parameters7")
    val parameters7: String,
    @SerializedName("parameters8")
    val parameters8: String,
    @SerializedName("parameters9")
    val parameters9: String
)
