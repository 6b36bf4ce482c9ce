/*
 * Handles the watch-ad button of the unlock dialog. With a connection it asks the activity to load
 * a rewarded ad, passing the pending id, format or codec and the dialog, which closes only once
 * the ad has loaded; without one it shows a toast and leaves the dialog open.
 */
package com.lanlevio.video.modelconverter.activity;

import android.view.View;
import android.widget.Toast;

import com.lanlevio.video.modelconverter.CommonUtils;
import com.orhanobut.dialogplus.DialogPlus;

public class WatchAdClickListener implements View.OnClickListener {
    private final DialogPlus dialog;
    private final UnlockFeatureTask task;

    public WatchAdClickListener(UnlockFeatureTask task, DialogPlus d) {
        this.task = task;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isInternetConnection(task.activity.getApplicationContext()))
            task.activity.loadRewardedAd(dialog, task.option, task.format, task.codec);
        else
            Toast.makeText(task.activity.getApplicationContext(), "Please check internet connection!", Toast.LENGTH_LONG).show();
    }
}
