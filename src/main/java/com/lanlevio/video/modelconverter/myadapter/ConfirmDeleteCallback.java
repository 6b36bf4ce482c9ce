/*
 * Runs when the user confirms deletion in the dialog built by DeleteClickListener, reading the
 * adapter, holder and model from that listener. It drops the row from MyAdapter's list, removes
 * the MediaStore entry, deletes the file and its database row, and clears
 * ProcessingActivity.isProcessing. Last of all, it reports to the shared MyClick callback.
 */
package com.lanlevio.video.modelconverter.myadapter;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.video.modelconverter.activity.ProcessingActivity;

import java.io.File;

public class ConfirmDeleteCallback implements MaterialDialog.SingleButtonCallback {
    public final DeleteClickListener listener;

    public ConfirmDeleteCallback(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        File file = new File(listener.model.getFilePath());
        // The row index is the holder's current adapter position, which DeleteClickListener
        // checked was not NO_POSITION before it opened the dialog.
        MyAdapter.getFiles(listener.adapter).remove(listener.holder.getAdapterPosition());
        listener.adapter.notifyDataSetChanged();
        MyAdapter.removeFromMediaStore(listener.adapter, listener.adapter.context, file.getAbsolutePath());
        file.delete();
        MyAdapter.getDbHelper(listener.adapter).deletePath(listener.model.getId());
        Toast.makeText(listener.adapter.context, "File Deleted!", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        ProcessingActivity.isProcessing = false;
        MediaScannerConnection.scanFile(listener.adapter.context, new String[]{listener.model.getFilePath()}, null, null);
        // myOnDelete receives a null view, so implementations of MyClick must not rely on the view
        // argument here.
        MyAdapter.getMyClick().myOnDelete(listener.holder.getAdapterPosition(), null);
    }
}
