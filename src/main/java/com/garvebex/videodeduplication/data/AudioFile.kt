/*
 * Holds one audio track's metadata; dateAdded and albumId default to zero when unknown.
 */
package com.garvebex.videodeduplication.data

data class AudioFile(
    val id: Long,
    val title: String,
    val artist: String,
    val album: String,
    val duration: Long,
    val path: String,
    val size: Long,
    val dateAdded: Long = 0L,
    val albumId: Long = 0L
)
