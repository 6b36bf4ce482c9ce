/*
 * Drives the conversion screens under Robolectric: a test starts ProcessingActivity with the
 * extras ConvertNewActivity would send, takes the ServiceMain intent it starts, and runs
 * onHandleIntent by hand so a real ffmpeg run happens. Database rows read with getAllPaths(1) hold
 * conversions in progress and rows read with getAllPaths(0) hold finished ones. The tests check
 * adapter rows, notifications, dialogs and files against those two lists. The helpers lay out the
 * RecyclerView so its view holders exist. Some checks idle the main looper and others deliberately
 * wait without it, because delivering the completion broadcast removes the final notification.
 */
package com.lanlevio.video.modelconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.lanlevio.video.modelconverter.activity.MyVideoActivity;
import com.lanlevio.video.modelconverter.activity.ProcessingActivity;
import com.lanlevio.video.modelconverter.db.DatabaseHelper;
import com.lanlevio.video.modelconverter.myadapter.ProcessingAdapter;
import com.lanlevio.video.modelconverter.service.ServiceMain;
import com.lanlevio.video.modelconverter.view.FileInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Processing and My videos: a conversion run by ServiceMain, a failed one, share and delete. */
@RunWith(RobolectricTestRunner.class)
public class ProcessingTest {

