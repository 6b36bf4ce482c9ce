/*
 * Fragment that shows the videos FileFilter returns as one flat list, with an options menu that
 * reorders them by name, size or duration. onCreateView finds the views and calls
 * setupRecyclerView, which builds the adapter and starts the load. The load callback flattens all
 * directories into one list, hands it to the adapter and switches between the list and the
 * empty-state text. The sort methods reorder the adapter's own data set in place and then notify
 * it, so the adapter must exist before any menu item is handled.
 */
package com.lanlevio.video.modelconverter.videopicker.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.video.modelconverter.CommonUtils;
import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.videopicker.adapter.VideoPickAdapter;
import com.lanlevio.video.modelconverter.videopicker.filter.FileFilter;
import com.lanlevio.video.modelconverter.videopicker.filter.callback.FilterResultCallback;
import com.lanlevio.video.modelconverter.videopicker.filter.entity.Directory;
import com.lanlevio.video.modelconverter.videopicker.filter.entity.VideoFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileFragment extends Fragment {

	public View rootView;
	public VideoPickAdapter adapter;
	public RecyclerView recyclerView;
	public TextView emptyView;


	/**
	 * Directory order is kept: the files of the first directory come first, then those of the
	 * next. With two folders holding 3 and 0 videos the list has 3 items and stays visible; with
	 * none, only the empty text shows.
	 */
	public final void loadVideos() {
		FileFilter.getVideos(getActivity(), new FilterResultCallback<VideoFile>() {
			@Override
			public void onResult(List<Directory<VideoFile>> directories) {
				ArrayList<VideoFile> videoFiles = new ArrayList<>();
				for (Directory<VideoFile> dir : directories) {
					videoFiles.addAll(dir.getFiles());
				}
				adapter.refresh(videoFiles);
				if (videoFiles.size() == 0)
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
		adapter = new VideoPickAdapter(getActivity(), FileManagerActivity.VIEW_TYPE_LIST,1);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setHasFixedSize(true);
		loadVideos();
	}





	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_sorting, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frag_file_list, container, false);

		recyclerView = rootView.findViewById(R.id.rv_folder);
		 recyclerView.setHasFixedSize(true);
		 emptyView = rootView.findViewById(R.id.tv_novideo);
		 // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
		 // this fragment.
		 setHasOptionsMenu(true);
		 setupRecyclerView();
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == R.id.title){

			sortByName();
		}else if (item.getItemId() == R.id.size){
			sortBySize();
		}else if (item.getItemId() == R.id.duartion){
			sortByDuration();
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Sorts ascending with String.compareTo, which is case-sensitive, so names starting in
	 * uppercase come before lowercase ones. A null or empty data set is left as it is.
	 */
	public final void sortByName() {

		if (adapter.getDataSet()!=null && !adapter.getDataSet().isEmpty()){

			Collections.sort(adapter.getDataSet(), new Comparator<VideoFile>() {
				@Override
				public int compare(VideoFile lhs, VideoFile rhs) {

					return lhs.getName().compareTo(rhs.getName());
				}
			});

			if (adapter!=null)
			adapter.notifyDataSetChanged();
		}

	}
	/**
	 * Sizes are looked up from each file's path through CommonUtils.getFileSizeLong on every
	 * comparison rather than stored once, and files are ordered smallest first.
	 */
	public final void sortBySize() {

		if (adapter.getDataSet()!=null && !adapter.getDataSet().isEmpty()){

			Collections.sort(adapter.getDataSet(), new Comparator<VideoFile>() {
				@Override
				public int compare(VideoFile lhs, VideoFile rhs) {
					return Long.compare(CommonUtils.getFileSizeLong(lhs.getPath()), CommonUtils.getFileSizeLong(rhs.getPath()));
				}
			});

			if (adapter!=null)
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Orders shortest first by the difference of the two durations cast to int. For example,
	 * durations 5000 and 3000 give 2000, so the 3000 video is placed first.
	 */
	public final void sortByDuration() {


		if (adapter.getDataSet()!=null && !adapter.getDataSet().isEmpty()){

			Collections.sort(adapter.getDataSet(), new Comparator<VideoFile>() {
				@Override
				public int compare(VideoFile lhs, VideoFile rhs) {

					return (int) (lhs.getDuration() - rhs.getDuration());
				}
			});

			if (adapter!=null)
			adapter.notifyDataSetChanged();
		}

	}
}
