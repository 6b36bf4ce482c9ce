/*
 * Positive-button callback for the confirm-delete dialog built by
 * ProcessingAdapter.DeleteClickListener. It reads the adapter, row model and view holder through
 * that listener's public fields. It then drops the row from the list, removes the video from
 * MediaStore and from disk, and deletes its database record by id. Finally it clears
 * ProcessingActivity.isProcessing and reports the deletion to the adapter's static MyClick
 * listener with a null view.
 */
package com.lanlevio.video.modelconverter.myadapter;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.video.modelconverter.activity.ProcessingActivity;
import com.lanlevio.video.modelconverter.myadapter.ProcessingAdapter.DeleteClickListener;

import java.io.File;

public class ConfirmDeleteListener implements MaterialDialog.SingleButtonCallback {
    public final DeleteClickListener deleteListener;

    public ConfirmDeleteListener(DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The File is built from the model the listener captured, so it stays valid after the row
        // is removed from the list below.
        File mFile = new File(deleteListener.model.getFilePath());
        deleteListener.adapter.fileInfoList.remove(deleteListener.holder.getAdapterPosition());
        deleteListener.adapter.notifyDataSetChanged();
        deleteListener.adapter.deleteFromMediaStore(deleteListener.adapter.context, mFile.getAbsolutePath());
        mFile.delete();
        deleteListener.adapter.databaseHelper.deletePath(deleteListener.model.getId());
        Toast.makeText(deleteListener.adapter.context, "File Deleted!", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        ProcessingActivity.isProcessing = false;
        MediaScannerConnection.scanFile(deleteListener.adapter.context, new String[]{deleteListener.model.getFilePath()}, null, null);
        ProcessingAdapter.clickListener.myOnDelete(deleteListener.holder.getAdapterPosition(), null);

    }
}
