/*
 * Binds a list of folders into RecyclerView rows, each showing the folder's name and video count.
 * The adapter works on the list passed to its constructor, and refresh replaces that list's
 * contents in place and redraws every row. A click on a row goes to the listener set with
 * setListener, and is dropped while none is set.
 */
package com.lanlevio.video.modelconverter.videopicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.videopicker.filter.entity.Directory;

import java.util.ArrayList;

/**
 * Folder rows with the folder's name and its number of videos. A tap goes to the listener.
 */
public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.FolderHolder> {

    public interface FolderListListener {
        void onFolderListClick(Directory directory);
    }

    private final Context context;
    private final ArrayList<Directory> directories;
    /**
     * May stay null, and clicks then do nothing.
     */
    private FolderListListener listener;

    public FolderListAdapter(Context context, int viewType, ArrayList<Directory> directories) {
        this.context = context;
        this.directories = directories;
    }

    /**
     * Clears and refills the list held since construction, so the caller's original list changes
     * too. The list passed in must not be that same list, because clearing it first would leave
     * nothing to copy.
     */
    public void refresh(ArrayList<Directory> list) {
        directories.clear();
        directories.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(FolderListListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderHolder(LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
        // Final so that the click listener below captures the directory bound at this position.
        final Directory directory = directories.get(position);
        holder.name.setText(directory.getName());
        // The count is the size of the folder's file list, so 3 files gives "3 videos".
        holder.count.setText(directory.getFiles().size() + " videos");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (listener != null)
                    listener.onFolderListClick(directory);
            }
        });
    }

    @Override
    public int getItemCount() {
        return directories.size();
    }

    static class FolderHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;

        FolderHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            count = view.findViewById(R.id.tv_count);
        }
    }
}
