/*
 * Holds one parsed FFmpeg progress reading, with counters and their units, and turns its elapsed
 * time into milliseconds and a clamped percentage. The Long percentage overload widens to Double.
 * The Double overload calls getTimeInMilliseconds, which hands the time string to the companion
 * parser. A blank or unparsable time yields 0 milliseconds and therefore 0 percent.
 */
package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

/**
 * FFmpeg进度信息数据类
 */
data class FFmpegProgressInfo(
    val frame: Int = 0,
    val fps: Double = 0.0,
    val q: Double = 0.0,
    val size: Long = 0,
    val sizeUnit: String = StringFog.decrypt("", ""),
    val time: String = StringFog.decrypt("", ""),
    val bitrate: Double = 0.0,
    val bitrateUnit: String = StringFog.decrypt("", ""),
    val speed: Double = 0.0,
    val speedUnit: String = StringFog.decrypt("", ""),
    val isLastLine: Boolean = false,  // 是否是最后一行
    val isValid: Boolean = false  // 是否是有效的进度信息
) {
    
    /**
     * 获取时间的毫秒数
     */
    fun getTimeInMilliseconds(): Long {
        return parseTimeToMilliseconds(time)
    }
    
    /**
     * 解析时间字符串为毫秒
     */
    companion object {
        fun parseTimeToMilliseconds(timeStr: String): Long {
            if (timeStr.isBlank()) return 0L
            
            try {
                val parts = timeStr.split(StringFog.decrypt("", ""))
                // Only two or three parts are handled; any other count falls through to return 0.
                when (parts.size) {
                    2 -> { // 分、秒
                        val minutes = parts[0].toLong()
                        // Seconds parse as Double to keep fractions, but whole-number fields must
                        // be integers or the parse throws and 0 is returned.
                        val seconds = parts[1].toDouble()
                        // Parts "1" and "30.5" give (60 + 30.5) * 1000 = 90500.
                        return ((minutes * 60 + seconds) * 1000).toLong()
                    }
                    3 -> { // 时、分、秒
                        val hours = parts[0].toLong()
                        val minutes = parts[1].toLong()
                        val seconds = parts[2].toDouble()
                        return ((hours * 3600 + minutes * 60 + seconds) * 1000).toLong()
                    }
                }
            } catch (e: Exception) {
                // 解析失败，返回0
            }
            return 0L
        }
    }
    
    /**
     * 获取进度百分比
     */
    fun getProgressPercentage(totalDurationMs: Long): Int = getProgressPercentage(totalDurationMs.toDouble())

    fun getProgressPercentage(totalDurationMs: Double): Int {
        // A zero or negative total returns 0 before any division.
        if (totalDurationMs <= 0) return 0
        val currentTimeMs = getTimeInMilliseconds()
        // The result is current divided by ten times the total, truncated and clamped: 30000 /
        // (600 * 10) gives 5.
        return ((currentTimeMs / (totalDurationMs * 10)).toInt()).coerceIn(0, 100)
    }
}
