/*
 * Opens VideoDetailActivity with a path extra and waits until its progress bar is gone, which
 * marks the end of probing. It then reads the shown text views and the intent the FAB starts.
 * Inputs come from TestMedia.clip or from lavfi sources through runFfmpeg, so values such as
 * 320x240, 30 fps and 44100 Hz are known beforehand. Further cases cover a fractional frame rate,
 * a tap with no video player, a file FFprobe cannot read, and a file with no duration.
 */
package com.lanlevio.video.modelconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.video.modelconverter.activity.ConvertNewActivity;
import com.lanlevio.video.modelconverter.activity.VideoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The video details screen: FFprobe reads the file and the screen shows and hands on its data.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {

    @Before
    public void setUp() throws Exception {
        // Clears FileProvider's root cache left by another test's external storage.
        TestMedia.resetFileProvider();
    }

    private static VideoDetailActivity open(File file) throws InterruptedException {
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("path", file.getPath())).setup().get();
        // The bar is hidden in the failure cases too, so open returns for the bad-file and image
        // tests.
        TestMedia.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    private static String text(VideoDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProbedDataAndOpensTheConvertScreenWithIt() throws Exception {
        // The name holds a space, yet the shown path and the path passed on must match it exactly.
        File clip = TestMedia.clip("Movies/my clip.mp4", 2);
        VideoDetailActivity activity = open(clip);

        assertEquals(clip.getPath(), text(activity, R.id.v_path));
        assertEquals(CommonUtils.getFileSize(clip.getPath()), text(activity, R.id.v_size));
        // A 2-second clip shows as 00:00:02.
        assertEquals("00:00:02", text(activity, R.id.v_duration));
        assertEquals("h264", text(activity, R.id.v_vcodec));
        assertEquals("320x240", text(activity, R.id.v_vresolution));
        assertEquals("30 fps", text(activity, R.id.v_vframerate));
        // The encoder picks the bitrate, so only its form is checked.
        assertTrue(text(activity, R.id.v_vbitrate).matches("\\d+ kb/s"));
        assertEquals("aac", text(activity, R.id.v_acodec));
        assertEquals("44100 Hz", text(activity, R.id.v_afrequncy));
        assertEquals("stereo", text(activity, R.id.v_achannel));
        assertTrue(text(activity, R.id.v_abitrate).matches("\\d+ kb/s"));

        activity.findViewById(R.id.myFAB).performClick();
        Intent convert = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConvertNewActivity.class.getName(), convert.getComponent().getClassName());
        assertEquals(clip.getPath(), convert.getStringExtra("path"));
        assertEquals("320x240", convert.getStringExtra("stVres"));
        assertEquals(320L, convert.getLongExtra("width", 0));
        assertEquals(240L, convert.getLongExtra("height", 0));
        assertEquals("30", convert.getStringExtra("stVframerate"));
        assertEquals("44100", convert.getStringExtra("stAfrequncy"));
        assertEquals("stereo", convert.getStringExtra("stChannel"));
        // The bitrate extras carry the shown values without the " kb/s" suffix.
        assertEquals(text(activity, R.id.v_vbitrate), convert.getStringExtra("stVbitrate") + " kb/s");
        assertEquals(text(activity, R.id.v_abitrate), convert.getStringExtra("stAbitrate") + " kb/s");
        // Duration goes on in ms; the 50 ms tolerance allows the encoded length to differ slightly
        // from 2 s.
        assertEquals(2000, convert.getDoubleExtra("duration", 0), 50);
    }

    @Test
    public void aFractionalFrameRateShowsItsValue() throws Exception {
        File ntsc = new File(Environment.getExternalStorageDirectory(), "ntsc.mp4");
        // The path is quoted so it stays one argument; rate 30000/1001 is 29.97002... fps.
        assertEquals(0, TestMedia.runFfmpeg("-f lavfi -i testsrc=size=160x120:rate=30000/1001 -t 1 \"" + ntsc.getPath() + "\""));
        VideoDetailActivity activity = open(ntsc);
        // 29.97002... shows with two decimals, and the same text is passed on below.
        assertEquals("29.97 fps", text(activity, R.id.v_vframerate));
        activity.findViewById(R.id.myFAB).performClick();
        assertEquals("29.97", shadowOf(activity).getNextStartedActivity().getStringExtra("stVframerate"));
    }

    @Test
    public void thumbnailTapWithoutAPlayerSaysSo() throws Exception {
        VideoDetailActivity activity = open(TestMedia.clip("Movies/clip.mp4", 1));
        activity.findViewById(R.id.iv_thumbnail).performClick();
        // Robolectric has no app to play the video, so the thumbnail tap shows the no-player
        // toast.
        assertEquals(activity.getString(R.string.vw_no_video_play_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileFfprobeCantReadClosesTheScreen() throws Exception {
        File bad = new File(Environment.getExternalStorageDirectory(), "bad.mp4");
        try (FileOutputStream out = new FileOutputStream(bad)) {
            // Plain text that FFprobe cannot read as media.
            out.write("not a video".getBytes());
        }
        VideoDetailActivity activity = open(bad);
        assertEquals("File data not found!", ShadowToast.getTextOfLatestToast());
        // An unreadable file closes the screen rather than leaving it empty.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFileWithoutDurationIsInvalid() throws Exception {
        File image = new File(Environment.getExternalStorageDirectory(), "frame.png");
        // A single PNG frame has no duration, so the screen treats it as invalid.
        assertEquals(0, TestMedia.runFfmpeg("-f lavfi -i color=c=red:size=32x32 -frames:v 1 \"" + image.getPath() + "\""));
        VideoDetailActivity activity = open(image);
        assertEquals("Invalid file!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.myFAB).getVisibility());
        // The hidden FAB is clicked anyway, and the click handler still rejects the file with its
        // own toast.
        activity.findViewById(R.id.myFAB).performClick();
        assertEquals("File reading error! Please try another file", ShadowToast.getTextOfLatestToast());
    }
}
