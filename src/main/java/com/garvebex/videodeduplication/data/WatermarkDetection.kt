/*
 * Holds two Double bounds and four Int values as one immutable record.
 */
package com.garvebex.videodeduplication.data

data class WatermarkDetection(
    val startSec: Double,
    val endSec: Double,
    val x: Int,
    val y: Int,
    val w: Int,
    val h: Int
)
