/*
 * Runs one ffmpeg command per received intent on the IntentService worker thread, which handles
 * intents one at a time. onHandleIntent reads the output path, command, record id and duration,
 * then builds a progress notification and registers global log and statistics callbacks. It starts
 * the command asynchronously and blocks on a latch until the execute callback reports the result.
 * Statistics updates drive the notification bar and send progress broadcasts on the
 * com.videocompress.progress.data action. The final callback updates or deletes the database
 * record, posts a completion notification on success, and sends an isComplete or isError broadcast
 * carrying the notification id as nid. The public fields hold the current run's state, shared
 * between onHandleIntent and the callbacks and overwritten by each intent.
 */
package com.lanlevio.video.modelconverter.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.activity.MyVideoActivity;
import com.lanlevio.video.modelconverter.activity.ProcessingActivity;
import com.lanlevio.video.modelconverter.db.DatabaseHelper;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import java.util.concurrent.CountDownLatch;

public class ServiceMain extends IntentService {

    private static final String TAG = "ServiceMain";

    /**
     * Taken from rawId, so one id is used for the progress notification, the completion
     * notification and the nid extra a receiver uses to cancel it.
     */
    public int notificationId;
    public NotificationCompat.Builder notificationBuilder;
    public String command;
    /**
     * -1 when the extra is missing; the database is then left untouched on every outcome.
     */
    public long rawId;
    public NotificationManager notificationManager;
    public String outputPath;
    public DatabaseHelper databaseHelper;
    /**
     * Milliseconds: statistics times are compared against it after dividing both by 1000.
     */
    public long duration;
    /**
     * Holds the last ffmpeg log line containing Error or Could not write; reset at the start of
     * each run because the field outlives the intent.
     */
    public String errorMessage = "";

    public ServiceMain() {
        super(ServiceMain.class.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Prepares the builder and manager used by showNotification but posts nothing itself; tapping
     * the notification opens ProcessingActivity with the output path as an extra.
     */
    public final void buildNotification() {
        String name = getResources().getString(R.string.app_name);
        Intent intent = new Intent(this, ProcessingActivity.class);
        intent.putExtra("FileNameForConvertDialog", outputPath);
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists from API 23 and is required for PendingIntents in apps targeting
        // API 31; FLAG_CANCEL_CURRENT with request code 0 replaces any earlier PendingIntent for
        // the same activity intent.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        // setOnlyAlertOnce keeps the frequent progress re-posts under one id from sounding or
        // vibrating again.
        notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setAutoCancel(false)
                .setContentText(outputPath).setChannelId("my_channel_01").setContentIntent(pendingIntent).setOnlyAlertOnce(true);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        int importance = NotificationManager.IMPORTANCE_LOW;
        // Channels exist only from Android O, so older versions skip this.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel offChannel = new NotificationChannel("my_channel_01", name, importance);
            notificationManager.createNotificationChannel(offChannel);
        }


    }

    /**
     * Replaces the shared builder and manager with a completion notification on a second channel,
     * posted under the same notificationId. Its tap target is MyVideoActivity, or
     * ProcessingActivity when the text contains Failed.
     */
    public void onCompleteNotification(String outputPath) {
        String name = getApplicationContext().getResources().getString(R.string.app_name);

        Intent intent;
        if (!outputPath.contains("Failed")) {
            intent = new Intent(getApplicationContext(), MyVideoActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), ProcessingActivity.class);
        }
        PendingIntent pendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getApplicationContext().getResources().getString(R.string.app_name))

