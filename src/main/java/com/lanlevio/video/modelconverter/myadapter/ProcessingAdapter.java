/*
 * Binds a list of FileInfoModel entries, each an ffmpeg output file, to rows showing a thumbnail,
 * a name, a size and, while unfinished, a progress bar with a percentage. Progress reaches the
 * rows through onProgressChanged, which finds entries by file path, updates the model and rebinds
 * that row, or opens showErrorDialog on failure. Each row's delete button opens a confirm dialog
 * whose OK path runs ConfirmDeleteListener, which reads this adapter's public context, list and
 * databaseHelper directly. The share button sends the file through a chooser. Row taps and
 * confirmed deletes are reported to one static MyClick listener shared by every instance.
 */
package com.lanlevio.video.modelconverter.myadapter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.video.modelconverter.CommonUtils;
import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.activity.ProcessingActivity;
import com.lanlevio.video.modelconverter.db.DatabaseHelper;
import com.lanlevio.video.modelconverter.view.FileInfoModel;
import com.lanlevio.video.modelconverter.view.RadiusImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

public class ProcessingAdapter extends RecyclerView.Adapter<ProcessingAdapter.FileInfoViewHolder> {
    /**
     * Static, so one listener serves every adapter instance and the last mySet call wins; it must
     * be set before a row is tapped or a delete is confirmed, since both call it without a null
     * check.
     */
    public static MyClick clickListener;
    public Context context;
    /**
     * Backing list, held by reference and changed in place by showErrorDialog and
     * ConfirmDeleteListener; entries are found by equal file path, not by position.
     */
    public List<FileInfoModel> fileInfoList;
    /**
     * Opened per adapter; ConfirmDeleteListener uses it to delete a row's record by model id.
     */
    public DatabaseHelper databaseHelper;

    public ProcessingAdapter(Context context, List<FileInfoModel> fileInfoList) {

        this.context = context;
        this.fileInfoList = fileInfoList;
        databaseHelper = new DatabaseHelper(context);
    }

