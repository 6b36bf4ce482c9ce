/*
 * Screen showing the videos of one folder, passed in the launching intent as the "list" parcelable
 * list with a "title" for the action bar. initViews picks a list or a two-column grid from the
 * "type" value saved in the "p_stting" preferences and builds a matching adapter. It tracks
 * selections through the adapter's listener in selectedFiles and selectedCount. Without intent
 * extras, only the empty-state text is shown.
 */
package com.lanlevio.video.modelconverter.videopicker.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.videopicker.adapter.OnSelectStateListener;
import com.lanlevio.video.modelconverter.videopicker.adapter.VideoPickAdapter;
import com.lanlevio.video.modelconverter.videopicker.filter.entity.VideoFile;

import java.util.ArrayList;

public class VideoPickActivity extends BaseActivity {
	public static final int COLUMN_NUMBER = 3;
	public static final String THUMBNAIL_PATH = "FilePick";

	public RecyclerView recyclerView;
	public TextView emptyView;

	public int selectedCount = 0;
	public VideoPickAdapter adapter;
	public SharedPreferences prefs;
	public int selectMode;
	public ArrayList<VideoFile> selectedFiles = new ArrayList<>();



	public final void initViews() {

		emptyView = findViewById(R.id.tv_novideo);
		recyclerView = findViewById(R.id.rv_video_pick);
		recyclerView.setHasFixedSize(true);
		prefs = getSharedPreferences("p_stting", MODE_PRIVATE);
		recyclerView.setAdapter(adapter);
		//type view
		if (FileManagerActivity.VIEW_TYPE_LIST == prefs.getInt("type", FileManagerActivity.VIEW_TYPE_LIST)) {
			adapter = new VideoPickAdapter(this, FileManagerActivity.VIEW_TYPE_LIST,selectMode);
			recyclerView.setAdapter(adapter);
			recyclerView.setLayoutManager(new LinearLayoutManager(this));
		} else {
			adapter = new VideoPickAdapter(this, FileManagerActivity.VIEW_TYPE_GRID,selectMode);
			recyclerView.setAdapter(adapter);
			recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		}

		adapter.setOnSelectStateListener(new OnSelectStateListener<VideoFile>() {
			@Override
			public void OnSelectStateChanged(boolean state, VideoFile file) {
				if (state) {
					selectedFiles.add(file);
					selectedCount++;
				} else {
					selectedFiles.remove(file);
					selectedCount--;
				}
			}
		});

		Bundle b = getIntent().getExtras();

		if (b!=null) {


			ArrayList<VideoFile> allVideos = b.getParcelableArrayList("list");
			adapter.refresh(allVideos);
			getSupportActionBar().setTitle( b.getString("title"));
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			emptyView.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
			b.clear();
		}else {
			emptyView.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}
	}



	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vw_activity_video_pick);
		// initViews relies on selectMode still holding its default 0, as nothing sets it before
		// this call.
		initViews();
	}




	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow enabled in initViews finishes the screen.
		if (item.getItemId()==android.R.id.home)
			finish();
		return super.onOptionsItemSelected(item);

	}

}
