// Replacement for mobile-ffmpeg: one stream entry of ffprobe's JSON output (see README).
package com.arthenica.mobileffmpeg;

import org.json.JSONObject;

public class StreamInformation {
    private final JSONObject properties;

    StreamInformation(JSONObject properties) {
        this.properties = properties;
    }

    public String getCodec() {
        return text("codec_name");
    }

    public String getRealFrameRate() {
        return text("r_frame_rate");
    }

    public String getBitrate() {
        return text("bit_rate");
    }

    public Long getWidth() {
        return number("width");
    }

    public Long getHeight() {
        return number("height");
    }

    public String getSampleRate() {
        return text("sample_rate");
    }

    public String getChannelLayout() {
        return text("channel_layout");
    }

    private String text(String key) {
        return properties.has(key) ? properties.optString(key) : null;
    }

    private Long number(String key) {
        return properties.has(key) ? properties.optLong(key) : null;
    }
}
