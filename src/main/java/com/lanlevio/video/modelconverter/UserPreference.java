package com.lanlevio.video.modelconverter;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether ads and pro locks are on. They are on until a premium purchase turns them off.
 */
public class UserPreference {
    private final SharedPreferences prefs;

    public UserPreference(Context context) {
        prefs = context.getSharedPreferences("user_pref", Context.MODE_PRIVATE);
    }

    public boolean isAdShow() {
        // Defaults to true, so a fresh install shows ads until false is stored.
        return prefs.getBoolean("ad_show", true);
    }

    public void setAdShow(boolean adShow) {
        // apply writes in the background. Later reads from these preferences see the new value at
        // once.
        prefs.edit().putBoolean("ad_show", adShow).apply();
    }
}
