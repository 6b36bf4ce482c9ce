// Replacement for mobile-ffmpeg: called when an ffmpeg run ends (see README).
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
