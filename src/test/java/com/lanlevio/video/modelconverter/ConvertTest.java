/*
 * Drives ConvertNewActivity under Robolectric with the extras the detail screen would pass, picks
 * settings through its rows, confirms a file name, then runs the ffmpeg command carried by the
 * started ProcessingActivity intent and probes the output with FFprobe. Pro choices are checked
 * for the delayed unlock dialog, its watch-ad and premium buttons, and the paid state that skips
 * both dialog and banner. The unpaid state is the default; paid tests set it through
 * UserPreference before starting the screen.
 */
package com.lanlevio.video.modelconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.StreamInformation;
import com.lanlevio.video.modelconverter.activity.ConvertNewActivity;
import com.lanlevio.video.modelconverter.activity.PremiumActivity;
import com.lanlevio.video.modelconverter.activity.ProcessingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Comparator;

/** The conversion screen: convert, keep quality, compress and the unlock flow while unpaid and paid. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {

    /**
     * The Robolectric application, shared for intents, network state, preferences and strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unpaidStartShowsAdMobFallbackBanner() throws Exception {
        ConvertNewActivity activity = start(TestMedia.clip("Movies/in.mp4", 2), 2000.0);

        // Nothing marks the app as paid here, so the banner view is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void convertShowsNativeDefaults() throws Exception {
        ConvertNewActivity activity = start(TestMedia.clip("Movies/in.mp4", 2), 2000.0);

        // Values equal to the source extras carry " - Native": 44100, "stereo" and "128" come back
        // as "44100 - Native", "Stereo - Native" and "128k - Native", while the video bitrate
        // "400" shows as plain "400k".
        assertEquals(".mp4", text(activity, R.id.tv_format));
        assertEquals("H264", text(activity, R.id.tvVCodec));
        assertEquals("320x240 - Native", text(activity, R.id.tvVResolution));
        assertEquals("30 - Native", text(activity, R.id.tvVFps));
        assertEquals("400k", text(activity, R.id.uniq_401));
        assertEquals("AAC", text(activity, R.id.tvACodec));
        assertEquals("44100 - Native", text(activity, R.id.tvAFrequency));
        assertEquals("Stereo - Native", text(activity, R.id.tvAChannel));
        assertEquals("128k - Native", text(activity, R.id.tvABitrate));
        // (400k + 128k) / 8 = 66 kB/s for 2 s
        assertEquals("132.00 Kb", text(activity, R.id.outputSize));
    }

    @Test
    public void convertTo240pMkvWritesMatroskaFile() throws Exception {
        ConvertNewActivity activity = start(TestMedia.clip("Movies/in.mp4", 2), 2000.0);
        // Row positions in the pick lists: 10 in the resolution list is 240P and 1 in the format
        // list is .mkv, as the next two checks confirm.
        TestMedia.pick(activity, R.id.rlVResolution, 10);
        TestMedia.pick(activity, R.id.rlFormat, 1);
        assertEquals("240P", text(activity, R.id.tvVResolution));
        assertEquals(".mkv", text(activity, R.id.tv_format));

        confirmConvert(activity, "small");
        Intent processing = runProcessing(activity);

        String outputPath = processing.getStringExtra("outputPath");
        assertEquals(new File(outputFolder(), "small.mkv").getAbsolutePath(), outputPath);
        // The duration extra reaches the processing screen unchanged, in milliseconds.
        assertEquals(2000.0, processing.getDoubleExtra("duration", -1), 0);
        MediaInformation info = FFprobe.getMediaInformation(outputPath);
        assertTrue(info.getMediaProperties().getString("format_name").contains("matroska"));
        // 240P sets the width to 240 and scales the height with the 320x240 source: 240 × 240 /
        // 320 = 180.
        assertEquals(Long.valueOf(180), videoStream(outputPath).getHeight());
    }

    @Test
    public void convertWithEmptyNameShowsToastAndStartsNothing() throws Exception {
        ConvertNewActivity activity = start(TestMedia.clip("Movies/in.mp4", 2), 2000.0);

        // The empty name is turned down at the confirm step, so the next started activity stays
        // null.
        confirmConvert(activity, "");

        assertEquals("File name can't be empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void keepQualityUnlockedByAdConvertsVideo() throws Exception {
        ConvertNewActivity activity = start(TestMedia.clip("Movies/in.mp4", 2), 2000.0);

        // While unpaid, tapping keep quality changes nothing at once: convert stays selected and
        // the parameters stay visible until the ad button unlocks it.
        chooseMode(activity, 1);
        assertTrue(mode(activity, 0).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.l_videoparam).getVisibility());
        // The unlock dialog only appears after a delay, so the clock is moved a second before its
        // button can be found.
        idleSecond();
        unlockButton(activity, R.id.btWatchad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mode(activity, 1).isSelected());
        assertEquals(View.GONE, activity.findViewById(R.id.l_videoparam).getVisibility());

        confirmConvert(activity, "kept");
        String outputPath = runProcessing(activity).getStringExtra("outputPath");

        assertTrue(new File(outputPath).length() > 0);
        assertNotNull(videoStream(outputPath));
    }

    @Test
    public void compressOnFreshInstallUnlockedByAdShrinksVideo() throws Exception {
        File input = TestMedia.clip("Movies/in.mp4", 3);
        // Removing the output folder plays a fresh install, so the conversion has to make the
        // folder itself.
        deleteRecursively(outputFolder());
        ConvertNewActivity activity = start(input, 3000.0);
        // .mkv is picked first so the check below shows compress mode bringing the format back to
        // .mp4.
        TestMedia.pick(activity, R.id.rlFormat, 1);

        chooseMode(activity, 2);
        assertTrue(mode(activity, 0).isSelected());
        idleSecond();
        unlockButton(activity, R.id.btWatchad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.l_videoparam).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.l_videocompress).getVisibility());
        assertEquals(".mp4", text(activity, R.id.tv_format));
        assertEquals("Slower", text(activity, R.id.tvVPreset));

        confirmConvert(activity, "packed");
        String outputPath = runProcessing(activity).getStringExtra("outputPath");

        assertEquals(new File(outputFolder(), "packed.mp4").getAbsolutePath(), new File(outputPath).getAbsolutePath());
        assertNotNull(videoStream(outputPath));
        long size = new File(outputPath).length();
        // The compressed file must be non-empty and smaller than the 3-second input.
        assertTrue(size > 0 && size < input.length());
    }

    @Test
    public void proFormatAndHevcCodecRaiseUnlockDialog() throws Exception {
        File input = TestMedia.clip("Movies/in.mp4", 2);

        // Format position 4 and video codec position 2 are pro choices; each gets a fresh screen
        // so the first pick cannot affect the second.
        ConvertNewActivity formatActivity = start(input, 2000.0);
        TestMedia.pick(formatActivity, R.id.rlFormat, 4);
        assertNull(unlockButton(formatActivity, R.id.btWatchad));
        idleSecond();
        // The dialog shows only after a second, and the format keeps .mp4 until unlocked.
        assertTrue(unlockButton(formatActivity, R.id.btWatchad).isShown());
        assertEquals(".mp4", text(formatActivity, R.id.tv_format));

        ConvertNewActivity codecActivity = start(input, 2000.0);
        TestMedia.pick(codecActivity, R.id.rlVcodec, 2);
        assertNull(unlockButton(codecActivity, R.id.btWatchad));
        idleSecond();
        assertTrue(unlockButton(codecActivity, R.id.btWatchad).isShown());
        assertEquals("H264", text(codecActivity, R.id.tvVCodec));
    }

    @Test
    public void watchAdOfflineShowsToastAndKeepsDialog() throws Exception {
        ConvertNewActivity activity = start(TestMedia.clip("Movies/in.mp4", 2), 2000.0);
        // With the active network cleared, the ad button toasts instead of unlocking.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        TestMedia.pick(activity, R.id.rlFormat, 4);
        idleSecond();

        unlockButton(activity, R.id.btWatchad).performClick();
        idleSecond();

        assertEquals("Please check internet connection!", ShadowToast.getTextOfLatestToast());
        // The dialog stays up and the pro format is not applied.
        assertTrue(unlockButton(activity, R.id.btWatchad).isShown());
        assertEquals(".mp4", text(activity, R.id.tv_format));
    }

    @Test
    public void getPremiumOpensPremiumWhereBillingIsUnavailable() throws Exception {
        ConvertNewActivity activity = start(TestMedia.clip("Movies/in.mp4", 2), 2000.0);
        TestMedia.pick(activity, R.id.rlFormat, 4);
        idleSecond();

        unlockButton(activity, R.id.btGetpremium).performClick();
        idleSecond();
        // Get premium closes the unlock dialog before opening PremiumActivity.
        assertNull(unlockButton(activity, R.id.btWatchad));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), intent.getComponent().getClassName());

        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Billing is not available under Robolectric, so the premium screen hides its progress bar
        // and shows an error toast.
        assertEquals(View.GONE, premium.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Unknown error, try again", ShadowToast.getTextOfLatestToast());

        premium.findViewById(R.id.go_premium).performClick();
        assertNull(shadowOf(premium).getNextStartedActivity());
        // Tapping go premium with no billing starts nothing and leaves the app unpaid.
        assertTrue(new UserPreference(context).isAdShow());
    }

    @Test
    public void paidKeepQualityAppliesAtOnceWithoutBanner() throws Exception {
        // Set before start, so the screen is built already paid.
        new UserPreference(context).setAdShow(false);
        ConvertNewActivity activity = start(TestMedia.clip("Movies/in.mp4", 2), 2000.0);

        chooseMode(activity, 1);
        assertTrue(mode(activity, 1).isSelected());
        assertEquals(View.GONE, activity.findViewById(R.id.l_videoparam).getVisibility());
        idleSecond();

        // Even after a second no unlock dialog appears, and no banner is added or shown.
        assertNull(unlockButton(activity, R.id.btWatchad));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    /** Starts the screen with the extras VideoDetailActivity gives for a 320x240 clip. */
    private ConvertNewActivity start(File clip, double durationMs) {
        Intent intent = new Intent(context, ConvertNewActivity.class)
                .putExtra("path", clip.getPath())
                .putExtra("stAfrequncy", "44100")
                .putExtra("stChannel", "stereo")
                .putExtra("stAbitrate", "128")
                .putExtra("stVbitrate", "400")
                .putExtra("width", 320L)
                .putExtra("height", 240L)
                .putExtra("stVres", "320x240")
                .putExtra("stVframerate", "30")
                .putExtra("duration", durationMs);
        // setup() runs create, start and resume, so the returned screen is already showing.
        return Robolectric.buildActivity(ConvertNewActivity.class, intent).setup().get();
    }

    /** Taps convert, types name into the confirm dialog and taps Yes. */
    private void confirmConvert(Activity activity, String name) {
        activity.findViewById(R.id.iv_convert).performClick();
        // Idled so the confirm dialog is up before it is read as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled again so what follows Yes, the toast or the start of ProcessingActivity, has run
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The started ProcessingActivity intent, after its command ran through ffmpeg with success. */
    private Intent runProcessing(Activity activity) throws Exception {
        // Reading the next started intent consumes it; ProcessingActivity itself is never built,
        // and its cmd extra is run directly and must return 0.
        Intent processing = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProcessingActivity.class.getName(), processing.getComponent().getClassName());
        assertEquals(0, TestMedia.runFfmpeg(processing.getStringExtra("cmd")));
        return processing;
    }

    /**
     * Depth-first over the view tree; returns the first EditText found, or null when there is
     * none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    /**
     * The first stream with a height counts as video; null when the file has none.
     */
    private static StreamInformation videoStream(String path) {
        for (StreamInformation stream : FFprobe.getMediaInformation(path).getStreams())
            if (stream.getHeight() != null)
                return stream;
        return null;
    }

    private static void chooseMode(Activity activity, int index) {
        mode(activity, index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View mode(Activity activity, int index) {
        // Children 0, 1 and 2 are convert, keep quality and compress, in the order the tests use
        // them.
        return ((ViewGroup) activity.findViewById(R.id.convertOptionView)).getChildAt(index);
    }

    private static View unlockButton(Activity activity, int id) {
        // Searched from the activity window's root, so it gives null while no view with that id is
        // attached there.
        return activity.getWindow().getDecorView().findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idleSecond() {
        // Moves the main looper's clock one second ahead and runs whatever was posted to fall due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private File outputFolder() {
        return new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
    }

    private static void deleteRecursively(File folder) throws Exception {
        if (folder.exists())
            Files.walk(folder.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        assertFalse(folder.exists());
    }
}
