package com.lanlevio.video.modelconverter.myadapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.video.modelconverter.activity.ProcessingActivity;
import com.lanlevio.video.modelconverter.view.FileInfoModel;

/**
 * Opens a confirmation dialog before deleting a row. It captures the model and the holder as they
 * were when the row was bound.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final ProcessingAdapter adapter;
    public final FileInfoModel model;
    public final ProcessingAdapter.FileInfoViewHolder holder;

    public DeleteClickListener(ProcessingAdapter baseAdapter, FileInfoModel model, ProcessingAdapter.FileInfoViewHolder holder) {
        this.adapter = baseAdapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        new MaterialDialog.Builder(adapter.context)
                .title("Confirm Delete")
                .content("Are you sure you want to delete this video?")
                .positiveText("OK")
                .negativeText("Cancel")
                .onPositive(new ConfirmDeleteListener(this))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        ProcessingActivity.isProcessing = false;
                        dialog.dismiss();
                    }
                })
                .show();
        // Set after show(), and cleared again by whichever dialog button is pressed.
        ProcessingActivity.isProcessing = true;
    }
}
