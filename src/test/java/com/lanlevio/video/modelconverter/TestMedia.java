package com.lanlevio.video.modelconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;
import com.karumi.dexter.Dexter;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: clips made with ffmpeg's lavfi sources, a media store, waiting for work
 * on other threads, and picking a row of a DialogPlus list.
 */
public class TestMedia {

    /**
     * A 320x240 30 fps H264 clip with stereo AAC at 44100 Hz, under external storage.
     */
    public static File clip(String relativePath, int seconds) throws Exception {
        // External storage is different in each test, so clips never carry over between tests.
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        // This runs the system ffmpeg program directly, not the mobile-ffmpeg replacement.
        // -nostdin keeps it off the test's input, and -y overwrites an existing file.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=30",
                "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=44100", "-t", String.valueOf(seconds), "-c:v", "libx264", "-crf", "10",
                "-c:a", "aac", "-ac", "2", "-shortest", file.getPath()).inheritIO().start();
        // A nonzero exit fails the test here rather than later on a missing or broken file.
        assertEquals(0, ffmpeg.waitFor());
        return file;
    }

    /**
     * Runs cmd through the ffmpeg replacement, as ServiceMain does, and gives its return code.
     */
    public static int runFfmpeg(String cmd) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicInteger code = new AtomicInteger();
        // The callback runs on the ffmpeg thread; the latch and AtomicInteger carry the result
        // back to the test thread.
        FFmpeg.executeAsync(cmd, (id, returnCode) -> {
            code.set(returnCode);
            done.countDown();
        });
        // Fails the test if ffmpeg has not finished within 120 s.
        assertTrue(done.await(120, TimeUnit.SECONDS));
        return code.get();
    }

    /**
     * Runs the main looper until condition holds, for work that other threads post to it.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 120_000;
        // The condition is read on the test thread between idles, so posted results have a chance
        // to land before each check.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * FileProvider keeps its roots in a static cache, but each test has its own external storage.
     */
    public static void resetFileProvider() throws Exception {
        // Reflection on a private field: this stops working if androidx renames sCache.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    public static void resetDexter() throws Exception {
        // Clears Dexter's static instance, so the next test does not reuse one made for an earlier
        // activity.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Taps the row rowId of the activity, then item index of the DialogPlus list it opens.
     */
    public static void pick(Activity activity, int rowId, int index) {
        activity.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<ListView> lists = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lists);
        // The last list is the dialog just shown; its header takes position 0.
        lists.get(lists.size() - 1).performItemClick(null, index + 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<ListView> lists) {
        // Hidden lists are skipped, so only the dialog on screen can be the last match.
        if (view instanceof ListView && view.isShown())
            lists.add((ListView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), lists);
    }

    /**
     * Stands in for Android's media store: the videos in VIDEOS, and no images.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * This list is static and shared by all tests; install clears it each time.
         */
        public static final List<File> VIDEOS = new ArrayList<>();

        public static void install(File... videos) {
            VIDEOS.clear();
            VIDEOS.addAll(Arrays.asList(videos));
            // Registered under MediaStore.AUTHORITY, so the app's media store queries reach this
            // class.
            Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A numeric last segment asks for one item by id; any other URI lists all videos.
            List<File> videos = uri.getLastPathSegment().matches("\\d+") ? Collections.singletonList(item(uri)) : VIDEOS;
            // Only video URIs get rows. Image queries give an empty cursor that still has the
            // requested columns.
            for (int i = 0; uri.getPath().contains("/video/") && i < videos.size(); i++) {
                File video = videos.get(i);
                List<Object> row = new ArrayList<>();
                for (String column : projection) {
                    row.add(column.equals(MediaStore.Video.Media.DATA) ? video.getPath()
                            : column.equals(MediaStore.Video.Media.DISPLAY_NAME) ? video.getName()
                            : column.equals(MediaStore.Video.Media.DURATION)
                            ? (long) (FFprobe.getMediaInformation(video.getPath()).getMediaProperties().optDouble("duration") * 1000) : null);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /** An item URI such as content://media/external/video/media/3 is the third video. */
        private static File item(Uri uri) {
            // Ids start at 1, so id 3 is index 2; id 0 or one beyond the list throws.
            return VIDEOS.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The requested mode is ignored; the file is always opened read-only.
            return ParcelFileDescriptor.open(item(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        /**
         * Writes change nothing: insert gives null, and delete and update report no rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
