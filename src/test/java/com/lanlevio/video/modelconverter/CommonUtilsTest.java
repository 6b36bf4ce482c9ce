/*
 * Runs the commands CommonUtils builds through ffmpeg against generated clips and checks the
 * results with FFprobe, then checks the size and duration strings and the output-folder path App
 * gives. A conversion passes when ffmpeg returns 0 and the probed stream has the expected size or
 * codec.
 */
package com.lanlevio.video.modelconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.StreamInformation;
import com.lanlevio.video.modelconverter.model.Codec;
import com.lanlevio.video.modelconverter.model.Format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * The ffmpeg commands the screens build, and the size and duration texts.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    /**
     * Takes the first stream that reports a width as the video one; a file without one fails the
     * test with its path in the message.
     */
    private static StreamInformation video(File file) {
        for (StreamInformation stream : FFprobe.getMediaInformation(file.getPath()).getStreams())
            if (stream.getWidth() != null)
                return stream;
        throw new AssertionError("no video in " + file);
    }

    @Test
    public void everyCodecOfEveryFormatConvertsWithTheExtremeSettingsOffered() throws Exception {
        // The input name holds a space, so every command in this test also runs on such a path.
        File clip = TestMedia.clip("Movies/in put.mp4", 1);
        for (Format format : CommonUtils.fillList()) {
            for (Codec videoCodec : format.getVideoCodecList()) {
                for (Codec audioCodec : format.getAudioCodecList()) {
                    File low = new File(App.getAbsolutePath(RuntimeEnvironment.getApplication(), "low" + format.getOuputFormat()));
                    // Every video and audio codec pair of every format is tried at the lowest and
                    // then the highest values offered; the message names the format and pair, so a
                    // failure shows which one broke.
                    assertEquals(format.getTitle() + " " + videoCodec + " " + audioCodec, 0, TestMedia.runFfmpeg(CommonUtils.convertVideo(clip.getPath(),
                            "96", "25k", videoCodec.getCodec(), "5.994", "32k", audioCodec.getCodec(), "1", "11025", low.getPath())));
                    File high = new File(low.getParent(), "high" + format.getOuputFormat());
                    assertEquals(format.getTitle() + " " + videoCodec + " " + audioCodec, 0, TestMedia.runFfmpeg(CommonUtils.convertVideo(clip.getPath(),
                            "176x132", "8000k", videoCodec.getCodec(), "29.97", "320k", audioCodec.getCodec(), "2", "48000", high.getPath())));
                    // A lone number is a width and the height keeps the clip's shape, as 161 gives
                    // 160x120 below: 96 × 120 / 160 = 72.
                    assertEquals(72L, (long) video(low).getHeight());
                }
            }
            File kept = new File(App.getAbsolutePath(RuntimeEnvironment.getApplication(), "kept" + format.getOuputFormat()));
            assertEquals(format.getTitle(), 0, TestMedia.runFfmpeg(CommonUtils.keepQuality(clip.getPath(), kept.getPath())));
            // Keep quality must produce the format's first listed video codec; the replace chain
            // lowers only these four titles to the names FFprobe reports, so any other title must
            // match as it stands.
            assertEquals(format.getVideoCodecList().get(0).getTitle().replace("FLV1", "flv1").replace("WMV2", "wmv2").replace("MPEG4", "mpeg4").replace("H264", "h264"),
                    video(kept).getCodec());
        }
    }

    @Test
    public void oddSizesAreRoundedDownToEvenOnes() throws Exception {
        File clip = TestMedia.clip("Movies/in.mp4", 1);
        // 720P of a 1920x1080 source is computed as 720x405, which libx264 refuses as it stands.
        File out = new File(Environment.getExternalStorageDirectory(), "out.mp4");
        // 405 is odd, and the output comes out 720x404, one row lower.
        assertEquals(0, TestMedia.runFfmpeg(CommonUtils.convertVideo(clip.getPath(), "720x405", "400k", "libx264", "30", "64k", "aac", "2", "44100", out.getPath())));
        assertEquals(720L, (long) video(out).getWidth());
        assertEquals(404L, (long) video(out).getHeight());
        // A width of 161 also drops to the even 160, with the height 120 following from the clip's
        // shape.
        assertEquals(0, TestMedia.runFfmpeg(CommonUtils.convertVideo(clip.getPath(), "161", "400k", "libx265", "30", "64k", "aac", "2", "44100", out.getPath())));
        assertEquals(160L, (long) video(out).getWidth());
        assertEquals(120L, (long) video(out).getHeight());
    }

    @Test
    public void sizesAndDurationsReadAsText() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "blob");
        try (RandomAccessFile blob = new RandomAccessFile(file, "rw")) {
            blob.setLength(500);
            assertEquals("500 B", CommonUtils.getFileSize(file.getPath()));
            blob.setLength(1290240);
            // 1290240 / 1024 / 1024 = 1.2305, so each unit step divides by 1024 and two decimals
            // are kept.
            assertEquals("1.23 MB", CommonUtils.getFileSize(file.getPath()));
        }
        // 65999 ms is 65.999 s and the part below a second is dropped; 3725000 ms is 1 h 2 min 5
        // s.
        assertEquals("00:01:05", CommonUtils.getFormatDuration(65_999));
        assertEquals("01:02:05", CommonUtils.getFormatDuration(3_725_000));
        // The blob is not media, so its duration reads as zero instead of failing.
        assertEquals("00:00:00", CommonUtils.getVideoDurationFileInfo(RuntimeEnvironment.getApplication(), file.getPath()));
        File clip = TestMedia.clip("Movies/in.mp4", 3);
        assertEquals("00:00:03", CommonUtils.getVideoDurationFileInfo(RuntimeEnvironment.getApplication(), clip.getPath()));
    }

    @Test
    public void theOutputFolderIsMadeOrElseNull() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // The folder is removed first so the call below has to create it.
        assertTrue(!folder.exists() || folder.delete());
        assertEquals(new File(folder, "a b.mp4").getPath(), App.getAbsolutePath(RuntimeEnvironment.getApplication(), "a b.mp4"));
        assertTrue(folder.isDirectory());
        // A plain file now sits at the folder's name, so no folder can be made there and the path
        // comes back null.
        assertTrue(folder.delete() && folder.createNewFile());
        assertEquals(null, App.getAbsolutePath(RuntimeEnvironment.getApplication(), "a.mp4"));
    }
}
