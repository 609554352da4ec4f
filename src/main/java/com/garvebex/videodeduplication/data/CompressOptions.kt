/*
 * Holds one immutable set of video and audio compression settings; nullable fields default to
 * null, while codec, preset and suffix strings take whatever StringFog.decrypt returns.
 */
package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

/**
 * Being a data class, copy() can derive a variant by changing single fields, such as stripMetadata
 * or overwrite, which both default to true.
 */
data class CompressOptions(
    val videoBitrate: String? = null,
    val videoCodec: String = StringFog.decrypt("", ""),
    val crf: Int? = null,
    val preset: String = StringFog.decrypt("", ""),
    val resolution: String? = null,
    val frameRate: Int? = null,
    val audioBitrate: String? = null,
    val audioCodec: String = StringFog.decrypt("", ""),
    val audioChannels: Int? = null,
    val quality: Int? = null,
    val stripMetadata: Boolean = true,
    val outputFormat: String? = null,
    val outputSuffix: String = StringFog.decrypt("", ""),
    val overwrite: Boolean = true
)
