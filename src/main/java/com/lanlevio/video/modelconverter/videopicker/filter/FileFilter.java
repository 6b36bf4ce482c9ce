/*
 * Queries the media store for videos and groups them by parent folder before passing the groups to
 * a callback. Each cursor row becomes a VideoFile, and a map keyed by folder path collects them.
 * The map keeps insertion order, and rows come newest first, so folders appear in the order of
 * their newest video. The callback runs on the calling thread after the cursor is closed.
 */
package com.lanlevio.video.modelconverter.videopicker.filter;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.lanlevio.video.modelconverter.videopicker.filter.callback.FilterResultCallback;
import com.lanlevio.video.modelconverter.videopicker.filter.entity.Directory;
import com.lanlevio.video.modelconverter.videopicker.filter.entity.VideoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileFilter {

    /**
     * Reads the videos from the media store, newest first, and hands them back grouped by the
     * folder that holds them. No media provider gives an empty list.
     */
    public static void getVideos(FragmentActivity activity, FilterResultCallback<VideoFile> callback) {
        // The column order fixes the indexes read below: 0 is the path, 1 the name and 2 the
        // duration.
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        // Keyed by the full folder path rather than the folder name, so two folders both named
        // "Camera" stay separate.
        Map<String, Directory<VideoFile>> directories = new LinkedHashMap<>();
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                VideoFile video = new VideoFile(cursor.getString(1), cursor.getString(0), cursor.getLong(2));
                File folder = new File(video.getPath()).getParentFile();
                Directory<VideoFile> directory = directories.get(folder.getPath());
                if (directory == null) {
                    directory = new Directory<>(folder.getName());
                    directories.put(folder.getPath(), directory);
                }
                directory.getFiles().add(video);
            }
        }
        // The groups are copied into a new list, so the callback gets them without the map.
        callback.onResult(new ArrayList<>(directories.values()));
    }
}
