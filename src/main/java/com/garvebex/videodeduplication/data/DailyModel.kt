/*
 * Immutable pairing of a title with its context text, without defaults.
 */
package com.garvebex.videodeduplication.data

data class DailyModel(
    val title: String,
    val context: String
)
