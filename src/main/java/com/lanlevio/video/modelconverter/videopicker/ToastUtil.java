/*
 * Keeps one lazily created instance that shows short toasts through the application context, so
 * callers can pass any context.
 */
package com.lanlevio.video.modelconverter.videopicker;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts with the application context.
 */
public class ToastUtil {
    private static ToastUtil instance;
    private final Context context;

    private ToastUtil(Context context) {
        // Holding the application context lets the static instance outlive whichever activity
        // first asked for it.
        this.context = context.getApplicationContext();
    }

    public static ToastUtil getInstance(Context context) {
        if (instance == null)
            instance = new ToastUtil(context);
        return instance;
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
