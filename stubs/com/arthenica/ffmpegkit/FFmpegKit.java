package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FFmpegKit (not served here): runs each command with the machine's ffmpeg on a
 * background thread, hands on its log lines and progress, and reports the real run's state and return code.
 */
public final class FFmpegKit {
    static final List<FFmpegSession> sessions = new ArrayList<>();

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(parseArguments(command));
        synchronized (sessions) {
            sessions.add(session);
        }
        new Thread(() -> session.run(completeCallback, logCallback, statisticsCallback)).start();
        return session;
    }

    public static void cancel() {
        synchronized (sessions) {
            for (FFmpegSession session : sessions) session.cancel();
        }
    }

    /** Splits a command line into arguments; single or double quotes keep spaces inside one argument. */
    static List<String> parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArgument = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0; else current.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArgument = true;
            } else if (Character.isWhitespace(c)) {
                if (inArgument) arguments.add(current.toString());
                current.setLength(0);
                inArgument = false;
            } else {
                current.append(c);
                inArgument = true;
            }
        }
        if (inArgument) arguments.add(current.toString());
        return arguments;
    }
}
