/*
 * Receives the grouped results of a file query, one Directory per folder.
 */
package com.lanlevio.video.modelconverter.videopicker.filter.callback;

import com.lanlevio.video.modelconverter.videopicker.filter.entity.Directory;

import java.util.List;

public interface FilterResultCallback<T> {
    void onResult(List<Directory<T>> directories);
}
