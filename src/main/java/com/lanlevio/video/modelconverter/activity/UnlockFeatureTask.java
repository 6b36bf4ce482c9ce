/*
 * Shows the unlock dialog for one gated choice in ConvertNewActivity. postRewardPrompt posts it
 * with a one-second delay. It holds the pending mode id, format or codec so that the watch-ad
 * button can pass them on to loadRewardedAd. The watch-ad and premium buttons each get a listener
 * that receives this task and the dialog, so they can reach the activity and close the dialog.
 */
package com.lanlevio.video.modelconverter.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.model.Codec;
import com.lanlevio.video.modelconverter.model.Format;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class UnlockFeatureTask implements Runnable {

    /**
     * Package-private so that both button listeners can read them.
     */
    final ConvertNewActivity activity;
    final String option;
    final Format format;
    final Codec codec;

    public UnlockFeatureTask(ConvertNewActivity activity, String option, Format f, Codec c) {
        this.activity = activity;
        this.option = option;
        this.format = f;
        this.codec = c;
    }

    @Override
    public void run() {

        final DialogPlus dialog = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(R.layout.pre_feature_dialog)).setHeader(R.layout.header_dialog).setCancelable(true).setGravity(Gravity.CENTER).create();

        View headerView = dialog.getHeaderView();
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        tvTitle.setText("UNLOCK FEATURE");
        View ivClose = headerView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        View holderView = dialog.getHolderView();
        holderView.findViewById(R.id.btWatchad).setOnClickListener(new WatchAdClickListener(this, dialog));
        holderView.findViewById(R.id.btGetpremium).setOnClickListener(new GetPremiumClickListener(this, dialog));

        dialog.show();
    }
}
