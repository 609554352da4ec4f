package com.arthenica.ffmpegkit;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for FFmpegKit's session: one run of the machine's ffmpeg and what it reported. */
public class FFmpegSession {
    private static final Pattern PROGRESS = Pattern.compile(
            "size=\\s*(\\d+)\\S*\\s+time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)\\s+bitrate=\\s*([\\d.]+)");
    private final List<String> arguments;
    private final StringBuilder output = new StringBuilder();
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;
    private volatile Process process;
    private volatile boolean cancelled;

    FFmpegSession(List<String> arguments) {
        this.arguments = arguments;
    }

    /**
     * Unlike FFmpegKit, which runs ffmpeg inside the app through its native library, this starts
     * the ffmpeg program found on the path and reads its merged stdout and stderr byte by byte as
     * text lines.
     */
    void run(FFmpegSessionCompleteCallback completeCallback, LogCallback logCallback, StatisticsCallback statisticsCallback) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        command.addAll(arguments);
        try {
            state = SessionState.RUNNING;
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            if (cancelled) process.destroy();
            InputStream in = process.getInputStream();
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                if (c != '\n' && c != '\r') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) continue;
                String text = line.toString();
                line.setLength(0);
                output.append(text).append('\n');
                if (logCallback != null) logCallback.apply(new Log(text));
                Matcher m = PROGRESS.matcher(text);
                if (m.find() && statisticsCallback != null) {
                    // Statistics come only from matching progress lines, e.g. size=256kB
                    // time=00:01:02.50 bitrate=33.6 gives 62500 ms and 262144 bytes.
                    double seconds = Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60
                            + Double.parseDouble(m.group(4));
                    statisticsCallback.apply(new Statistics((int) (seconds * 1000),
                            Long.parseLong(m.group(1)) * 1024, Double.parseDouble(m.group(5))));
                }
            }
            returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : process.waitFor());
            state = SessionState.COMPLETED;
        } catch (Exception e) {
            failStackTrace = e.toString();
            state = SessionState.FAILED;
        }
        synchronized (FFmpegKit.sessions) {
            FFmpegKit.sessions.remove(this);
        }
        if (completeCallback != null) completeCallback.apply(this);
    }

    void cancel() {
        cancelled = true;
        Process p = process;
        if (p != null) p.destroy();
    }

    public SessionState getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }

    public String getOutput() {
        return output.toString();
    }
}
