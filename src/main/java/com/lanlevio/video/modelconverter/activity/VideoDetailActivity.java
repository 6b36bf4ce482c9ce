/*
 * Shows details of the video whose path arrives in the "path" intent extra. The screen has a Glide
 * thumbnail that opens an external player, plus the path and file size, and then codec, bitrate,
 * resolution, frame rate and audio properties read by FFprobe on a background AsyncTask. onCreate
 * sets up the toolbar and calls initViews, which binds the views, starts MediaInfoTask and wires
 * the floating button. The task stores its result in mediaInfo and then, on the UI thread, calls
 * fillDetailViews, which fills the text views and the string and number fields. The button
 * forwards those fields to ConvertNewActivity only once duration, width and height have been set
 * from the probe.
 */
package com.lanlevio.video.modelconverter.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.lanlevio.video.modelconverter.CommonUtils;
import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.videopicker.ToastUtil;
import com.lanlevio.video.modelconverter.videopicker.Util;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.StreamInformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONException;

public class VideoDetailActivity extends AppCompatActivity {

    public TextView audioBitrateText;
    public TextView audioChannelText;
    public TextView audioCodecText;
    /**
     * Stream values held as strings start empty rather than null, so the trim() calls in the
     * button handler always have a string to work on. They stay empty when the probe lacks that
     * property.
     */
    public String audioBitrate = "";
    public String audioChannelLayout = "";
    public String audioSampleRate= "";
    public ProgressBar progressBar;
    public MediaInformation mediaInfo;
    public TextView durationText;
    public String filePath;
    public TextView pathText;
    public TextView resolutionText;
    public String resolution = "";
    public TextView sampleRateText;
    public TextView sizeText;
    public TextView videoBitrateText;
    public String videoBitrate = "";
    public TextView videoCodecText;
    public TextView videoFrameRateText;
    public String videoFrameRate = "";
    public ImageView thumbnailView;
    /**
     * -1 means the probe has not supplied the value. The convert button refuses to start while
     * width, height or duration is still -1, or while duration is 0.
     */
    public long videoHeight = -1;
    public long videoWidth = -1;
    public double duration = -1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detail_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Video Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void fillDetailViews() throws JSONException {
        this.progressBar.setVisibility(View.GONE);
        if (this.mediaInfo == null) {
            return;
        }
        findViewById(R.id.l_detailparam).setVisibility(View.VISIBLE);
        // Only a probe result that carries a duration counts as a valid file. Without one, no
        // stream is read, the button is hidden and an "Invalid file!" toast is shown instead.
        if (mediaInfo.getMediaProperties().has("duration")) {
            findViewById(R.id.myFAB).setVisibility(View.VISIBLE);
            // The duration property is seconds as text, for example "12.5" parses to 12.5 and is
            // shown through getFormatDuration as 12500 ms.
            duration = Double.parseDouble(mediaInfo.getMediaProperties().getString("duration"));
            durationText.setText(CommonUtils.getFormatDuration((long) (duration * 1000)));
            // The first stream is taken as the video stream, the second as the audio stream.
            if (mediaInfo.getStreams() != null && mediaInfo.getStreams().size() > 0) {
                findViewById(R.id.l_videoparam).setVisibility(View.VISIBLE);
                videoCodecText.setText(mediaInfo.getStreams().get(0).getCodec());
                if (mediaInfo.getStreams().get(0).getRealFrameRate() != null) {
                    videoFrameRate = mediaInfo.getStreams().get(0).getRealFrameRate();
                    // A fractional rate such as "30000/1001" becomes its value, "29.97".
                    if (videoFrameRate != null && videoFrameRate.contains("/")) {
                        String[] rate = videoFrameRate.split("/");
                        // The division keeps 3 decimals with half-up rounding before trailing
                        // zeros are stripped, so "25/1" gives 25.000 and is shown as "25". A zero
                        // denominator throws ArithmeticException out of this method, and
                        // onPostExecute catches it.
                        videoFrameRate = new BigDecimal(rate[0]).divide(new BigDecimal(rate[1]), 3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                    }
                    videoFrameRateText.setText(videoFrameRate + " fps");
                }
                if (mediaInfo.getStreams().get(0).getBitrate() != null) {
                    // Bits per second go to kb/s by integer division, for example "1536000"
                    // becomes "1536". Text that does not parse as an int throws
                    // NumberFormatException, which onPostExecute catches, so the fields after it
                    // stay unset.
                    videoBitrate = String.valueOf(Integer.parseInt(mediaInfo.getStreams().get(0).getBitrate()) / 1000);
                    videoBitrateText.setText(videoBitrate + " kb/s");
                }
                if (mediaInfo.getStreams().get(0).getWidth() != null && mediaInfo.getStreams().get(0).getHeight() != null) {
                    videoWidth = mediaInfo.getStreams().get(0).getWidth();
                    videoHeight = mediaInfo.getStreams().get(0).getHeight();
                    resolution = videoWidth + "x" + videoHeight;
                    resolutionText.setText(resolution);
                }
            }
            // Audio is read only when there is a second stream. A file with one stream keeps the
            // empty audio strings, and those are what the button forwards.
            if (mediaInfo.getStreams() != null && mediaInfo.getStreams().size() > 1) {
                findViewById(R.id.l_audioparam).setVisibility(View.VISIBLE);
                audioCodecText.setText(mediaInfo.getStreams().get(1).getCodec());
                if (mediaInfo.getStreams().get(1).getSampleRate() != null) {
                    audioSampleRate =mediaInfo.getStreams().get(1).getSampleRate();
                    sampleRateText.setText(audioSampleRate+" Hz");
                }
                if (mediaInfo.getStreams().get(1).getChannelLayout() != null) {
                    audioChannelLayout =mediaInfo.getStreams().get(1).getChannelLayout();
                    audioChannelText.setText(audioChannelLayout);
                }
                if (mediaInfo.getStreams().get(1).getBitrate() != null) {
                    audioBitrate = String.valueOf(Integer.parseInt(mediaInfo.getStreams().get(1).getBitrate()) / 1000);
                    audioBitrateText.setText(audioBitrate + " kb/s");
                }
            }
            return;
        }
        // Reached only when the probe result has no duration.
        findViewById(R.id.myFAB).setVisibility(View.GONE);
        Toast.makeText(getApplicationContext(), "Invalid file!", Toast.LENGTH_LONG).show();
    }

    public final void initViews() {
        // getStringExtra returns null when the extra is absent. The thumbnail load, the size
        // lookup, the probe and both click handlers all read this value.
        filePath = getIntent().getStringExtra("path");
        progressBar = findViewById(R.id.progressbar);
        thumbnailView = findViewById(R.id.iv_thumbnail);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.color.cardview_dark_background);
        Glide.with(this)
                .load(filePath)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(thumbnailView);
        thumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    File file = new File(filePath);
                    uri= FileProvider.getUriForFile(VideoDetailActivity.this.getApplicationContext(), getString(R.string.file_provider_authority), file);
                } else {
                    uri = Uri.parse("file://" + filePath);
                }
                intent.setDataAndType(uri, "video/*");
                // The player is started only when Util.detectIntent returns true. Otherwise the
                // vw_no_video_play_app string is shown as a toast.
                if (Util.detectIntent(getApplicationContext(), intent)) {
                    startActivity(intent);
                } else {
                    ToastUtil.getInstance(getApplicationContext()).showToast(getApplicationContext().getString(R.string.vw_no_video_play_app));
                }
            }
        });
        this.pathText = findViewById(R.id.v_path);
        this.durationText = findViewById(R.id.v_duration);
        this.sizeText = findViewById(R.id.v_size);
        this.videoCodecText = findViewById(R.id.v_vcodec);
        this.videoBitrateText = findViewById(R.id.v_vbitrate);
        this.resolutionText = findViewById(R.id.v_vresolution);
        this.videoFrameRateText = findViewById(R.id.v_vframerate);
        this.audioCodecText = findViewById(R.id.v_acodec);
        this.audioBitrateText = findViewById(R.id.v_abitrate);
        this.sampleRateText = findViewById(R.id.v_afrequncy);
        this.audioChannelText = findViewById(R.id.v_achannel);
        pathText.setText(filePath);
        sizeText.setText(CommonUtils.getFileSize(filePath));
        // The probe runs off the UI thread. Until onPostExecute has run fillDetailViews, the -1
        // defaults make the button below show its error toast instead of starting a conversion.
        new MediaInfoTask().execute();

        findViewById(R.id.myFAB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For example, a probe giving duration 12.5 with a width of 1920 and a height of
                // 1080 passes this check. An unprobed file still at -1, or a zero duration, does
                // not.
                if (duration != 0 && duration != -1 && videoWidth != -1 && videoHeight != -1) {
                    Intent intent = new Intent(getApplicationContext(), ConvertNewActivity.class);
                    intent.putExtra("path", filePath);
                    intent.putExtra("stAfrequncy", audioSampleRate.trim());
                    intent.putExtra("stChannel", audioChannelLayout.trim());
                    intent.putExtra("stAbitrate", audioBitrate.trim());
                    intent.putExtra("stVbitrate", videoBitrate.trim());
                    intent.putExtra("width", videoWidth);
                    intent.putExtra("height", videoHeight);
                    intent.putExtra("stVres", resolution.trim());
                    intent.putExtra("stVframerate", videoFrameRate.trim());
                    // Duration is sent in milliseconds as a double, so 12.5 s is sent as 12500.0.
                    intent.putExtra("duration", duration * 1000);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "File reading error! Please try another file", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Declared as an inner (non-static) class so it can write mediaInfo and reach the activity's
     * views. The params and result are unused, and doInBackground returns null on both paths.
     */
    public class MediaInfoTask extends AsyncTask<String, Void, String> {
        public MediaInfoTask() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(String... params) {
            try {
                // A failing probe, or a null result whose logging then throws, ends in the catch.
                // onPostExecute then treats the mediaInfo value left behind as no data.
                mediaInfo = FFprobe.getMediaInformation(filePath);
                Log.i("mobile-ffmpeg", mediaInfo.getAllProperties().toString());
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(String result) {
            // fillDetailViews also hides the bar, but hiding it here covers the branch where
            // nothing was probed.
            progressBar.setVisibility(View.GONE);
            if (mediaInfo != null) {
                try {
                    fillDetailViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), "File data not found!", Toast.LENGTH_LONG).show();
                // Closes the screen when the probe produced no result.
                finish();
            }
        }
    }
}
