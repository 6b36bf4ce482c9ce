/*
 * Drives the RecyclerView of converted videos. Each FileInfoModel row shows a Glide thumbnail,
 * name, size and duration, a progress bar while conversion is incomplete, and delete and share
 * buttons. Progress updates arrive through onProgressChanged, matched to rows by file path, and
 * errors open a retry dialog. Deletion is handled by DeleteClickListener and
 * ConfirmDeleteCallback, which reach the list, DatabaseHelper and MediaStore removal through the
 * static accessors here. Row taps and deletions go to a MyClick callback kept in a static field
 * shared by every adapter instance.
 */
package com.lanlevio.video.modelconverter.myadapter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanlevio.video.modelconverter.db.DatabaseHelper;
import com.lanlevio.video.modelconverter.view.FileInfoModel;
import com.lanlevio.video.modelconverter.view.RadiusImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.FileInfoViewHolder> {

    /**
     * Static so that ConfirmDeleteCallback and the view holders can reach the callback without an
     * adapter reference. It is null until mySet is called, so a tap before that throws
     * NullPointerException.
     */
    public static MyClick getMyClick() {
        return myClick;
    }

    /**
     * Although this is an instance method, it writes the static field, so the last adapter to call
     * it replaces the callback for all adapters.
     */
    public void mySet(MyClick myClick) {
        this.myClick = myClick;
    }

    public static MyClick myClick;
    public Context context;
    public List<FileInfoModel> files;
    public DatabaseHelper dbHelper;

    /**
     * These static helpers give ConfirmDeleteCallback access to an adapter's list, its database
     * helper and MediaStore removal.
     */
    public static List<FileInfoModel> getFiles(MyAdapter adapter) {
        return adapter.files;
    }

    public static DatabaseHelper getDbHelper(MyAdapter adapter) {
        return adapter.dbHelper;
    }

    public static void removeFromMediaStore(MyAdapter adapter, Context context, String filePath) {
        adapter.deleteMediaStoreEntry(context, filePath);
    }

    public MyAdapter(Context context, List<FileInfoModel> files) {
        this.context = context;
        this.files = files;
        dbHelper = new DatabaseHelper(context);
    }

    /**
     * For each row whose file path equals filePath, it refreshes size and duration from the file
     * on disk. It then either marks the row complete and cancels notification not_id, or stores
     * progress and max for the bar. An error shows the retry dialog and returns at once, so later
     * matching rows are skipped. A path that is not in the list changes nothing.
     */
    public void onProgressChanged(int progress, int max, boolean complete, String filePath, boolean isError, String msg, int not_id) {

        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getFilePath().equals(filePath)) {
                Log.v("MyReceiver", progress + " find " + max);

                files.get(i).setFileSize(CommonUtils.getFileSize(filePath));
                files.get(i).setDuration(CommonUtils.getVideoDurationFileInfo(context, filePath));
                if (!isError) {
                    if (complete) {
                        files.get(i).setComplete(true);
                        NotificationManagerCompat.from(context).cancel(not_id);
                        notifyItemChanged(i);
                    } else {
                        files.get(i).setMax(max);
                        files.get(i).setProgress(progress);
                        files.get(i).setComplete(false);
                        notifyItemChanged(i);
                    }
                } else {
                    // Show error dialog
                    showErrorDialog(msg, filePath, not_id);
                    return;
                }
            }

        }
    }

    /**
     * The positive button deletes the failed output file, and the row is removed from the list
     * only if that deletion succeeds. The notification is cancelled either way, and nothing here
     * starts a new conversion.
     */
    public final void showErrorDialog(String msg, String filePath, int not_id) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("Error")
                .content(msg)
                .positiveText("Try Again!")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        for (int i = 0; i < files.size(); i++) {
                            if (files.get(i).getFilePath().equals(filePath)) {
                                File file = new File(filePath);
                                if (file.delete()) {
                                    files.remove(i);
                                    notifyItemRemoved(i);
                                }
                                NotificationManagerCompat.from(context).cancel(not_id);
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

    @NonNull
    @Override
    public FileInfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_myvideo, viewGroup, false);
        return new FileInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileInfoViewHolder holder, int position) {
        final FileInfoModel model = files.get(holder.getAdapterPosition());
        Log.v("path..", model.getFilePath());
        // Glide decodes a bitmap frame from the video path and shows ic_placeholder until it
        // loads.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_placeholder);
        Glide.with(context)
                .asBitmap()
                .load(model.getFilePath())
                .apply(requestOptions)
                .into(holder.thumbnail);
        holder.title.setText(model.getFileName());
        holder.size.setText(model.getFileSize());
        holder.resolution.setText(model.getDuration());
        // Incomplete rows show a bar scaled to getMax(); for example, max 100 with progress 40
        // fills 40 percent. Completed rows need the explicit GONE because a recycled holder may
        // have shown the bar.
        if (!model.isComplete()) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setMax(model.getMax());
            holder.progressBar.setProgress(model.getProgress());
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }

        holder.deleteButton.setVisibility(View.VISIBLE);
        // Each bind creates a new DeleteClickListener that captures this holder and model, and the
        // holder's live position is checked again at tap time.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(MyAdapter.this,holder,model));
        holder.shareButton.setVisibility(View.VISIBLE);
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                File file = new File(model.getFilePath());
                Uri resultUri;
                Intent share = new Intent(Intent.ACTION_SEND);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Log.e("path", file.getPath());

                    resultUri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), file);
                } else {
                    resultUri = Uri.parse("file://" + file.getPath());

                }



                Intent sharingIntent = new Intent(
                        Intent.ACTION_SEND);
                sharingIntent.setType("video/*");
                sharingIntent.putExtra(Intent.EXTRA_STREAM, resultUri);

                context.startActivity(Intent.createChooser(sharingIntent, "Share this video"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Caches the row's views once for each inflated item_myvideo layout; a tap on the whole row is
     * forwarded, with the current adapter position, to the static MyClick.
     */
    public class FileInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RadiusImageView thumbnail;
        public TextView title;
        public TextView size;
        public TextView resolution;
        public ProgressBar progressBar;
        public View deleteButton ;
        public View shareButton ;




        public FileInfoViewHolder(@NonNull View view) {
            super(view);

            thumbnail = view.findViewById(R.id.VideoThumbnailNew);
            title = view.findViewById(R.id.VideoTitleNew);
            size = view.findViewById(R.id.VideoSizeNew);
            resolution = view.findViewById(R.id.VideoResolutionNew);
            progressBar = view.findViewById(R.id.pb);
            deleteButton = view.findViewById(R.id.ic_delete);
            shareButton = view.findViewById(R.id.ic_share);


            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            getMyClick().myOnClick(getAdapterPosition(), view);
        }
    }


    /**
     * Callback for row taps and confirmed deletions; ConfirmDeleteCallback calls myOnDelete with a
     * null view.
     */
    public interface MyClick {
        void myOnClick(int adapterPosition, View view);
        void myOnDelete(int adapterPosition, View view);
    }

    /**
     * Finds the MediaStore row whose DATA column equals filePath in the Video collection and
     * deletes it by id. A null cursor throws.
     */
    public final void deleteMediaStoreEntry(Context context, String filePath) {
        // Get the ID of the file in the media store

        String[] projection = {MediaStore.Images.Media._ID};
        // DATA holds the absolute file path, and the Images DATA and _ID constants name the same
        // shared MediaColumns columns, so the query works on the Video collection.
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = {filePath};
        Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = this.context.getContentResolver();
        Cursor cursor = contentResolver.query(queryUri, projection, selection, selectionArgs, null);
        // Only the first matching row is deleted; when nothing matches, no row is touched and the
        // cursor is still closed.
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri, null, null);
        }
        cursor.close();
    }

}
