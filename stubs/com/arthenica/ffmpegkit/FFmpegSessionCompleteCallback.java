package com.arthenica.ffmpegkit;

/** Stand-in for FFmpegKit's callback type. */
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
