package com.lanlevio.video.modelconverter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.lanlevio.video.modelconverter.model.Format;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The output formats, the ffmpeg commands that ServiceMain runs, and file size and duration texts.
 */
public class CommonUtils {

    /**
     * The formats of the format picker; the first is the default. Codec titles and codecs are
     * parallel comma-separated lists of encoders that every offered setting works with.
     */
    public static ArrayList<Format> fillList() {
        ArrayList<Format> list = new ArrayList<>();
        // keepQuality takes the first codec of each list, so the first entry is the format's
        // default encoder.
        list.add(new Format(false, 0, "MP4", "MPEG-4 video, plays everywhere", ".mp4", "H264,MPEG4,X265(HEVC)", "libx264,mpeg4,libx265", "AAC", "aac"));
        list.add(new Format(false, 0, "MKV", "Matroska video", ".mkv", "H264,MPEG4,X265(HEVC)", "libx264,mpeg4,libx265", "AAC,MP3", "aac,libmp3lame"));
        list.add(new Format(false, 0, "AVI", "Audio Video Interleave", ".avi", "MPEG4,H264", "mpeg4,libx264", "MP3,AAC", "libmp3lame,aac"));
        list.add(new Format(false, 0, "3GP", "Video for mobile phones", ".3gp", "H264,MPEG4", "libx264,mpeg4", "AAC", "aac"));
        list.add(new Format(true, 0, "MOV", "QuickTime movie", ".mov", "H264,MPEG4,X265(HEVC)", "libx264,mpeg4,libx265", "AAC,MP3", "aac,libmp3lame"));
        list.add(new Format(true, 0, "FLV", "Flash video", ".flv", "FLV1,H264", "flv,libx264", "AAC,MP3", "aac,libmp3lame"));
        list.add(new Format(true, 0, "WMV", "Windows Media video", ".wmv", "WMV2", "wmv2", "WMA2", "wmav2"));
        return list;
    }

    /**
     * resolution is "WxH" or a bare width; a bare width keeps the aspect ratio. Sizes are rounded
     * down to even numbers, which H264 and HEVC need.
     */
    public static String convertVideo(String input, String resolution, String videoBitrate, String videoCodec, String fps, String audioBitrate, String audioCodec, String channels, String frequency, String output) {
        String scale;
        if (resolution.contains("x")) {
            // Only the first two parts are used. "1281x721" gives "1280:720".
            String[] size = resolution.split("x");
            scale = even(size[0]) + ":" + even(size[1]);
        } else {
            // -2 lets the scale filter derive the height from the aspect ratio, rounded to a
            // multiple of 2. "853" gives "852:-2".
            scale = even(resolution) + ":-2";
        }
        // Paths are quoted so that a path with spaces stays one argument. -y overwrites an
        // existing output without asking.
        return "-y -i \"" + input + "\" -vf scale=" + scale + " -c:v " + videoCodec + " -b:v " + videoBitrate + " -r " + fps
                + " -c:a " + audioCodec + " -b:a " + audioBitrate + " -ac " + channels + " -ar " + frequency + " \"" + output + "\"";
    }

    private static int even(String size) {
        // Integer division drops the odd unit: 721 / 2 * 2 = 720. A value that isn't a number
        // throws NumberFormatException.
        return Integer.parseInt(size.trim()) / 2 * 2;
    }

    /**
     * Re-encodes at high quality with the first codecs of the format that the output's extension
     * names.
     */
    public static String keepQuality(String input, String output) {
        ArrayList<Format> formats = fillList();
        // An output whose extension matches no format falls back to MP4.
        Format format = formats.get(0);
        for (Format f : formats) {
            if (output.endsWith(f.getOuputFormat()))
                format = f;
        }
        // Both quality options are given because the encoder varies by format: -crf 18 for x264
        // and x265, and -q:v 2 for the others.
        return "-y -i \"" + input + "\" -c:v " + format.getVideoCodecList().get(0).getCodec() + " -crf 18 -q:v 2 -c:a "
                + format.getAudioCodecList().get(0).getCodec() + " -b:a 192k \"" + output + "\"";
    }

    /**
     * H264 at a lower constant quality, with preset the x264 speed preset such as "slower".
     */
    public static String compress(String input, String preset, String output) {
        // crf 28 against keepQuality's 18. A higher crf gives a smaller file at lower quality.
        return "-y -i \"" + input + "\" -c:v libx264 -crf 28 -preset " + preset + " -c:a aac -b:a 128k \"" + output + "\"";
    }

    public static long getFileSizeLong(String path) {
        return new File(path).length();
    }

    /**
     * The size as text such as "1.23 MB".
     */
    public static String getFileSize(String path) {
        // A double keeps the fraction through the divisions. A missing file has length 0 and gives
        // "0 B".
        double size = getFileSizeLong(path);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Stops at GB, so larger sizes stay in GB. 1536 bytes gives "1.50 KB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot in every device locale.
        return unit == 0 ? (long) size + " B" : String.format(Locale.US, "%.2f %s", size, units[unit]);
    }

    /**
     * Milliseconds as "HH:MM:SS".
     */
    public static String getFormatDuration(long millis) {
        // The sub-second part is dropped. 3725000 ms gives "01:02:05". Hours aren't capped, so 100
        // hours gives "100:00:00".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * The duration of the video at path as "HH:MM:SS", "00:00:00" when it can't be read.
     */
    public static String getVideoDurationFileInfo(Context context, String path) {
        MediaInformation info = FFprobe.getMediaInformation(path);
        if (info == null)
            return getFormatDuration(0);
        // ffprobe reports the duration in seconds, and a missing key gives 0. 2.5 becomes 2500 ms.
        return getFormatDuration((long) (info.getMediaProperties().optDouble("duration", 0) * 1000));
    }

    public static boolean isInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is null when there is none, which counts as no connection.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
