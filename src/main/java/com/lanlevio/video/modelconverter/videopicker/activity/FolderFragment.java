/*
 * Fragment that lists the folders FileFilter finds videos in; tapping a folder opens
 * VideoPickActivity with that folder's files and name. onCreateView finds the views and calls
 * setupRecyclerView, which creates the adapter with an empty list, attaches the click listener and
 * starts the load. The load callback passes the directories to the adapter and switches between
 * the list and the empty-state text.
 */
package com.lanlevio.video.modelconverter.videopicker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.videopicker.adapter.FolderListAdapter;
import com.lanlevio.video.modelconverter.videopicker.filter.FileFilter;
import com.lanlevio.video.modelconverter.videopicker.filter.callback.FilterResultCallback;
import com.lanlevio.video.modelconverter.videopicker.filter.entity.Directory;
import com.lanlevio.video.modelconverter.videopicker.filter.entity.VideoFile;

import java.util.ArrayList;
import java.util.List;

public class FolderFragment extends Fragment {

	public View rootView;
	public FolderListAdapter adapter;
	public RecyclerView recyclerView;
	public TextView emptyView;


	public final void loadFolders() {
		FileFilter.getVideos(getActivity(), new FilterResultCallback<VideoFile>() {
			@Override
			public void onResult(List<Directory<VideoFile>> directories) {
				// The directories are copied into a raw-typed list to match the raw Directory list
				// the adapter was built with. An empty result shows the no-video text instead of
				// the list.
				ArrayList<Directory> directoryList = new ArrayList<>();
				directoryList.addAll(directories);
				adapter.refresh(directoryList);
				if (directoryList.size() == 0)
				{
					emptyView.setVisibility(View.VISIBLE);
					recyclerView.setVisibility(View.GONE);
				} else {
					emptyView.setVisibility(View.GONE);
					recyclerView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	public final void setupRecyclerView() {
		adapter = new FolderListAdapter(getActivity(), FileManagerActivity.VIEW_TYPE_LIST,new ArrayList<Directory>());
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setHasFixedSize(true);
		adapter.setListener(new FolderListAdapter.FolderListListener() {
			@Override
			public void onFolderListClick(Directory directory) {
				// The extras keys "list" and "title" must match what VideoPickActivity reads from
				// its intent. The files travel as parcelables, so VideoFile has to be Parcelable.
				Intent intent = new Intent(getActivity(), VideoPickActivity.class);
				Bundle b = new Bundle();
				b.putParcelableArrayList("list",directory.getFiles());
				b.putString("title",directory.getName());
				intent.putExtras(b);
				startActivity(intent);
			}
		});
		loadFolders();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frag_folder_list, container, false);
		
		recyclerView = rootView.findViewById(R.id.rv_folder);
		 // Set again in setupRecyclerView. The adapter must be created there before loadFolders
		 // runs, because the load callback uses it.
		 recyclerView.setHasFixedSize(true);
		 emptyView = rootView.findViewById(R.id.tv_novideo);
		 setupRecyclerView();
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		
	}


}
