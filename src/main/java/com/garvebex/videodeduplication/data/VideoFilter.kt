/*
 * Pairs a name with a filter string as one immutable value.
 */
package com.garvebex.videodeduplication.data

data class VideoFilter(
    val name: String,
    val filter: String,
)
