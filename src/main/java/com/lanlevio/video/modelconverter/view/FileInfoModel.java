/*
 * Holds one list entry built from a database row, with display texts for the file's size and
 * duration and mutable progress fields. fromRows builds the entries and reads each file from disk
 * through CommonUtils as it goes. After creation, the setters let the list screens update size,
 * duration, progress and completion in place. The id and path are fixed at construction.
 */
package com.lanlevio.video.modelconverter.view;

import android.content.Context;

import com.lanlevio.video.modelconverter.CommonUtils;
import com.lanlevio.video.modelconverter.db.dbModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of the processing and my-videos lists: a database row and what is known of its file.
 * Progress and max are in milliseconds.
 */
public class FileInfoModel {
    /**
     * The row id as text, made with String.valueOf from the database id.
     */
    private final String id;
    private final String filePath;
    private String fileSize;
    private String duration;
    /**
     * Progress and max start at 0 and change only through their setters.
     */
    private int progress;
    private int max;
    private boolean complete;

    public FileInfoModel(String id, String filePath, String fileSize, String duration, boolean complete) {
        this.id = id;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.duration = duration;
        this.complete = complete;
    }

    /**
     * A model for each database row, with its file's current size and duration.
     */
    public static List<FileInfoModel> fromRows(Context context, List<dbModel> rows, boolean complete) {
        List<FileInfoModel> models = new ArrayList<>();
        for (dbModel row : rows) {
            // Each row costs a file length call and an FFprobe run. A file that can't be probed
            // shows "00:00:00", and a missing file has length 0 and shows "0 B".
            models.add(new FileInfoModel(String.valueOf(row.getId()), row.getPath(), CommonUtils.getFileSize(row.getPath()),
                    CommonUtils.getVideoDurationFileInfo(context, row.getPath()), complete));
        }
        return models;
    }

    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        // Only the last path segment, so "/a/b/out.mp4" gives "out.mp4".
        return new File(filePath).getName();
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
