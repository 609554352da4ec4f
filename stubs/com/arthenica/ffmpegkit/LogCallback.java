package com.arthenica.ffmpegkit;

/** Stand-in for FFmpegKit's callback type. */
public interface LogCallback {
    void apply(Log log);
}