    /**
     * Shows an error dialog whose positive button drops the failed entry for filePath and clears
     * its notification nid.
     */
    public final void showErrorDialog(String errorMsg, String filePath, int nid) {
        new MaterialDialog.Builder(context)
                .title("Error")
                .content(errorMsg)
                .positiveText("Try Again!")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        for (int i = 0; i < fileInfoList.size(); i++) {
                            if (fileInfoList.get(i).getFilePath().equals(filePath)) {
                                File file = new File(filePath);
                                // The row is removed only when the file is actually deleted; if
                                // the file is already gone, delete returns false and the row
                                // stays, while the notification below is cancelled either way.
                                if (file.delete()) {
                                    fileInfoList.remove(i);
                                    notifyItemRemoved(i);
                                }

                                NotificationManagerCompat.from(context).cancel(nid);
                            }
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * Looks up the video table row whose DATA column equals the path and deletes it by id. The
     * Images column constants work here because both tables use the same _id and _data column
     * names.
     */
    public final void deleteFromMediaStore(Context context, String deletedVideoPath) {

        String[] projection = {MediaStore.Images.Media._ID};
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = new String[]{deletedVideoPath};
        Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = this.context.getContentResolver();
        Cursor c = contentResolver.query(
                queryUri,
                projection,
                selection,
                selectionArgs,
                null);
        // Only the first matching row is deleted; with no match the cursor is empty and nothing is
        // removed.
        if (c.moveToFirst()) {
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri, null, null);

        }
        c.close();
    }

    @Override
    public int getItemCount() {
        return fileInfoList.size();
    }

    /**
     * Writes the static field, so it replaces the listener for all instances, not just this one.
     */
    public void mySet(MyClick myClick) {
        ProcessingAdapter.clickListener = myClick;
    }

    /**
     * myOnClick gets the tapped row's position and view; myOnDelete gets the position read after a
     * confirmed delete and a null view.
     */
    public interface MyClick {
        public void myOnClick(int position, View v);

        public void myOnDelete(int position, View v);
    }

    /**
     * Applies one progress broadcast to the row whose path equals filePath. On error it shows
     * the dialog and returns without notifying a row change.
     */
    public void onProgressChanged(int progress, int max, boolean isComplete, String filePath, boolean isError, String msg, int nid) {

        // Every entry with a matching path is updated; a path that matches nothing is ignored
        // without error.
        for (int i = 0; i < fileInfoList.size(); i++) {

            if (fileInfoList.get(i).getFilePath().equals(filePath)) {

                Log.v("MyReceiver", progress + " find " + max);
                // Size and duration are re-read from the file on every broadcast, before the error
                // check, so the row reflects the partly written output.
                fileInfoList.get(i).setFileSize(CommonUtils.getFileSize(filePath));
                fileInfoList.get(i).setDuration(CommonUtils.getVideoDurationFileInfo(context, filePath));
                if (isError) {
                    showErrorDialog(msg, filePath, nid);
                    return;
                } else {
                    // A completed entry keeps its last max and progress; onBindViewHolder hides
                    // the bar once isComplete is set, and the progress notification is cancelled
                    // by nid.
                    if (isComplete) {

                        fileInfoList.get(i).setComplete(true);
                        NotificationManagerCompat.from(context).cancel(nid);
                    } else {
                        fileInfoList.get(i).setMax(max);
                        fileInfoList.get(i).setProgress(progress);
                        fileInfoList.get(i).setComplete(false);
                    }

                    notifyItemChanged(i);
                }


            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull FileInfoViewHolder holder, int position) {
        // Reads the entry by the holder's current adapter position rather than by the position
        // argument.
        final FileInfoModel fileInfo = fileInfoList.get(holder.getAdapterPosition());

        Log.v("path..", fileInfo.getFilePath());

        // Now lets show the scaled down image in the thumbnail
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(new ColorDrawable(Color.parseColor("#373B3E")));
        // Glide decodes a frame from the video path into a bitmap; the solid grey placeholder
        // shows until it loads.
        Glide.with(context).asBitmap()
                .load(fileInfo.getFilePath())
                .apply(requestOptions)
                .into(holder.thumbnail);

        holder.titleView.setText(fileInfo.getFileName());
        holder.sizeView.setText(fileInfo.getFileSize());

        if (!fileInfo.isComplete()) {

            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setMax(fileInfo.getMax());
            holder.progressBar.setProgress(fileInfo.getProgress());
            // The resolution field is reused to show the formatted progress while the entry is
            // incomplete.
            holder.resolutionView.setText(CommonUtils.getFormatDuration(fileInfo.getProgress()));
            // Clips shorter than one second would otherwise divide by zero
            int maxSeconds = fileInfo.getMax() / 1000;
            // Both values are cut to whole seconds first, so the percentage moves in one-second
            // steps: max 90500 and progress 45700 give 45 * 100 / 90 = 50%, and progress 45999
            // still counts as 45.
            int progressVal = maxSeconds > 0 ? (fileInfo.getProgress() / 1000) * 100 / maxSeconds : 0;
            holder.progressTextView.setText(progressVal + "%");
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.progressTextView.setText("");
        }

        // A new listener per bind captures this holder and the current model, so a recycled view
        // deletes the entry it now shows.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, fileInfo, holder));

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File shareFile = new File(fileInfo.getFilePath());
                Intent intentShareFile = new Intent(Intent.ACTION_SEND);

                Uri fileUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    intentShareFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Log.e("path", shareFile.getPath());

                    // The authority must match a FileProvider declared for packageName +
                    // ".provider", and the file must lie under its configured paths, or
                    // getUriForFile throws IllegalArgumentException.
                    fileUri = FileProvider.getUriForFile(
                            context,
                            context.getPackageName() + ".provider",
                            shareFile);

                } else {
                    // Older versions accept a plain file URI built from the path.
                    fileUri = Uri.parse("file://" + shareFile.getPath());
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                // The chooser lets the user pick the receiving app; the send intent carries the
                // URI in EXTRA_STREAM with a video MIME type.
                context.startActivity(Intent.createChooser(shareIntent, "Share this video"));
            }
        });


    }

    @NonNull
    @Override
    public FileInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_processing, parent, false);

        return new FileInfoViewHolder(itemView);
    }

    /**
     * Holds the row's views, looked up once per inflated row, and forwards taps on the whole row
     * to the static clickListener.
     */
    public class FileInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RadiusImageView thumbnail;
        public TextView titleView;
        public TextView sizeView;
        public TextView resolutionView;
        public TextView progressTextView;
        public ProgressBar progressBar;
        public LinearLayout deleteButton;
        public LinearLayout shareButton;

        @Override
        public void onClick(View v) {
            clickListener.myOnClick(getAdapterPosition(), v);
        }

        public FileInfoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.VideoThumbnailNew);
            titleView = itemView.findViewById(R.id.VideoTitleNew);

            sizeView = itemView.findViewById(R.id.VideoSizeNew);
            resolutionView = itemView.findViewById(R.id.VideoResolutionNew);
            progressTextView = itemView.findViewById(R.id.VideoProgress);
            progressBar = itemView.findViewById(R.id.pb);
            deleteButton = itemView.findViewById(R.id.ic_delete);
            shareButton = itemView.findViewById(R.id.ic_share);

            itemView.setOnClickListener(this);
        }
    }

    /**
     * Opens the confirm dialog for one row; its final fields are the state ConfirmDeleteListener
     * reads, so they must describe the same row.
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
            // OK hands this listener to ConfirmDeleteListener, which performs the deletion; Cancel
            // only dismisses.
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
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            ProcessingActivity.isProcessing = false;
                        }
                    })
                    .show();
            // Set after show(), and cleared again by either dialog button or by cancelling it.
            ProcessingActivity.isProcessing = true;
        }
    }
}
