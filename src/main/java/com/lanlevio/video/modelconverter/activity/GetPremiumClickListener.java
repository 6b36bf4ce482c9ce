/*
 * Handles the premium button of the unlock dialog: it closes that dialog and opens PremiumActivity
 * through the activity held by the UnlockFeatureTask, and leaves the pending unlock unapplied.
 */
package com.lanlevio.video.modelconverter.activity;

import android.content.Intent;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

public class GetPremiumClickListener implements View.OnClickListener {

    private final DialogPlus dialog;
    private final UnlockFeatureTask task;

    public GetPremiumClickListener(UnlockFeatureTask task, DialogPlus d) {
        this.task = task;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        task.activity.startActivity(new Intent(task.activity.getApplicationContext(), PremiumActivity.class));
    }
}
