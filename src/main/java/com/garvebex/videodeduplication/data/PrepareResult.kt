/*
 * Read-only data holder for an output path and File, optional metadata, a duration, segment time
 * pairs and audio settings; the nullable bgmPath and mixPath sit beside the hasBgm and hasMix
 * flags.
 */
package com.garvebex.videodeduplication.data

import java.io.File

data class PrepareResult(
    val outputPath: String,
    val outputFile: File,
    val meta: Any?,
    val hasBgm: Boolean,
    val bgmPath: String?,
    val durationSec: Double,
    val segmentTimes: List<Pair<Double, Double>>, // 支持多pair操作
    val speedMultiplier: Double = 1.0,
    val bgmVolume: Double = 0.12,
    val enablePitchShift: Boolean = false,
    val pitchMultiplier: Double = 1.0,
    val hasMix: Boolean = false,
    val mixPath: String? = null,
    val mixVolume: Double = 0.1,
    val hasAudioTrack: Boolean = true,
    val cropEnabled: Boolean = true
)
