/*
 * Reads the boolean "isNeedFolderList" extra from the launching intent when the activity is
 * created, defaulting to false. It also gives layouts a back handler that simply finishes the
 * screen.
 */
package com.lanlevio.video.modelconverter.videopicker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

 public abstract class BaseActivity extends AppCompatActivity {
    public static final String IS_NEED_FOLDER_LIST = "isNeedFolderList";

    public boolean isNeedFolderList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Subclasses must call super.onCreate before they read isNeedFolderList.
        isNeedFolderList = intent.getBooleanExtra(IS_NEED_FOLDER_LIST, false);
    }

    public void onBackClick(View view) {
        finish();
    }

}
