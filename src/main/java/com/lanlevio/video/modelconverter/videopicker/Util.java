/*
 * Answers whether an intent can be launched by asking the package manager for activities that
 * match it with the default category.
 */
package com.lanlevio.video.modelconverter.videopicker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class Util {

    /**
     * Whether some installed activity handles the intent.
     */
    public static boolean detectIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
