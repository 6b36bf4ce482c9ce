/*
 * Collects the settings for one video job and hands it to ProcessingActivity. The source path,
 * duration, dimensions and native stream values arrive as intent extras. Each picker method builds
 * a list dialog, writes its first entry into a shared field and rebinds its row, so later picks
 * overwrite that field. An option view switches among a full convert, a keep-quality job and a
 * preset compress; the convert button opens the matching file-name dialog, which builds a command
 * from the shared fields. While ads are on, pro formats, codecs and modes wait for a rewarded ad,
 * and an interstitial may run before processing starts.
 */
package com.lanlevio.video.modelconverter.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanlevio.video.modelconverter.App;
import com.lanlevio.video.modelconverter.CommonUtils;
import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.UserPreference;
import com.lanlevio.video.modelconverter.model.Codec;
import com.lanlevio.video.modelconverter.model.Format;
import com.lanlevio.video.modelconverter.myadapter.CodecAdapter;
import com.lanlevio.video.modelconverter.myadapter.FormatAdapter;
import com.lanlevio.video.modelconverter.view.ConvertOptionView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ConvertNewActivity extends AppCompatActivity {
    /**
     * Request code checked in onActivityResult; a RESULT_OK reply under it replaces
     * videoResolution with the returned Resolution extra.
     */
    public static final int RESOLUTION_REQUWST = 400;
    private static final String TAG = "TAG";
    TextView formatView, inputSizeView, outputSizeView;
    View inputSizeLayout, outputSizeLayout, videoCompressLayout, videoParamLayout, audioParamLayout, down8Layout;
    private AdView fbBannerAd;
    private com.google.android.gms.ads.AdView adMobBannerView;
    private InterstitialAd interstitialAd;
    /**
     * Built by each confirm dialog and read both there and by the interstitial's dismissal
     * callback, which starts it once the ad closes. It is a field so that callback can reach the
     * latest job.
     */
    private Intent processingIntent;
    private ConvertOptionView optionView;
    private RewardedAd rewardedAd;

    private String outputExtension = "";
    Format currentFormat;
    /**
     * Source length as passed in, which updateOutputSizeText divides by 1000 to get seconds; -1
     * when the extra is missing, and then the size label is left untouched.
     */
    private double duration = -1;
    /**
     * Source dimensions, 0 when the extras are absent; their ratio sets the height of a chosen
     * resolution.
     */
    private long videoWidth, videoHeight;
    /**
     * Set only when a reward for a mode is earned. The next pass through that mode's unlocked
     * branch clears it again, so one reward covers one switch.
     */
    private boolean rewardUnlocked = false;
    /**
     * Shared job parameters, each kept as the string the command builders take. The initial
     * bitrate values are overwritten in onCreate by intent extras, which may be null, before the
     * pickers reset them.
     */
    String inputPath, videoBitrate = "25", videoResolution, videoFps, videoCodec, audioBitrate = "32", audioFrequency, audioCodec, audioChannel, preset;
    /**
     * Current mode id, "0", "1" or "2", as reported by the option view; null until its listener
     * first runs. The format row and the convert button compare against it.
     */
    private String outputMode;
    /**
     * Video bitrate shown on the seek bar, with a "k" suffix on the label; stays 400 unless a
     * source bitrate extra is given.
     */
    private int seekBarValue = 400;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convertnew);

        // Ads are set up only when the preference allows them. Otherwise fbBannerAd,
        // adMobBannerView and interstitialAd stay null, and onDestroy and the confirm dialogs
        // check for that.
        if (new UserPreference(this).isAdShow()) {
            adMobBannerView = findViewById(R.id.adView);
            fbBannerAd = new AdView(this, getString(R.string.fbbanner_screen_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            bannerContainer.addView(fbBannerAd);
            // The network banner is tried first; on a load error it is removed from the container,
            // and the AdMob banner from the layout is loaded and made visible instead.
            fbBannerAd.loadAd(fbBannerAd.buildLoadAdConfig().withAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    bannerContainer.removeView(fbBannerAd);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adMobBannerView.loadAd(adRequest);
                    adMobBannerView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());

            loadInterstitialAd();
        }


        // Views are looked up before the extras are read, because inputSizeView is written right
        // after.
        initViews();
        // Source facts from the caller. Missing string extras leave the fields null, and the
        // pickers then fall back to default first entries; the numeric extras fall back to -1 and
        // 0.
        inputPath = getIntent().getStringExtra("path");
        audioBitrate = getIntent().getStringExtra("stAbitrate");
        audioFrequency = getIntent().getStringExtra("stAfrequncy");
        audioChannel = getIntent().getStringExtra("stChannel");
        videoBitrate = getIntent().getStringExtra("stVbitrate");
        videoFps = getIntent().getStringExtra("stVframerate");
        videoResolution = getIntent().getStringExtra("stVres");
        duration = getIntent().getDoubleExtra("duration", -1);
        videoWidth = getIntent().getLongExtra("width", 0);
        videoHeight = getIntent().getLongExtra("height", 0);
        inputSizeView.setText(CommonUtils.getFileSize(inputPath));

        // The format is chosen before setupPickers, since the codec pickers and the option
        // listener read currentFormat.
        showOutputFormatDialog();
        setupPickers();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without starting a job.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds every picker in a fixed order and fills the size estimate last, because it needs the
     * bitrate fields that the seek bar and the audio bitrate picker have just set.
     */
    private void setupPickers() {

        setupOptionView();

        showVideoCodecDialog();

        showVideoResolutionDialog();

        showVideoFpsDialog();

        setupBitrateSeekBar();

        showAudioCodecDialog();

        showAudioFrequencyDialog();

        showAudioChannelDialog();

        showAudioBitrateDialog();

        updateOutputSizeText();

    }


    /**
     * Each mode change sets outputExtension and shows or hides the parameter groups. Modes "1" and
     * "2" are gated: with ads on and no reward pending, the view is moved back to the first option
     * and the unlock prompt is scheduled; after a reward the else branch runs and clears
     * rewardUnlocked.
     */
    private void setupOptionView() {
        optionView.setOnItemSelectionListner(new ConvertOptionView.OnItemSelectionListner() {
            @Override
            public void onItemSelected(String id) {

                // Picking the mode that is already current does nothing, so the panels and the
                // preset are not rebuilt.
                if (outputMode != null && outputMode.equals(id))
                    return;

                // Stored before the branches below; the convert button dispatches on this value.
                outputMode = id;

                // Full convert: both size rows and every parameter group are shown, and the
                // compress panel is hidden.
                if (id.equals("0")) {

                    outputExtension = currentFormat.getOuputFormat();
                    formatView.setText(outputExtension);
                    inputSizeLayout.setVisibility(View.VISIBLE);
                    outputSizeLayout.setVisibility(View.VISIBLE);
                    down8Layout.setVisibility(View.VISIBLE);
                    videoParamLayout.setVisibility(View.VISIBLE);
                    audioParamLayout.setVisibility(View.VISIBLE);
                    videoCompressLayout.setVisibility(View.GONE);

                } else if (id.equals("1")) {

                    // Keep-quality keeps the chosen format's extension but hides the parameter
                    // groups, since its command takes only the input and output paths.
                    if (new UserPreference(getApplicationContext()).isAdShow() && !rewardUnlocked) {
                        optionView.chooseFirst();
                        postRewardPrompt("1", null, null);
                    } else {
                        rewardUnlocked = false;
                        outputExtension = currentFormat.getOuputFormat();
                        formatView.setText(outputExtension);
                        inputSizeLayout.setVisibility(View.GONE);
                        outputSizeLayout.setVisibility(View.GONE);
                        down8Layout.setVisibility(View.VISIBLE);
                        videoParamLayout.setVisibility(View.GONE);
                        audioParamLayout.setVisibility(View.GONE);
                        videoCompressLayout.setVisibility(View.GONE);
                    }

                } else if (id.equals("2")) {
                    if (new UserPreference(getApplicationContext()).isAdShow() && !rewardUnlocked) {
                        optionView.chooseFirst();
                        postRewardPrompt("2", null, null);
                    } else {
                        rewardUnlocked = false;
                        // Compress always writes .mp4 whatever format is chosen, and the format
                        // row ignores taps in this mode. showPresetDialog resets the preset to
                        // Slower on each entry.
                        outputExtension = ".mp4";
                        formatView.setText(outputExtension);
                        showPresetDialog();
                        inputSizeLayout.setVisibility(View.GONE);
                        outputSizeLayout.setVisibility(View.GONE);
                        down8Layout.setVisibility(View.VISIBLE);
                        videoParamLayout.setVisibility(View.GONE);
                        audioParamLayout.setVisibility(View.GONE);
                        videoCompressLayout.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        // Selects the first option once the listener is in place.
        optionView.chooseFirst();
    }


    /**
     * Seeds the bar from the source video bitrate, read as a plain integer string such as "1200",
     * and from then on keeps videoBitrate in "<n>k" form.
     */
    private void setupBitrateSeekBar() {

        SeekBar seekBar = findViewById(R.id.seekBar);
        // With no extra the default 400 stays, which gives "400k".
        if (videoBitrate != null && !videoBitrate.isEmpty())
            seekBarValue = Integer.parseInt(videoBitrate);
        ((TextView) findViewById(R.id.uniq_401)).setText(seekBarValue + "k");
        videoBitrate = seekBarValue + "k";
        seekBar.setProgress(seekBarValue);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Values under 25 are reported as 25: dragging to 10 shows "25k" and sets
                // videoBitrate to "25k", while the bar itself stays at 10.
                if (progress < 25) {
                    seekBarValue = 25;
                    ((TextView) findViewById(R.id.uniq_401)).setText(seekBarValue + "k");
                } else {
                    seekBarValue = progress;
                    ((TextView) findViewById(R.id.uniq_401)).setText(seekBarValue + "k");
                }

                videoBitrate = seekBarValue + "k";
                // Every move recomputes the size estimate.
                updateOutputSizeText();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Loads the network interstitial. Its dismissal starts whatever job processingIntent holds, so
     * that field is set before show() is called.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fbfull_screen_id));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
                startActivity(processingIntent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };


        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Called by the unlock dialog's watch-ad button with that dialog and the pending unlock. A
     * progress dialog covers the load; on success both dialogs close and the ad is shown at once,
     * and on failure a toast appears and the unlock dialog stays open so the user can try again.
     */
    void loadRewardedAd(DialogPlus pd, String id, Format f, Codec c) {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading AD ...");
        progressDialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getString(R.string.revard_ad_unit_id),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        progressDialog.dismiss();
                        Log.d(TAG, loadAdError.getMessage());
                        // With no ad kept, a later showRewardedAd call only logs.
                        rewardedAd = null;
                        Toast.makeText(getApplicationContext(), "Ad failed to load", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        progressDialog.dismiss();
                        rewardedAd = ad;
                        pd.dismiss();
                        showRewardedAd(id, f, c);
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

    /**
     * Estimates output size as (video + audio bitrate) / 8 times seconds; both strings must be
     * digits with an optional "k". The sum is divided by 8 in integer arithmetic: 400k + 64k gives
     * 464 / 8 = 58, and a duration of 60000 gives 60 s, so 3480; that is at least 1024, so it is
     * shown as "3.40 Mb".
     */
    private void updateOutputSizeText() {

        Log.v("data", videoBitrate + audioBitrate + " " + duration);
        // Skipped when no duration was passed.
        if (duration != -1) {
            double estimateSize = ((Integer.parseInt(videoBitrate.replace("k", "").trim()) + Integer.parseInt(audioBitrate.replace("k", "").trim())) / 8) * (duration / 1000.0);

            // Below 1024 the raw value is shown with a "Kb" suffix.
            if (estimateSize < 1024)
                outputSizeView.setText(String.format("%.2f", estimateSize) + " Kb");
            else
                outputSizeView.setText(String.format("%.2f", estimateSize / 1024.0) + " Mb");

        }

    }

    /**
     * Shows the unlock dialog one second later through a Handler on the current thread's looper.
     * At each call in this class exactly one of id, f and c is non-null, and it travels through
     * UnlockFeatureTask back to showRewardedAd.
     */
    private void postRewardPrompt(String id, Format f, Codec c) {

        UnlockFeatureTask unlockFeatureTask = new UnlockFeatureTask(ConvertNewActivity.this, id, f, c);
        new Handler().postDelayed(unlockFeatureTask, 1000);
    }

    /**
     * Applies the pending unlock only when the reward is earned, not when the ad is merely shown.
     * A mode id sets rewardUnlocked and reselects that mode; a format is applied like a normal
     * pick and rebuilds both codec pickers; a codec is written to the video codec label and field.
     */
    private void showRewardedAd(String id, Format f, Codec c) {
        if (rewardedAd != null) {
            rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward." + rewardItem.getAmount() + " " + rewardItem.getType());

                    if (id != null) {
                        rewardUnlocked = true;
                        if (id.equals("1"))
                            optionView.chooseKeepQuality();
                        if (id.equals("2"))
                            optionView.chooseCompress();
                    }
                    if (f != null) {
                        currentFormat = f;
                        outputExtension = currentFormat.getOuputFormat();
                        formatView.setText(outputExtension);
                        showVideoCodecDialog();
                        showAudioCodecDialog();
                    }
                    if (c != null) {
                        ((TextView) findViewById(R.id.tvVCodec)).setText(c.getTitle());
                        videoCodec = c.getCodec();
                    }
                }
            });
        } else {
            // Nothing is unlocked when no ad was loaded.
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * Asks for a file name, then builds the preset compress job. Its output goes to a folder named
     * after the app at the root of external storage, and the folder is created here if missing.
     */
    private void showCompressDialog() {
        Log.e("Main2Activity", "preset: " + preset);

        LinearLayout linearLayout = new LinearLayout(ConvertNewActivity.this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 40;
        layoutParams.rightMargin = 40;

        final EditText fileNameEdit = new EditText(ConvertNewActivity.this);
        fileNameEdit.setLayoutParams(layoutParams);
        fileNameEdit.setTextColor(getColor(R.color.d_text));
        fileNameEdit.setBackgroundTintList(getResources().getColorStateList(R.color.d_text));
        fileNameEdit.setText("compressor_" + System.currentTimeMillis());
        linearLayout.addView(fileNameEdit, layoutParams);


        new AlertDialog.Builder(ConvertNewActivity.this, R.style.MyAlertDialogStyle)
                .setTitle("Confirm")
                .setMessage("You want to rename file name ?")
                .setView(linearLayout)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // An empty name returns early; the alert closes on any button press, so
                        // the user starts again from the convert button.
                        if (fileNameEdit.getText().toString().isEmpty()) {
                            Toast.makeText(getApplicationContext(), "File name can't be empty", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String outputPath = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/" + fileNameEdit.getText().toString() + outputExtension;
                        try {
                            // Creation failures are only logged; the command is still built and
                            // started.
                            new File(outputPath).getParentFile().mkdirs();
                            new File(outputPath).createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // preset holds "slower" from showPresetDialog unless the user picked
                        // another entry.
                        String cmd = CommonUtils.compress(inputPath, preset, outputPath);
                        processingIntent = new Intent(getApplicationContext(), ProcessingActivity.class);
                        processingIntent.putExtra("isStartProcessing", true);
                        processingIntent.putExtra("cmd", cmd);
                        processingIntent.putExtra("outputPath", outputPath);
                        processingIntent.putExtra("duration", duration);

                        // A loaded and still valid interstitial runs first, and its dismissal
                        // starts the job; otherwise the job starts at once. Each confirm dialog
                        // ends with the same choice.
                        if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                            interstitialAd.show();
                        } else {
                            startActivity(processingIntent);
                        }

                    }
                }).setNegativeButton("No", null)
                .create().show();

    }

    /**
     * Full convert: names the file and passes every shared parameter to CommonUtils.convertVideo.
     * Unlike compress, the path comes from App.getAbsolutePath, and a null result there stops the
     * job with a toast.
     */
    private void showConvertVideoDialog() {

        Log.e("Main2Activity", "cVideoCodec: " + videoCodec);
        Log.e("Main2Activity", "cVideoResolution: " + videoResolution);
        Log.e("Main2Activity", "cVideoFPS: " + videoFps);
        Log.e("Main2Activity", "cVideoBitrate: " + videoBitrate);
        Log.e("Main2Activity", "cAudioCodec: " + audioCodec);
        Log.e("Main2Activity", "cAudioFrequency: " + audioFrequency);
        Log.e("Main2Activity", "cAudioChannel: " + audioChannel);
        Log.e("Main2Activity", "cAudioBitrate: " + audioBitrate);

        LinearLayout linearLayout = new LinearLayout(ConvertNewActivity.this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 40;
        layoutParams.rightMargin = 40;

        final EditText fileNameEdit = new EditText(ConvertNewActivity.this);
        fileNameEdit.setLayoutParams(layoutParams);
        fileNameEdit.setTextColor(getColor(R.color.d_text));
        fileNameEdit.setBackgroundTintList(getResources().getColorStateList(R.color.d_text));
        fileNameEdit.setText("converter_" + System.currentTimeMillis());
        linearLayout.addView(fileNameEdit, layoutParams);


        new AlertDialog.Builder(ConvertNewActivity.this, R.style.MyAlertDialogStyle)
                .setTitle("Confirm")
                .setMessage("You want to rename file name ?")
                .setView(linearLayout)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String name = fileNameEdit.getText().toString();
                        if (name.isEmpty()) {
                            Toast.makeText(getApplicationContext(), "File name can't be empty", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String outputPath = App.getAbsolutePath(getApplicationContext(), name + outputExtension);
                        if (outputPath == null) {
                            Toast.makeText(getApplicationContext(), "Creating directory in error!", Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            // A failure to create the file ahead of time is only logged.
                            new File(outputPath).createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Argument order is resolution, video bitrate, codec and fps, then audio
                        // bitrate, codec, channel, frequency. videoResolution is a single number
                        // such as "640" while the first entry is untouched, or "WxH" after a pick.
                        String cmd = CommonUtils.convertVideo(inputPath, videoResolution, videoBitrate, videoCodec, videoFps, audioBitrate, audioCodec, audioChannel, audioFrequency, outputPath);
                        processingIntent = new Intent(getApplicationContext(), ProcessingActivity.class);
                        processingIntent.putExtra("isStartProcessing", true);
                        processingIntent.putExtra("cmd", cmd);
                        processingIntent.putExtra("outputPath", outputPath);
                        processingIntent.putExtra("duration", duration);

                        if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                            interstitialAd.show();
                        } else {
                            startActivity(processingIntent);
                        }

                    }
                }).setNegativeButton("No", null)
                .create().show();

    }

    /**
     * Lists encoder speed presets from fastest to slowest and preselects index 6, Slower. Each
     * call builds a new dialog and rebinds the preset row to it.
     */
    private void showPresetDialog() {

        List<Codec> list = new ArrayList<>();
        list.add(new Codec("Ultrafast - compression low", "ultrafast", false));
        list.add(new Codec("Superfast", "superfast", false));
        list.add(new Codec("Veryfast", "veryfast", false));
        list.add(new Codec("Faster", "faster", false));
        list.add(new Codec("Fast", "fast", false));
        list.add(new Codec("Medium", "medium", false));
        list.add(new Codec("Slower", "slower", false));
        list.add(new Codec("Veryslow - compression high", "veryslow", false));

        CodecAdapter adapter = new CodecAdapter(getApplicationContext(), list);

        final TextView valueView = findViewById(R.id.tvVPreset);
        final DialogPlus dialog = DialogPlus.newDialog(this).setAdapter(adapter).setHeader(R.layout.header_dialog).setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                dialog.dismiss();
                if (position == -1) return;

                valueView.setText(list.get(position).getTitle());
                preset = list.get(position).getCodec();
            }
        }).setCancelable(true).setGravity(Gravity.BOTTOM).create();

        View headerView = dialog.getHeaderView();
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        tvTitle.setText("VIDEO COMPRESSION");
        View ivClose = headerView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        valueView.setText(list.get(6).getTitle());
        preset = list.get(6).getCodec();

        findViewById(R.id.rlVpreset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    /**
     * Offers the current format's video codecs and resets the choice to the first. It runs again
     * on each format change, and each call gives the row a new dialog. While ads are on, a pro
     * codec goes to the unlock prompt instead, and showRewardedAd applies it after a reward.
     */
    private void showVideoCodecDialog() {

        List<Codec> list = currentFormat.getVideoCodecList();
        CodecAdapter adapter = new CodecAdapter(getApplicationContext(), list);

        final TextView valueView = findViewById(R.id.tvVCodec);

        final DialogPlus dialog = DialogPlus.newDialog(this).setAdapter(adapter).setHeader(R.layout.header_dialog).setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                dialog.dismiss();
                if (position == -1) return;

                if (new UserPreference(getApplicationContext()).isAdShow() && list.get(position).isPro()) {
                    postRewardPrompt(null, null, list.get(position));
                } else {
                    valueView.setText(list.get(position).getTitle());
                    videoCodec = list.get(position).getCodec();
                }

            }
        }).setExpanded(true).setCancelable(true).setGravity(Gravity.CENTER).create();

        View headerView = dialog.getHeaderView();
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        tvTitle.setText("VIDEO CODEC");
        View ivClose = headerView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        valueView.setText(list.get(0).getTitle());
        videoCodec = list.get(0).getCodec();

        findViewById(R.id.rlVcodec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    /**
     * The first entry is the source resolution when one is given, else 640. A pick without an "x"
     * becomes "WxH" from the source aspect ratio, and the list item is rewritten, so picking it
     * again reuses the stored value.
     */
    private void showVideoResolutionDialog() {
        final List<Codec> list = new ArrayList<>();
        if (videoResolution != null && !videoResolution.isEmpty())
            list.add(new Codec(videoResolution + " - Native", videoResolution, false));
        else
            list.add(new Codec("640P - Default", "640", false));
        list.add(new Codec("1080P", "1080", false));
        list.add(new Codec("960P", "960", false));
        list.add(new Codec("720P", "720", false));
        list.add(new Codec("640P", "640", false));
        list.add(new Codec("480P", "480", false));
        list.add(new Codec("400P", "400", false));
        list.add(new Codec("360P", "360", false));
        list.add(new Codec("320P", "320", false));
        list.add(new Codec("280P", "280", false));
        list.add(new Codec("240P", "240", false));
        list.add(new Codec("176P", "176", false));
        list.add(new Codec("144P", "144", false));
        list.add(new Codec("96P", "96", false));

        CodecAdapter adapter = new CodecAdapter(getApplicationContext(), list);
        final TextView valueView = findViewById(R.id.tvVResolution);
        final DialogPlus dialog = DialogPlus.newDialog(this).setAdapter(adapter).setHeader(R.layout.header_dialog).setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                dialog.dismiss();
                if (position == -1) return;

                valueView.setText(list.get(position).getTitle());
                String res = list.get(position).getCodec();
                if (!res.contains("x")) {
                    // Turn the chosen size into "WxH", keeping the source aspect ratio
                    float aspectRatio = (float) videoHeight / videoWidth;
                    // For a 1920x1080 source the ratio is 0.5625, so picking 720 gives 405 and the
                    // value "720x405"; the int cast drops any fraction.
                    double height = (aspectRatio * Long.parseLong(res));
                    Log.v("nh", aspectRatio + " 1");
                    Log.v("nh", res + " " + height);
                    Log.v("nh", videoWidth + " " + videoHeight);
                    list.get(position).setCodec(res + "x" + (int) height);
                }
                videoResolution = list.get(position).getCodec();
            }
        }).setCancelable(true).setGravity(Gravity.CENTER).create();


        View headerView = dialog.getHeaderView();
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        tvTitle.setText("VIDEO RESOLUTION");
        View ivClose = headerView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        valueView.setText(list.get(0).getTitle());
        // The initial value is the first entry as is, without the aspect-ratio step, for example
        // "640".
        videoResolution = list.get(0).getCodec();

        findViewById(R.id.rlVResolution).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    /**
     * The first entry is the source frame rate labelled Native, or 30; the rest are fixed rates
     * kept as decimal strings.
     */
    private void showVideoFpsDialog() {

        List<Codec> list = new ArrayList<>();
        if (videoFps != null && !videoFps.isEmpty())
            list.add(new Codec(videoFps + " - Native", videoFps, false));
        else
            list.add(new Codec("30 - Default", "30", false));
        list.add(new Codec("5.994", "5.994", false));
        list.add(new Codec("6.25", "6.25", false));
        list.add(new Codec("7.5", "7.5", false));
        list.add(new Codec("10", "10", false));
        list.add(new Codec("11.998", "11.998", false));
        list.add(new Codec("12.5", "12.5", false));
        list.add(new Codec("14.985", "14.985", false));
        list.add(new Codec("15", "15", false));
        list.add(new Codec("23.976", "23.976", false));
        list.add(new Codec("24", "24", false));
        list.add(new Codec("25", "25", false));
        list.add(new Codec("29.97", "29.97", false));
        list.add(new Codec("30", "30", false));

        CodecAdapter adapter = new CodecAdapter(getApplicationContext(), list);
        final TextView valueView = findViewById(R.id.tvVFps);
        final DialogPlus dialog = DialogPlus.newDialog(this).setAdapter(adapter).setHeader(R.layout.header_dialog).setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                dialog.dismiss();
                if (position == -1) return;

                valueView.setText(list.get(position).getTitle());
                videoFps = list.get(position).getCodec();
            }
        }).setCancelable(true).setGravity(Gravity.CENTER).create();

        View headerView = dialog.getHeaderView();
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        tvTitle.setText("VIDEO FPS");
        View ivClose = headerView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        valueView.setText(list.get(0).getTitle());
        videoFps = list.get(0).getCodec();
        findViewById(R.id.rlFps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    /**
     * Works like the video codec picker but has no pro check; it is rebuilt and reset to the first
     * codec on each format change.
     */
    private void showAudioCodecDialog() {
        final List<Codec> list = currentFormat.getAudioCodecList();
        CodecAdapter adapter = new CodecAdapter(getApplicationContext(), list);
        final TextView valueView = findViewById(R.id.tvACodec);
        final DialogPlus dialog = DialogPlus.newDialog(this).setAdapter(adapter).setHeader(R.layout.header_dialog).setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                dialog.dismiss();
                if (position == -1) return;

                valueView.setText(list.get(position).getTitle());
                audioCodec = list.get(position).getCodec();
            }
        }).setExpanded(true).setCancelable(true).setGravity(Gravity.CENTER).create();


        View headerView = dialog.getHeaderView();
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        tvTitle.setText("AUDIO CODEC");
        View ivClose = headerView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        valueView.setText(list.get(0).getTitle());
        audioCodec = list.get(0).getCodec();

        findViewById(R.id.rlAcodec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    /**
     * Entries carry a "k" suffix, which updateOutputSizeText strips; a native source value such as
     * "128" becomes "128k". Each pick refreshes the size estimate.
     */
    private void showAudioBitrateDialog() {
        final List<Codec> list = new ArrayList<>();
        if (audioBitrate != null && !audioBitrate.isEmpty())
            list.add(new Codec(audioBitrate + "k - Native", audioBitrate + "k", false));
        else
            list.add(new Codec("64k - Default", "64k", false));
        list.add(new Codec("32k", "32k", false));
        list.add(new Codec("48k", "48k", false));
        list.add(new Codec("56k", "56k", false));
        list.add(new Codec("64k", "64k", false));
        list.add(new Codec("80k", "80k", false));
        list.add(new Codec("96k", "96k", false));
        list.add(new Codec("128k", "128k", false));
        list.add(new Codec("160k", "160k", false));
        list.add(new Codec("192k", "192k", false));
        list.add(new Codec("224k", "224k", false));
        list.add(new Codec("256k", "256k", false));
        list.add(new Codec("320k", "320k", false));

        CodecAdapter adapter = new CodecAdapter(getApplicationContext(), list);
        final TextView valueView = findViewById(R.id.tvABitrate);
        final DialogPlus dialog = DialogPlus.newDialog(this).setAdapter(adapter).setHeader(R.layout.header_dialog).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                dialog.dismiss();
                if (position == -1) return;

                valueView.setText(list.get(position).getTitle());
                audioBitrate = list.get(position).getCodec();
                updateOutputSizeText();
            }
        }).setCancelable(true).setGravity(Gravity.CENTER).create();

        View headerView = dialog.getHeaderView();
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        tvTitle.setText("AUDIO BITRATE");
        View ivClose = headerView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        valueView.setText(list.get(0).getTitle());
        // Replaces the intent value, so audioBitrate holds "<n>k" from here on.
        audioBitrate = list.get(0).getCodec();

        findViewById(R.id.rlABitrate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    /**
     * Sample rates in Hz; the first entry is the source rate or 11025, and 11025 also appears
     * again as a plain entry.
     */
    private void showAudioFrequencyDialog() {

        List<Codec> list = new ArrayList<>();
        if (audioFrequency != null && !audioFrequency.isEmpty())
            list.add(new Codec(audioFrequency + " - Native", audioFrequency, false));
        else
            list.add(new Codec("11025 - Default", "11025", false));
        list.add(new Codec("11025", "11025", false));
        list.add(new Codec("12000", "12000", false));
        list.add(new Codec("16000", "16000", false));
        list.add(new Codec("22050", "22050", false));
        list.add(new Codec("24000", "24000", false));
        list.add(new Codec("32000", "32000", false));
        list.add(new Codec("44100", "44100", false));
        list.add(new Codec("48000", "48000", false));

        CodecAdapter adapter = new CodecAdapter(getApplicationContext(), list);

        final TextView valueView = findViewById(R.id.tvAFrequency);
        final DialogPlus dialog = DialogPlus.newDialog(this).setAdapter(adapter).setHeader(R.layout.header_dialog).setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                dialog.dismiss();
                if (position == -1) return;

                valueView.setText(list.get(position).getTitle());
                audioFrequency = list.get(position).getCodec();
            }
        }).setCancelable(true).setGravity(Gravity.CENTER).create();

        View headerView = dialog.getHeaderView();
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        tvTitle.setText("AUDIO FREQUENCY");
        View ivClose = headerView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        valueView.setText(list.get(0).getTitle());
        audioFrequency = list.get(0).getCodec();
        findViewById(R.id.rlAFrequency).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    /**
     * Maps the source channel layout to a count: "stereo" gives "2", any other non-empty value
     * gives "1", and missing input defaults to stereo.
     */
    private void showAudioChannelDialog() {
        final List<Codec> list = new ArrayList<>();
        if (audioChannel != null && !audioChannel.isEmpty()) {
            if (audioChannel.equals("stereo"))
                list.add(new Codec("Stereo - Native", "2", false));
            else
                list.add(new Codec("Mono - Native", "1", false));
        } else list.add(new Codec("Stereo - Default", "2", false));

        list.add(new Codec("Mono", "1", false));
        list.add(new Codec("Stereo", "2", false));

        CodecAdapter adapter = new CodecAdapter(getApplicationContext(), list);
        final TextView valueView = findViewById(R.id.tvAChannel);
        final DialogPlus dialog = DialogPlus.newDialog(this).setAdapter(adapter).setHeader(R.layout.header_dialog).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                dialog.dismiss();
                if (position == -1) return;
                valueView.setText(list.get(position).getTitle());
                audioChannel = list.get(position).getCodec();
            }
        }).setExpanded(true).setCancelable(true).setGravity(Gravity.CENTER).create();

        View headerView = dialog.getHeaderView();
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        tvTitle.setText("AUDIO CHANNEL");
        View ivClose = headerView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        valueView.setText(list.get(0).getTitle());
        audioChannel = list.get(0).getCodec();

        findViewById(R.id.rlAChannel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    /**
     * Picks the output container from CommonUtils.fillList. Index 0 is applied at once with no pro
     * check. While ads are on, a pro format goes to the unlock prompt; other picks switch
     * currentFormat and rebuild both codec pickers, resetting their choices.
     */
    private void showOutputFormatDialog() {
        final ArrayList<Format> formats = CommonUtils.fillList();

        FormatAdapter adapter = new FormatAdapter(getApplicationContext(), formats);
        currentFormat = formats.get(0);
        outputExtension = formats.get(0).getOuputFormat();
        formatView.setText(outputExtension);
        final DialogPlus dialog = DialogPlus.newDialog(this).setHeader(R.layout.header_dialog).setAdapter(adapter).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                dialog.dismiss();
                if (position == -1) return;

                if (formats.get(position).isPro() && new UserPreference(getApplicationContext()).isAdShow()) {
                    postRewardPrompt(null, formats.get(position), null);
                } else {
                    currentFormat = formats.get(position);
                    outputExtension = currentFormat.getOuputFormat();
                    formatView.setText(outputExtension);
                    showVideoCodecDialog();
                    showAudioCodecDialog();
                }

            }
        }).setCancelable(true).setGravity(Gravity.CENTER).create();

        View headerView = dialog.getHeaderView();
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        tvTitle.setText("VIDEO OUTPUT FORMAT");
        View ivClose = headerView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        findViewById(R.id.rlFormat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The format is fixed in compress mode, whose output is always .mp4.
                if (outputMode.equals("2")) return;
                dialog.show();
            }
        });
    }

    /**
     * Binds the toolbar and the panels that setupOptionView toggles, and routes the convert button
     * to the dialog for the current outputMode.
     */
    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("User Specific");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        inputSizeView = findViewById(R.id.inputSize);
        outputSizeView = findViewById(R.id.outputSize);
        formatView = findViewById(R.id.tv_format);
        videoParamLayout = findViewById(R.id.l_videoparam);
        audioParamLayout = findViewById(R.id.l_audioparam);
        videoCompressLayout = findViewById(R.id.l_videocompress);
        outputSizeLayout = findViewById(R.id.rlOutputSize);
        inputSizeLayout = findViewById(R.id.rlInputSize);
        down8Layout = findViewById(R.id.down8);

        optionView = findViewById(R.id.convertOptionView);

        findViewById(R.id.iv_convert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outputMode.equals("0")) {
                    showConvertVideoDialog();
                } else if (outputMode.equals("1")) {
                    showKeepQualityDialog();
                } else if (outputMode.equals("2")) {
                    showCompressDialog();

                }
            }
        });

    }

    /**
     * Keep-quality job: only the input and output paths go to CommonUtils.keepQuality. Unlike the
     * other two confirm dialogs, this one cannot be dismissed by tapping outside.
     */
    private void showKeepQualityDialog() {
        LinearLayout linearLayout = new LinearLayout(ConvertNewActivity.this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 40;
        layoutParams.rightMargin = 40;

        final EditText fileNameEdit = new EditText(ConvertNewActivity.this);
        fileNameEdit.setLayoutParams(layoutParams);
        fileNameEdit.setTextColor(getColor(R.color.d_text));
        fileNameEdit.setBackgroundTintList(getResources().getColorStateList(R.color.d_text));
        fileNameEdit.setText("quality_converter_" + System.currentTimeMillis());
        linearLayout.addView(fileNameEdit, layoutParams);


        new AlertDialog.Builder(ConvertNewActivity.this, R.style.MyAlertDialogStyle)
                .setTitle("Confirm")
                .setMessage("You want to rename file name ?")
                .setView(linearLayout)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String name = fileNameEdit.getText().toString();
                        if (name.isEmpty()) {
                            Toast.makeText(getApplicationContext(), "File name can't be empty", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String outputPath = App.getAbsolutePath(getApplicationContext(), name + outputExtension);
                        if (outputPath == null) {
                            Toast.makeText(getApplicationContext(), "Creating directory in error!", Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            new File(outputPath).createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        String cmd = CommonUtils.keepQuality(inputPath, outputPath);
                        processingIntent = new Intent(getApplicationContext(), ProcessingActivity.class);
                        processingIntent.putExtra("isStartProcessing", true);
                        processingIntent.putExtra("cmd", cmd);
                        processingIntent.putExtra("outputPath", outputPath);
                        processingIntent.putExtra("duration", duration);

                        if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                            interstitialAd.show();
                        } else {
                            startActivity(processingIntent);
                        }

                    }
                }).setNegativeButton("No", null)
                .setCancelable(false)
                .create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and cancelled results are ignored; the returned value replaces
        // videoResolution but leaves the resolution label as it was.
        if (requestCode == RESOLUTION_REQUWST && resultCode == Activity.RESULT_OK) {
            videoResolution = data.getStringExtra("Resolution");
        }
    }

    @Override
    public void onDestroy() {
        // The banners and the interstitial are released before super.onDestroy. Each may be null
        // when ads are off.
        if (fbBannerAd != null)
            fbBannerAd.destroy();
        if (adMobBannerView != null)
            adMobBannerView.destroy();
        if (interstitialAd != null)
            interstitialAd.destroy();

        super.onDestroy();
    }
}
