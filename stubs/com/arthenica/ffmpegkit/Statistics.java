package com.arthenica.ffmpegkit;

/** Stand-in for FFmpegKit's statistics: time (ms), size (bytes) and bitrate (kbit/s) read from ffmpeg's progress line. */
public class Statistics {
    private final int time;
    private final long size;
    private final double bitrate;

    public Statistics(int time, long size, double bitrate) {
        this.time = time;
        this.size = size;
        this.bitrate = bitrate;
    }

    public int getTime() {
        return time;
    }

    public long getSize() {
        return size;
    }

    public double getBitrate() {
        return bitrate;
    }
}
