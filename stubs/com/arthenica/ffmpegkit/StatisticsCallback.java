package com.arthenica.ffmpegkit;

/** Stand-in for FFmpegKit's callback type. */
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
