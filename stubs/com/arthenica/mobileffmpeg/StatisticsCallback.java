// Replacement for mobile-ffmpeg: receives each progress line of an ffmpeg run (see README).
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
