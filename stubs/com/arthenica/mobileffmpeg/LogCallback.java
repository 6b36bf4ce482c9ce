// Replacement for mobile-ffmpeg: receives each output line of an ffmpeg run (see README).
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
