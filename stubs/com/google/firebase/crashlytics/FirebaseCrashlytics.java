// Stand-in for Firebase Crashlytics (no crash reporting service here): log lines go to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike Crashlytics, no message is kept for the next crash report.
     */
    public void log(String message) {
        Log.i("Crashlytics", message);
    }
}