    /**
     * The one Robolectric application, used for the started-service queue, the database and the
     * notification manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before any test builds a FileProvider URI, such as the share intent in
        // finishedRowsShareAndDelete, so roots cached by an earlier test's storage are not reused.
        TestMedia.resetFileProvider();
    }

    @Test
    public void startedConversionRunsInServiceAndFinishesRow() throws Exception {
        // A 2-second clip, so the 2000.0 ms duration passed below matches it and later comes back
        // as the row's max.
        File clip = TestMedia.clip("Movies/in.mp4", 2);
        String out = output("small.mp4");
        String cmd = CommonUtils.compress(clip.getPath(), "ultrafast", out);
        ProcessingActivity activity = startProcessing(cmd, out, 2000.0);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("small.mp4", text(row(list, 0), R.id.VideoTitleNew));

        // Robolectric only records started services, so this pops the intent ProcessingActivity
        // sent, and the test runs it itself below.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ServiceMain.class.getName(), service.getComponent().getClassName());
        assertEquals(cmd, service.getStringExtra("cmd"));
        assertEquals(out, service.getStringExtra("outputPath"));
        assertEquals(2000.0, service.getDoubleExtra("duration", 0), 0);
        // A default of -1 can never equal a database id, so a missing rawId extra fails the next
        // assert.
        long rawId = service.getLongExtra("rawId", -1);
        assertEquals(rawId, new DatabaseHelper(app).getAllPaths(1).get(0).getId());
        // onHandleIntent is called directly on the test thread; the row finishes only after the
        // completion is posted to the main looper.
        Robolectric.buildIntentService(ServiceMain.class, service).create().get().onHandleIntent(service);

        // The row clears the final notification when it completes, so it is read as the service
        // posts it, before the main looper delivers the completion broadcast.
        Notification done = finalNotification();
        // The final notification's tap opens My videos.
        Intent opens = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(MyVideoActivity.class.getName(), opens.getComponent().getClassName());

        // fileInfoList is the adapter's backing list, so this model is the one the completion
        // updates.
        FileInfoModel model = ((ProcessingAdapter) list.getAdapter()).fileInfoList.get(0);
        // idleUntil runs the main looper until the broadcast has marked the row complete.
        TestMedia.idleUntil(model::isComplete);
        assertEquals(out, new DatabaseHelper(app).getAllPaths(0).get(0).getPath());
        assertTrue(new DatabaseHelper(app).getAllPaths(1).isEmpty());
        // A progress above 0 shows that at least one statistics update reached the row.
        assertTrue(model.getProgress() > 0);
        assertEquals(2000, model.getMax());
        // FFprobe confirms that the output is a real H264 file and not the empty file
        // startProcessing created.
        MediaInformation info = FFprobe.getMediaInformation(out);
        assertNotNull(info);
        assertEquals("h264", info.getStreams().get(0).getCodec());
    }

    @Test
    public void secondConversionRunsAfterFirstAndEachRowFinishes() throws Exception {
        File clip = TestMedia.clip("Movies/in.mp4", 1);
        String first = output("first.mp4"), second = output("second.mp4");
        startProcessing(CommonUtils.compress(clip.getPath(), "ultrafast", first), first, 1000.0);
        ProcessingActivity activity = startProcessing(CommonUtils.compress(clip.getPath(), "ultrafast", second), second, 1000.0);
        // One service instance handles both queued intents, in the order the two activities
        // started them.
        ServiceMain service = Robolectric.buildIntentService(ServiceMain.class).create().get();
        service.onHandleIntent(shadowOf(app).getNextStartedService());
        service.onHandleIntent(shadowOf(app).getNextStartedService());

        // Both rows must end in the finished list, so the second run cannot replace the first.
        assertEquals(2, new DatabaseHelper(app).getAllPaths(0).size());
        List<FileInfoModel> rows = ((ProcessingAdapter) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter()).fileInfoList;
        TestMedia.idleUntil(() -> rows.get(0).isComplete() && rows.get(1).isComplete());
    }

    @Test
    public void failedConversionShowsErrorAndTryAgainDropsRow() throws Exception {
        File clip = TestMedia.clip("Movies/in.mp4", 1);
        String out = output("bad.mp4");
        // These options make ffmpeg fail while opening the output, so the run ends in an error.
        ProcessingActivity activity = startProcessing(CommonUtils.convertVideo(clip.getPath(), "320x240", "400k", "libx264", "30",
                "64k", "libmp3lame", "1", "11025", out), out, 1000.0);
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(ServiceMain.class, service).create().get().onHandleIntent(service);

        // The error dialog is shown only after the failure reaches the main looper, so the test
        // waits for it instead of reading it at once.
        TestMedia.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // ServiceMain shows the last log line with "Error" or "Could not write"; after "Could not
        // write header" ffmpeg prints "Error initializing output stream".
        assertTrue(dialog.getContentView().getText().toString().contains("Error initializing output stream"));
        // After a failure, neither the in-progress list nor the finished list keeps the row.
        assertTrue(new DatabaseHelper(app).getAllPaths(1).isEmpty());
        assertTrue(new DatabaseHelper(app).getAllPaths(0).isEmpty());

        // The positive button drops the failed row and deletes the empty output file made by
        // startProcessing.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(new File(out).exists());
    }

    @Test
    public void finishedRowsShareAndDelete() throws Exception {
        // Installs the media store with no videos, for the activities' queries.
        TestMedia.MediaStoreProvider.install();
        File clip = TestMedia.clip("Movies/done.mp4", 1);
        DatabaseHelper db = new DatabaseHelper(app);
        // insertPath returns the new id; updatePath with 0 moves the row to the finished list that
        // MyVideoActivity shows.
        db.updatePath(String.valueOf(db.insertPath(clip.getPath())), 0);
        MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        View row = row(list, 0);
        assertEquals("done.mp4", text(row, R.id.VideoTitleNew));
        assertEquals(CommonUtils.getFileSize(clip.getPath()), text(row, R.id.VideoSizeNew));
        // For this screen the resolution field shows the clip's length, here 1 s as 00:00:01.
        assertEquals("00:00:01", text(row, R.id.VideoResolutionNew));

        // No activity in Robolectric can play a video, so tapping the row gives the no-player
        // toast.
        row.performClick();
        assertEquals(app.getString(R.string.vw_no_video_play_app), ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.ic_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream must be a content URI under the app's
        // FileProvider authority, not a file path.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.lanlevio.video.modelconverter.provider", stream.getAuthority());

        confirmDelete(list);
        assertFalse(clip.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(db.getAllPaths(0).isEmpty());
    }

    @Test
    public void deleteOnProcessingRowRemovesFileAndRow() throws Exception {
        TestMedia.MediaStoreProvider.install();
        File clip = TestMedia.clip("Movies/busy.mp4", 1);
        DatabaseHelper db = new DatabaseHelper(app);
        // Without updatePath the row stays in the in-progress list, the one ProcessingActivity
        // shows.
        db.insertPath(clip.getPath());
        ProcessingActivity activity = Robolectric.buildActivity(ProcessingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_list);

        confirmDelete(list);
        assertFalse(clip.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(db.getAllPaths(1).isEmpty());
        // The empty-list text appears once the last row is deleted.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_novideo).getVisibility());
    }

    /** Starts ProcessingActivity as ConvertNewActivity does, after making the empty output file. */
    private ProcessingActivity startProcessing(String cmd, String outputPath, double duration) throws Exception {
        // createNewFile returns false if the file already exists, so a leftover output fails here.
        assertTrue(new File(outputPath).createNewFile());
        Intent intent = new Intent(app, ProcessingActivity.class)
                .putExtra("isStartProcessing", true)
                .putExtra("cmd", cmd)
                .putExtra("outputPath", outputPath)
                .putExtra("duration", duration);
        // setup runs create, start and resume; idling then runs what the activity posted, such as
        // loading its rows.
        ProcessingActivity activity = Robolectric.buildActivity(ProcessingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits, without running the main looper, for a notification with no progress bar. */
    private Notification finalNotification() throws InterruptedException {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The poll allows up to 120 s, checking every 50 ms.
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            for (Notification n : shadowOf(manager).getAllNotifications())
                if (n.extras.getInt(Notification.EXTRA_PROGRESS_MAX) == 0)
                    return n;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    private String output(String name) {
        // Places the output where the app writes its conversions.
        return App.getAbsolutePath(app, name);
    }

    /** Taps the first row's delete and then OK in the confirm dialog. */
    private static void confirmDelete(RecyclerView list) {
        row(list, 0).findViewById(R.id.ic_delete).performClick();
        // The confirm dialog is shown during the click, so the latest dialog is that one.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric does not lay views out by itself; without a measure and layout at 480x800,
        // no holder is bound and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
