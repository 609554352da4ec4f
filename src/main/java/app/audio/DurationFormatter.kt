package app.audio

import app.strings.StringDecoder

object DurationFormatter {
    fun format(durationMs: Long): String {
        val totalSec = durationMs / 1000
        val hours = totalSec / 3600
        val minutes = (totalSec % 3600) / 60
        val seconds = totalSec % 60
        return if (hours > 0) {
            String.format(StringDecoder.decode("", ""), hours, minutes, seconds)
        } else {
            String.format(StringDecoder.decode("", ""), minutes, seconds)
        }
    }
}
