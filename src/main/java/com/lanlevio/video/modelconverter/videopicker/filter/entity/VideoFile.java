/*
 * Holds a video's name, path and duration, and flattens them into a Parcel and back.
 */
package com.lanlevio.video.modelconverter.videopicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video from the media store; duration is in milliseconds. Parcelable, so that a folder's files
 * can travel in a Bundle.
 */
public class VideoFile implements Parcelable {
    private final String name;
    private final String path;
    private final long duration;

    public VideoFile(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel: name, path, then
        // duration.
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(duration);
    }

    public static final Creator<VideoFile> CREATOR = new Creator<VideoFile>() {
        @Override
        public VideoFile createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order.
            // Reordering the constructor's parameters would swap name and path.
            return new VideoFile(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public VideoFile[] newArray(int size) {
            return new VideoFile[size];
        }
    };
}
