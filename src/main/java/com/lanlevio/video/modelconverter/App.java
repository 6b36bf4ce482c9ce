package com.lanlevio.video.modelconverter;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The application class. Converted files go to a folder named after the app on external storage.
 */
public class App extends Application {

    /**
     * The path of name inside the output folder, which is made when missing. Null when the folder
     * can't be made.
     */
    public static String getAbsolutePath(Context context, String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
        // isDirectory is checked first because mkdirs returns false when the folder already
        // exists, which would otherwise read as a failure.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        return new File(folder, name).getAbsolutePath();
    }
}
