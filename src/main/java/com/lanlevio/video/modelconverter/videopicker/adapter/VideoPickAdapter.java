/*
 * Shows videos as list rows or grid cells with a thumbnail, name and duration, and opens a video's
 * detail screen when it is tapped. refresh copies the given list into a list the adapter owns, so
 * later changes to the caller's list don't reach the rows until refresh is called again. The
 * layout is fixed by the viewType given at construction rather than by item type. Every tap
 * reports the video to the optional select listener and starts VideoDetailActivity with the
 * video's path.
 */
package com.lanlevio.video.modelconverter.videopicker.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanlevio.video.modelconverter.CommonUtils;
import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.activity.VideoDetailActivity;
import com.lanlevio.video.modelconverter.videopicker.activity.FileManagerActivity;
import com.lanlevio.video.modelconverter.videopicker.filter.entity.VideoFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Video rows, as a list or as grid cells by viewType. A tap tells the listener and opens the
 * video's details.
 */
public class VideoPickAdapter extends RecyclerView.Adapter<VideoPickAdapter.VideoHolder> {
    private final Context context;
    private final int viewType;
    /**
     * Owned by the adapter. getDataSet returns this same list, so edits made through it need a
     * notify call before they show.
     */
    private final ArrayList<VideoFile> dataSet = new ArrayList<>();
    private OnSelectStateListener<VideoFile> listener;

    public VideoPickAdapter(Context context, int viewType, int selectMode) {
        this.context = context;
        this.viewType = viewType;
    }

    /**
     * Replaces every item and redraws the whole list.
     */
    public void refresh(List<VideoFile> files) {
        dataSet.clear();
        dataSet.addAll(files);
        notifyDataSetChanged();
    }

    public ArrayList<VideoFile> getDataSet() {
        return dataSet;
    }

    public void setOnSelectStateListener(OnSelectStateListener<VideoFile> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Uses the constructor's viewType. The type argument is always 0 here because
        // getItemViewType is not overridden.
        int layout = viewType == FileManagerActivity.VIEW_TYPE_GRID ? R.layout.item_video_grid : R.layout.item_video_list;
        return new VideoHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        final VideoFile file = dataSet.get(position);
        // Glide loads a frame from the file path as the thumbnail and shows the placeholder until
        // that frame is ready.
        Glide.with(context).load(file.getPath()).placeholder(R.drawable.ic_placeholder).into(holder.thumbnail);
        holder.name.setText(file.getName());
        // Duration is in milliseconds, so 125000 becomes "00:02:05".
        holder.duration.setText(CommonUtils.getFormatDuration(file.getDuration()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener, if set, is told first, always with state true. The detail screen
                // opens either way.
                if (listener != null)
                    listener.OnSelectStateChanged(true, file);
                // Started from the adapter's context, which must be an activity, because a
                // non-activity context would need FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(new Intent(context, VideoDetailActivity.class).putExtra("path", file.getPath()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView name;
        final TextView duration;

        VideoHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_thumbnail);
            name = view.findViewById(R.id.tv_name);
            duration = view.findViewById(R.id.tv_duration);
        }
    }
}
