/*
 * Holds a title paired with its tips text as one immutable value.
 */
package com.garvebex.videodeduplication.data

data class ToolModel(
    val title: String,
    val tips: String,
)
