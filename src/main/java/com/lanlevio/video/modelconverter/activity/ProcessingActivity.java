/*
 * Shows conversions that are still being processed, and can also queue a new one when the
 * launching intent asks for it. On first creation with the start flag, it records the output path
 * in the database and passes the command, output path, duration and new row id to ServiceMain. It
 * then loads the rows selected by 1 into the adapter. A registered receiver forwards each progress
 * broadcast to the adapter until onDestroy, and complete rows play through
 * MyVideoActivity.playVideo.
 */
package com.lanlevio.video.modelconverter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.db.DatabaseHelper;
import com.lanlevio.video.modelconverter.myadapter.ProcessingAdapter;
import com.lanlevio.video.modelconverter.service.ServiceMain;
import com.lanlevio.video.modelconverter.view.FileInfoModel;

import java.util.List;

/**
 * Lists the conversions being processed. Opened with "isStartProcessing", it first adds the
 * database row for "outputPath" and starts ServiceMain on "cmd".
 */
public class ProcessingActivity extends AppCompatActivity implements ProcessingAdapter.MyClick {
    /**
     * True while a delete dialog is open.
     */
    public static boolean isProcessing = false;

    private List<FileInfoModel> files;
    private ProcessingAdapter adapter;
    private TextView emptyView;

    /**
     * Unpacks the broadcast the same way as in MyVideoActivity. The longs are narrowed to int,
     * absent extras read as 0, false or null, and everything goes to the adapter.
     */
    private final BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            adapter.onProgressChanged((int) intent.getLongExtra("progress", 0), (int) intent.getLongExtra("max", 0),
                    intent.getBooleanExtra("isComplete", false), intent.getStringExtra("outputPath"),
                    intent.getBooleanExtra("isError", false), intent.getStringExtra("msg"), intent.getIntExtra("nid", 0));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getSupportActionBar().setTitle("Processing");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        Intent intent = getIntent();
        // Only the first creation starts the work, not one after a configuration change.
        if (savedInstanceState == null && intent.getBooleanExtra("isStartProcessing", false)) {
            String outputPath = intent.getStringExtra("outputPath");
            Intent service = new Intent(this, ServiceMain.class);
            service.putExtra("cmd", intent.getStringExtra("cmd"));
            service.putExtra("outputPath", outputPath);
            // When the launching intent carries no duration, -1 is passed on.
            service.putExtra("duration", intent.getDoubleExtra("duration", -1));
            // The row is inserted before the service starts, so the new row id travels with the
            // rest of the job's extras.
            service.putExtra("rawId", databaseHelper.insertPath(outputPath));
            // The service is started rather than bound, so its lifetime is not tied to this
            // activity's.
            startService(service);
        }

        // The 1 picks which rows are read, and false starts every model as not complete.
        files = FileInfoModel.fromRows(this, databaseHelper.getAllPaths(1), false);
        adapter = new ProcessingAdapter(this, files);
        adapter.mySet(this);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.tv_novideo);
        // Called with no row only to set the empty text's visibility for the initial list.
        myOnDelete(0, null);

        // Registered after the adapter exists, because onReceive calls it directly.
        registerReceiver(progressReceiver, new IntentFilter("com.videocompress.progress.data"));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(progressReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A finished row plays its video.
     */
    @Override
    public void myOnClick(int position, View v) {
        // Negative positions and rows not yet marked complete do nothing.
        if (position >= 0 && files.get(position).isComplete())
            MyVideoActivity.playVideo(this, files.get(position).getFilePath());
    }

    @Override
    public void myOnDelete(int position, View v) {
        // Only the empty text's visibility changes, so onCreate can pass 0 and null.
        emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
