/*
 * Pairs a folder's display name with a growable list of its files, which callers fill through
 * getFiles.
 */
package com.lanlevio.video.modelconverter.videopicker.filter.entity;

import java.util.ArrayList;

/**
 * A folder and the files found in it.
 */
public class Directory<T> {
    private final String name;
    private final ArrayList<T> files = new ArrayList<>();

    public Directory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<T> getFiles() {
        return files;
    }
}
