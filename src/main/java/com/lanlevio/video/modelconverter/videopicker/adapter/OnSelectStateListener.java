/*
 * Told when an item's selection changes, with its new state and the item itself.
 */
package com.lanlevio.video.modelconverter.videopicker.adapter;

public interface OnSelectStateListener<T> {
    void OnSelectStateChanged(boolean state, T file);
}