                .setContentText(outputPath)
                .setChannelId("my_channel_02").setContentIntent(pendingIntent);

        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        int importance = NotificationManager.IMPORTANCE_LOW;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel offChannel = new NotificationChannel("my_channel_02", name, importance);
            notificationManager.createNotificationChannel(offChannel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());

    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {

        outputPath = intent.getStringExtra("outputPath");
        command = intent.getStringExtra("cmd");
        rawId = intent.getLongExtra("rawId", -1);
        databaseHelper = new DatabaseHelper(getApplicationContext());
        // The double extra is truncated through int, so 90500.7 becomes 90500, and -1 marks a
        // missing extra for the check below.
        duration = (int) intent.getDoubleExtra("duration", -1);
        Log.v("cmd", duration + " ");
        if (duration == -1) {
            // Without the duration there is no progress maximum, so the command is not run.
            stopSelf();
            return;
        }

        // Narrowed from long to int; a missing rawId gives notification id -1.
        notificationId = (int) rawId;
        try {

            errorMessage = "";

            Log.v("cmd", command + " ");

            // Must run before the command starts, since the statistics callback calls
            // showNotification on the builder and manager set here.
            buildNotification();

            // Global ffmpeg callbacks, registered before the run starts so that its first lines
            // are seen. Runs do not overlap: this method waits for each to finish.
            Config.enableLogCallback(new LogCallback() {
                @Override
                public void apply(LogMessage message) {

                    // Only the last matching line is kept, and every line is logged whether it
                    // matches or not.
                    if (message.getText().contains("Error")) {
                        errorMessage = message.getText();
                        Log.d(TAG, errorMessage);
                    } else if (message.getText().contains("Could not write")) {
                        errorMessage = message.getText();
                        Log.d(TAG, errorMessage);
                    }
                    Log.d(TAG, message.getText());
                }
            });

            Config.enableStatisticsCallback(new StatisticsCallback() {
                @Override
                public void apply(Statistics newStatistics) {
                    Log.d("mobile-ffmpeg", String.format("frame: %d, time: %d", newStatistics.getVideoFrameNumber(), newStatistics.getTime()));

                    // The total duration in seconds, used as the progress bar maximum.
                    final int totalSeconds = (int) (duration / 1000);

                    // Example: duration 90500 and time 45700 give a bar of 45 out of 90.
                    final int inSec = newStatistics.getTime() / 1000;

                    showNotification(totalSeconds, inSec);

                    Log.d(TAG, "progress : " + newStatistics.getTime());

                    // Progress and max are sent as long milliseconds, tagged with outputPath and
                    // the ffmpeg execution id as a string.
                    Intent intent = new Intent("com.videocompress.progress.data");
                    intent.putExtra("isComplete", false);
                    intent.putExtra("outputPath", outputPath);
                    intent.putExtra("pid", ""+newStatistics.getExecutionId());
                    intent.putExtra("progress", (long) newStatistics.getTime());
                    intent.putExtra("max", (long) duration);
                    ServiceMain.this.sendBroadcast(intent);
                }
            });

            // Returns at once; the latch holds onHandleIntent, and with it the next intent, until
            // the callback has reported this run.
            final CountDownLatch finished = new CountDownLatch(1);
            FFmpeg.executeAsync(command, new ExecuteCallback() {
                @Override
                public void apply(final long executionId, final int returnCode) {
                    if (returnCode == Config.RETURN_CODE_SUCCESS) {
                        Log.d(TAG, "Async command execution completed successfully.");
                        if (rawId != -1) {
                            // The record is marked via updatePath with 0 and kept; the cancel and
                            // failure branches delete it instead.
                            databaseHelper.updatePath("" + rawId, 0);
                        }

                        // The progress notification is removed before the completion one is posted
                        // under the same id.
                        NotificationManagerCompat.from(getApplicationContext()).cancel(notificationId);
                        onCompleteNotification(outputPath);

                        Intent refreshIntant = new Intent("com.videocompress.progress.data");
                        refreshIntant.putExtra("isComplete", true);
                        refreshIntant.putExtra("outputPath", outputPath);
                        refreshIntant.putExtra("max", duration);
                        // nid lets the receiver cancel the notification; max is the duration in
                        // milliseconds.
                        refreshIntant.putExtra("nid", notificationId);
                        refreshIntant.putExtra("pid", ""+executionId);
                        sendBroadcast(refreshIntant);
                    } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                        Log.d(TAG, "Async command execution cancelled by user.");
                        if (rawId != -1) {
                            databaseHelper.deletePath("" + rawId);
                        }
                        Intent intent = new Intent("com.videocompress.progress.data");
                        intent.putExtra("isError", true);
                        intent.putExtra("outputPath", outputPath);
                        intent.putExtra("nid", notificationId);
                        intent.putExtra("msg", "Async command execution cancelled by user.");
                        sendBroadcast(intent);
                        NotificationManagerCompat.from(getApplicationContext()).cancel(notificationId);
                    } else {
                        if (rawId != -1) {
                            databaseHelper.deletePath("" + rawId);
                        }
                        // Falls back to a generic message when no log line matched during this
                        // run.
                        if (errorMessage.equals("")) {
                            errorMessage = "Unknown error! Please try again.";
                        }
                        Intent intent = new Intent("com.videocompress.progress.data");
                        intent.putExtra("isError", true);
                        intent.putExtra("outputPath", outputPath);
                        intent.putExtra("nid", notificationId);
                        intent.putExtra("msg", errorMessage);
                        sendBroadcast(intent);
                        NotificationManagerCompat.from(getApplicationContext()).cancel(notificationId);
                        Log.d(TAG, String.format("Async command execution failed with returnCode=%d.", returnCode));

                    }
                    // Counted down on every branch so that the await below returns whatever the
                    // return code.
                    finished.countDown();
                }
            });
            finished.await();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Posts a determinate bar of value out of total seconds under notificationId, replacing the
     * previous one; it is called from the ffmpeg statistics callback.
     */
    public void showNotification(int total, int value) {
        notificationBuilder.setProgress(total, value, false);

        notificationManager.notify(notificationId, notificationBuilder.build());

    }
}
