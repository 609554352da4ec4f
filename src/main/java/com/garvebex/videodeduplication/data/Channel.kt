/*
 * Pairs a display name with its text content for one channel.
 */
package com.garvebex.videodeduplication.data

data class Channel(
    val name: String,
    val content: String
)
