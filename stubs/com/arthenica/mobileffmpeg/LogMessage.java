// Replacement for mobile-ffmpeg: one output line of an ffmpeg run (see README).
package com.arthenica.mobileffmpeg;

public class LogMessage {
    private final String text;

    LogMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
