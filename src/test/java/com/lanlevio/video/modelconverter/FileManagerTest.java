/*
 * Installs three generated clips into a media store provider, two under Movies and one under
 * DCIM/Camera, then launches the app's launcher activity and drives its tabs. Folder rows open
 * VideoPickActivity, whose rows open VideoDetailActivity with the file's path; the File tab sorts
 * the whole list; the Browse tab turns picked URIs into detail screens. The last test goes through
 * the Dexter permission request, its denial, the settings dialog and the return that builds the
 * tabs.
 */
package com.lanlevio.video.modelconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.lanlevio.video.modelconverter.activity.VideoDetailActivity;
import com.lanlevio.video.modelconverter.videopicker.activity.BrowseFragment;
import com.lanlevio.video.modelconverter.videopicker.activity.FileFragment;
import com.lanlevio.video.modelconverter.videopicker.activity.FileManagerActivity;
import com.lanlevio.video.modelconverter.videopicker.activity.FolderFragment;
import com.lanlevio.video.modelconverter.videopicker.activity.VideoPickActivity;
import com.lanlevio.video.modelconverter.videopicker.filter.entity.VideoFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher and its Folder, File and Browse tabs, over a media store with 3 videos in 2 folders.
 */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    private Application app;
    /**
     * The clips last 1, 3 and 2 s and their names sort a, b, c, so each sort gives a known order.
     */
    private File shortClip, longClip, cameraClip;

    @Before
    public void setUp() throws Exception {
        TestMedia.resetDexter();
        app = RuntimeEnvironment.getApplication();
        shortClip = TestMedia.clip("Movies/b short.mp4", 1);
        longClip = TestMedia.clip("Movies/a long.mp4", 3);
        cameraClip = TestMedia.clip("DCIM/Camera/c.mp4", 2);
        // Installed afresh for each test; a later install() with nothing leaves an empty store.
        TestMedia.MediaStoreProvider.install(shortClip, longClip, cameraClip);
    }

    private FileManagerActivity launch() {
        // Granted up front so launching goes straight to the tabs with no permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher is this activity, not only that the activity can be
        // built.
        assertEquals(FileManagerActivity.class.getName(), launcher.getComponent().getClassName());
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Fragment tab(FileManagerActivity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.tabView)).getChildAt(index).performClick();
        // Idled so the fragment change the tab starts has committed before the frame is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Measured and laid out at 480x1600 so the list binds its rows; without a layout
        // findViewHolderForAdapterPosition has no holder to give.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) laidOut(list).findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherShowsTheThreeTabsWithTheFolderTabAndTheFallbackBanner() {
        FileManagerActivity activity = launch();

        ViewGroup tabs = activity.findViewById(R.id.tabView);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Browse", ((TextView) tabs.getChildAt(2)).getText().toString());
        // The Folder tab, position 0, is selected and shown on launch.
        assertTrue(tabs.getChildAt(0).isSelected());
        assertEquals("Folder", activity.getSupportActionBar().getTitle());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof FolderFragment);
        // The unpaid default shows the banner view, with nothing added to the banner container.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void paidAppShowsNoBanner() {
        new UserPreference(app).setAdShow(false);
        assertEquals(View.GONE, launch().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void folderTabOpensTheFolderVideosAsListOrGridAndAVideoOpensItsDetails() {
        FileManagerActivity activity = launch();
        RecyclerView folders = activity.findViewById(R.id.rv_folder);
        assertEquals(2, folders.getAdapter().getItemCount());
        assertEquals("Movies", text(folders, 0, R.id.tv_name));
        // Movies holds the two clips from that folder and DCIM/Camera the one.
        assertEquals("2 videos", text(folders, 0, R.id.tv_count));
        assertEquals("1 videos", text(folders, 1, R.id.tv_count));

        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPickActivity.class.getName(), pick.getComponent().getClassName());
        // A copy of the started intent builds the list screen, so the same intent can build it
        // again below.
        VideoPickActivity list = Robolectric.buildActivity(VideoPickActivity.class, new Intent(pick)).setup().get();
        RecyclerView videos = list.findViewById(R.id.rv_video_pick);
        assertEquals("Movies", list.getSupportActionBar().getTitle());
        assertEquals(2, videos.getAdapter().getItemCount());
        assertTrue(videos.getLayoutManager() instanceof LinearLayoutManager && !(videos.getLayoutManager() instanceof GridLayoutManager));
        // Position 0 is the short clip, so position 1, tapped below, is the long one.
        assertEquals(shortClip.getName(), text(videos, 0, R.id.tv_name));

        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(longClip.getPath(), detail.getStringExtra("path"));

        // The view type comes from the "p_stting" preferences; committing grid there before
        // building again gives a two-column grid over the same two videos.
        app.getSharedPreferences("p_stting", 0).edit().putInt("type", FileManagerActivity.VIEW_TYPE_GRID).commit();
        RecyclerView grid = Robolectric.buildActivity(VideoPickActivity.class, new Intent(pick)).setup().get().findViewById(R.id.rv_video_pick);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void withoutVideosTheFolderTabSaysSo() {
        TestMedia.MediaStoreProvider.install();
        FileManagerActivity activity = launch();
        // An empty store hides the folder list and shows the no-video text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_novideo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_folder).getVisibility());
    }

    @Test
    public void fileTabListsEveryVideoAndSortsByTitleSizeAndDuration() {
        FileManagerActivity activity = launch();
        FileFragment files = (FileFragment) tab(activity, 1);
        assertEquals("File", activity.getSupportActionBar().getTitle());
        assertEquals(3, files.adapter.getItemCount());

        // By title the names run "a long", "b short", "c".
        files.onOptionsItemSelected(new RoboMenuItem(R.id.title));
        assertEquals(names(longClip, shortClip, cameraClip), names(files.adapter.getDataSet()));
        files.onOptionsItemSelected(new RoboMenuItem(R.id.duartion));
        // By duration, 1 s, 2 s, 3 s: short, camera, long.
        assertEquals(names(shortClip, cameraClip, longClip), names(files.adapter.getDataSet()));
        files.onOptionsItemSelected(new RoboMenuItem(R.id.size));
        // By size the order is the same here, so position 2 is the 3-second clip, shown as
        // 00:00:03.
        assertEquals(names(shortClip, cameraClip, longClip), names(files.adapter.getDataSet()));
        assertEquals(cameraClip.getName(), text(files.recyclerView, 1, R.id.tv_name));
        assertEquals("00:00:03", text(files.recyclerView, 2, R.id.tv_duration));

        files.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 after the size sort is the short clip, and its path goes to the detail
        // screen.
        assertEquals(shortClip.getPath(), shadowOf(activity).getNextStartedActivity().getStringExtra("path"));
    }

    private static List<String> names(File... files) {
        List<String> names = new ArrayList<>();
        for (File file : files)
            names.add(file.getName());
        return names;
    }

    private static List<String> names(List<VideoFile> files) {
        List<String> names = new ArrayList<>();
        for (VideoFile file : files)
            names.add(file.getName());
        return names;
    }

    @Test
    public void browseTabOpensThePickedFileOrSaysItCantBeRead() {
        FileManagerActivity activity = launch();
        BrowseFragment browse = (BrowseFragment) tab(activity, 2);
        // Browse phone asks for any video through ACTION_GET_CONTENT.
        browse.rootView.findViewById(R.id.browsePhone).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("video/*", picker.getType());

        // A file URI carries its path straight to the detail screen.
        browse.onActivityResult(65231, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cameraClip)));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(cameraClip.getPath(), detail.getStringExtra("path"));

        // A picker's URI, served from the media store's file for the third video.
        browse.onActivityResult(65231, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/3")));
        detail = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the picked video opens its details", detail);
        assertEquals(cameraClip.getPath(), detail.getStringExtra("path"));

        // A content URI the media store does not know, whose stream holds a single byte, yields no
        // readable file, so the fragment toasts and starts nothing.
        Uri document = Uri.parse("content://com.example.documents/document/7");
        shadowOf(app.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(new byte[1]));
        browse.onActivityResult(65231, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals("Error in reading file", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void permissionsDeniedForGoodBringTheSettingsDialog() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // No grant here, so launching starts DexterActivity to ask for the permissions.
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class, launcher).setup().get();
        Intent request = shadowOf(activity).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        // Both requested permissions are denied; the app answers with its settings dialog and
        // builds no tabs.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNull(activity.tabView);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // Granted in settings: coming back builds the tabs.
        shadowOf(app).grantPermissions(asked);
        // Returning from the settings screen after the grant is what builds the tabs.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.tabView);
    }
}
