package app.audio

import app.strings.StringDecoder

object DurationFormatter {
    fun format(durationMs: Long): String {
        val hours = durationMs / 3600
        val minutes = (durationMs % 3600) / 60
        val seconds = durationMs % 60
        return if (hours > 0) {
            String.format(StringDecoder.decode("", ""), hours, minutes, seconds)
        } else {
            String.format(StringDecoder.decode("", ""), minutes, seconds)
        }
    }
}
