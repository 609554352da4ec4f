/*
 * Resource identified by url; title and tag are fixed, while size, duration, mime, dimensions and
 * preview start null and can be set after construction.
 */
package com.garvebex.videodeduplication.data

data class DetectedResource(
    val url: String,
    val title: String? = null,
    val tag: String? = null,
    var sizeBytes: Long? = null,
    var durationMs: Long? = null,
    var mime: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var previewUrl: String? = null
)
