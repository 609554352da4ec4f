package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

/**
 * 预处理阶段的参数
 */
data class PrepareOptions(
    val outputPrefix: String = StringFog.decrypt("", ""),
    val outputExt: String = StringFog.decrypt("", ""),
    val speedMultiplier: Double = 1.0,
    val bgmFilePath: String? = null,
    val bgmVolume: Double = 0.12,
    val enablePitchShift: Boolean = false,
    val pitchMultiplier: Double = 1.0,
    val defaultMixEnabled: Boolean = true,
    val defaultMixVolume: Double = 0.1
)
