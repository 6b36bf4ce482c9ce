/*
 * Handles a tap on a row's delete button in MyAdapter by asking for confirmation in a
 * MaterialDialog. Confirming hands control to ConfirmDeleteCallback, which receives this listener
 * and reads its adapter, holder and model. Cancelling or dismissing only clears
 * ProcessingActivity.isProcessing, which this method sets to true while the dialog is open.
 */
package com.lanlevio.video.modelconverter.myadapter;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.video.modelconverter.activity.ProcessingActivity;
import com.lanlevio.video.modelconverter.view.FileInfoModel;

public class DeleteClickListener implements View.OnClickListener {
    public final MyAdapter adapter;
    public final MyAdapter.FileInfoViewHolder holder;
    public final FileInfoModel model;

    public DeleteClickListener(MyAdapter adapter, MyAdapter.FileInfoViewHolder holder, FileInfoModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // A holder no longer bound to a position, for example during a removal animation, reports
        // NO_POSITION; the confirm path would use that value as a list index, so the tap is
        // ignored.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        new MaterialDialog.Builder(adapter.context)
                .title("Confirm Delete")
                .content("Are you sure you want to delete this video?")
                .positiveText("OK")
                .negativeText("Cancel")
                .onPositive(new ConfirmDeleteCallback(this))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        ProcessingActivity.isProcessing = false;
                        dialog.dismiss();
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        ProcessingActivity.isProcessing = false;
                    }
                })
                .show();
        // Set after show(); both dialog buttons and cancelling the dialog reset it to false.
        ProcessingActivity.isProcessing = true;
    }
}
