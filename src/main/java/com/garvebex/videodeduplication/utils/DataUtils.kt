/*
 * Holds fixed values that are each produced by a StringFog.decrypt call: several single strings, a
 * nine-entry array of preset strings, and a list of DailyModel entries that each take two strings.
 * All of them are computed once, when DataUtils is first used, and are then shared by every
 * caller. presetOptions is an Array, so any caller can overwrite its slots, while dailyModelList
 * is exposed only as a read-only List.
 */
package com.garvebex.videodeduplication.utils

import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.DailyModel

/**
 * Because this is a Kotlin object, its initializer runs once on first access, and the decrypt
 * calls run in the order they are declared; if any one of them throws, first access fails with an
 * initialization error.
 */
object DataUtils  {
    @JvmField
    val EXTRA_PATH = StringFog.decrypt("", "")
    /**
     * Like EXTRA_PATH, this is a static field for Java, and it is set while the object is being
     * initialized.
     */
    @JvmField
    val VIDEO_TYPE = StringFog.decrypt("", "")
    @JvmField
    val AUDIO_TYPE = StringFog.decrypt("", "")
    @JvmField
    val IMAGE_TYPE = StringFog.decrypt("", "")
    @JvmField
    val presetTips = StringFog.decrypt("",
        "")

    // 预设
    val presetOptions = arrayOf(
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
    )

    // 每日推荐
    val dailyModelList: List<DailyModel> = listOf(
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),),
        DailyModel(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""))
    )


}
