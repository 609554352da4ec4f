/*
 * Turns one line of FFmpeg progress output into an FFmpegProgressInfo. isProgressLine decides
 * whether the line is worth parsing. A regex then gathers every name=value pair together with the
 * unit letters glued to the value, and parseProgressLine converts those pairs to numbers, falling
 * back to zero or empty when a field is missing or unparsable.
 */
package com.garvebex.videodeduplication.utils

import com.garvebex.videodeduplication.data.FFmpegProgressInfo

/**
 * 解析FFmpeg的进度行，例如 "frame=  25 fps=0.0 q=28.0 size=  256kB time=00:00:01.00 bitrate=2097.2kbits/s speed=1.9x"
 */
object FFmpegLogParser {
    /**
     * Group 1 is the key, group 2 the number or timestamp (digits, dots, colons, optional minus
     * sign) and group 3 a letter or slash unit. For "bitrate=2097.2kbits/s" that gives bitrate,
     * 2097.2 and kbits/s; a value such as N/A does not match, so its key is simply absent.
     */
    private val FIELD = Regex("""(\w+)=\s*(-?[\d.:]+)([A-Za-z/]*)""")

    fun isProgressLine(line: String): Boolean = line.contains("size=") && line.contains("time=")

    fun parseProgressLine(line: String): FFmpegProgressInfo {
        // Lines without both size= and time= get FFmpegProgressInfo() with its defaults; only
        // lines that pass this check are built with isValid = true.
        if (!isProgressLine(line)) return FFmpegProgressInfo()
        // associate keeps the last match when a key appears more than once.
        val fields = FIELD.findAll(line).associate { it.groupValues[1] to (it.groupValues[2] to it.groupValues[3]) }
        // The closing summary line reports Lsize= instead of size=. The regex reads that key as
        // "Lsize", so both names are tried; with neither present, the size is 0 and the unit is
        // empty.
        val (size, sizeUnit) = fields["size"] ?: fields["Lsize"] ?: ("0" to "")
        // Only kB/KiB and MB/MiB (any case) are scaled, by 1024 and 1024×1024. Any other unit,
        // including none, is taken as bytes. Example: 256kB gives 256 × 1024 = 262144.
        val multiplier = when (sizeUnit.lowercase()) {
            "kb", "kib" -> 1024L
            "mb", "mib" -> 1024L * 1024
            else -> 1L
        }
        return FFmpegProgressInfo(
            frame = fields["frame"]?.first?.toIntOrNull() ?: 0,
            fps = fields["fps"]?.first?.toDoubleOrNull() ?: 0.0,
            q = fields["q"]?.first?.toDoubleOrNull() ?: 0.0,
            size = ((size.toDoubleOrNull() ?: 0.0) * multiplier).toLong(),
            sizeUnit = sizeUnit,
            time = fields["time"]?.first ?: "",
            bitrate = fields["bitrate"]?.first?.toDoubleOrNull() ?: 0.0,
            bitrateUnit = fields["bitrate"]?.second ?: "",
            speed = fields["speed"]?.first?.toDoubleOrNull() ?: 0.0,
            speedUnit = fields["speed"]?.second ?: "",
            isLastLine = line.contains("Lsize="),
            isValid = true
        )
    }
}
