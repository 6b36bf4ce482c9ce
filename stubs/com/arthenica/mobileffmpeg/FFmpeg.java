// Replacement for mobile-ffmpeg: runs Debian's ffmpeg program (see README).
package com.arthenica.mobileffmpeg;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final AtomicLong ids = new AtomicLong();
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern FRAME = Pattern.compile("frame=\\s*(\\d+)");

    public static long executeAsync(final String command, final ExecuteCallback callback) {
        final long id = ids.incrementAndGet();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = execute(id, command);
                if (callback != null) {
                    callback.apply(id, code);
                }
            }
        }, "ffmpeg-" + id).start();
        return id;
    }

    private static int execute(long id, String command) {
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
        args.add("-nostdin");
        args.add("-hide_banner");
        args.addAll(split(command));
        try {
            // Starts the ffmpeg program found on the PATH as a separate process, unlike
            // mobile-ffmpeg, which runs its bundled native ffmpeg inside the app process.
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            Reader in = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                if (c == '\n' || c == '\r') {
                    deliver(id, line.toString());
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            deliver(id, line.toString());
            return process.waitFor();
        } catch (IOException e) {
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Config.RETURN_CODE_CANCEL;
        }
    }

    private static void deliver(long id, String line) {
        if (line.trim().isEmpty()) {
            return;
        }
        LogCallback log = Config.logCallback;
        if (log != null) {
            log.apply(new LogMessage(line));
        }
        Matcher time = TIME.matcher(line);
        StatisticsCallback stats = Config.statisticsCallback;
        if (stats != null && (line.contains("frame=") || line.contains("size=")) && time.find()) {
            // Statistics here come only from parsing the printed progress lines, with just the
            // frame and time set, unlike mobile-ffmpeg, which reports them from native code.
            int ms = (int) Math.round((Integer.parseInt(time.group(1)) * 3600
                    + Integer.parseInt(time.group(2)) * 60 + Double.parseDouble(time.group(3))) * 1000);
            Matcher frame = FRAME.matcher(line);
            stats.apply(new Statistics(id, frame.find() ? Integer.parseInt(frame.group(1)) : 0, ms));
        }
    }

    static List<String> split(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder arg = new StringBuilder();
        boolean inArg = false;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    arg.append(c);
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArg = true;
            } else if (Character.isWhitespace(c)) {
                if (inArg) {
                    args.add(arg.toString());
                    arg.setLength(0);
                    inArg = false;
                }
            } else {
                arg.append(c);
                inArg = true;
            }
        }
        if (inArg) {
            args.add(arg.toString());
        }
        return args;
    }
}
