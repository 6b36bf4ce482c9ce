// Replacement for mobile-ffmpeg: the format and streams ffprobe reported for a file (see README).
package com.arthenica.mobileffmpeg;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class MediaInformation {
    private final JSONObject properties;

    MediaInformation(JSONObject properties) {
        this.properties = properties;
    }

    public JSONObject getMediaProperties() {
        JSONObject format = properties.optJSONObject("format");
        // A missing format gives an empty object here; mobile-ffmpeg returns null.
        return format != null ? format : new JSONObject();
    }

    public JSONObject getAllProperties() {
        return properties;
    }

    public List<StreamInformation> getStreams() {
        List<StreamInformation> streams = new ArrayList<>();
        JSONArray array = properties.optJSONArray("streams");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject stream = array.optJSONObject(i);
            if (stream != null) {
                streams.add(new StreamInformation(stream));
            }
        }
        return streams;
    }
}
