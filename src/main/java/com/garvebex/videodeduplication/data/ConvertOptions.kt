/*
 * Immutable conversion settings where only outputFormat is required; codecs and quality default to
 * null, and the preset and suffix defaults come from StringFog.decrypt.
 */
package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

data class ConvertOptions(
    val outputFormat: String,
    val videoCodec: String? = null,
    val audioCodec: String? = null,
    val preset: String = StringFog.decrypt("", ""),
    val quality: Int? = null,
    val keepOriginalSettings: Boolean = true,
    val outputSuffix: String = StringFog.decrypt("", ""),
    val overwrite: Boolean = true
)
