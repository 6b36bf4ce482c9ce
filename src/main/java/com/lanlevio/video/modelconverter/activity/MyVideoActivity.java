/*
 * Shows the conversions stored in the database as a scrollable list and plays one when it is
 * tapped. onCreate loads the rows, with each file's size and duration read as the screen opens,
 * hands the list to the adapter, and then listens for the progress broadcast so the adapter can
 * update rows while the screen is open. The receiver is removed in onDestroy. Taps and deletes
 * come back through MyAdapter.MyClick, and myOnDelete keeps the empty-state text in step with the
 * list.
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
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.db.DatabaseHelper;
import com.lanlevio.video.modelconverter.myadapter.MyAdapter;
import com.lanlevio.video.modelconverter.videopicker.ToastUtil;
import com.lanlevio.video.modelconverter.videopicker.Util;
import com.lanlevio.video.modelconverter.view.FileInfoModel;

import java.io.File;
import java.util.List;

/**
 * Lists the finished conversions. ServiceMain's final notification opens it.
 */
public class MyVideoActivity extends AppCompatActivity implements MyAdapter.MyClick {

    private List<FileInfoModel> files;
    private MyAdapter adapter;
    private TextView emptyView;

    /**
     * Unpacks each progress broadcast and forwards it to the adapter. Progress and max arrive as
     * longs and are narrowed to int, and missing extras fall back to 0, false or null.
     */
    private final BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            adapter.onProgressChanged((int) intent.getLongExtra("progress", 0), (int) intent.getLongExtra("max", 0),
                    intent.getBooleanExtra("isComplete", false), intent.getStringExtra("outputPath"),
                    intent.getBooleanExtra("isError", false), intent.getStringExtra("msg"), intent.getIntExtra("nid", 0));
        }
    };

    /**
     * Opens the video in a player through the FileProvider, or says that no player is installed.
     */
    public static void playVideo(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file is shared as a content URI under the app's FileProvider authority, not as a
        // file path, and the flag below grants the player read access to it.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), new File(path)), "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Checking for a handler first avoids starting an intent that nothing resolves, which
        // would throw ActivityNotFoundException.
        if (Util.detectIntent(context, intent)) {
            context.startActivity(intent);
        } else {
            ToastUtil.getInstance(context).showToast(context.getString(R.string.vw_no_video_play_app));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getSupportActionBar().setTitle("My Videos");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The argument 0 picks which rows are read. fromRows probes each file for its size and
        // duration synchronously while the screen is being created.
        files = FileInfoModel.fromRows(this, new DatabaseHelper(this).getAllPaths(0), true);
        adapter = new MyAdapter(this, files);
        adapter.mySet(this);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.tv_novideo);
        // Called with no row only to set the empty text's visibility for the initial list.
        myOnDelete(0, null);

        // Registered after the adapter exists, because onReceive calls it straight away.
        registerReceiver(progressReceiver, new IntentFilter("com.videocompress.progress.data"));
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, and a receiver left registered would keep this
        // activity alive.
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

    @Override
    public void myOnClick(int adapterPosition, View view) {
        // Negative positions, such as RecyclerView.NO_POSITION, are ignored instead of being used
        // to index the list.
        if (adapterPosition >= 0)
            playVideo(this, files.get(adapterPosition).getFilePath());
    }

    @Override
    public void myOnDelete(int adapterPosition, View view) {
        // Only the empty text's visibility is updated, and the position and view are not read, so
        // onCreate can pass 0 and null.
        emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
