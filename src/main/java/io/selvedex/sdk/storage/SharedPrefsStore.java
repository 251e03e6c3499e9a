/*
 * Implements KeyValueStore on one SharedPreferences file in private mode, chosen once by
 * findPrefsName when the store is built. put and clear use apply, so get sees changes in memory at
 * once while the disk write happens later.
 */
package io.selvedex.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import io.selvedex.sdk.component.AbxLog;

import java.io.File;

public class SharedPrefsStore implements KeyValueStore {
    public SharedPreferences prefs;
    public Context context;

    public SharedPrefsStore(Context context) {
        this.context = context;
        // context must be assigned first because findPrefsName reads it.
        this.prefs = context.getSharedPreferences(findPrefsName(), Context.MODE_PRIVATE);
    }

    @Override
    public void put(final String key, final String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Prefers the default file name if that file exists. Otherwise it takes the first matching
     * file that already holds the registry key, and falls back to the default name.
     */
    public final String findPrefsName() {
        String default_name = "shared_prefs:io.selvedex";
        File[] files;

        String sharedPrefsdir = context.getApplicationInfo().dataDir + "/shared_prefs/";
        AbxLog.d("SharedPreference Path: " + sharedPrefsdir, true);

        File dirs = new File(sharedPrefsdir);
        // listFiles returns null when the directory is missing or unreadable.
        files = dirs.listFiles();

        if (files == null || (files != null && files.length == 0)) {
            return default_name;
        }
        AbxLog.d("SharedPreference Size: " + files.length, true);
        // listFiles gives no order guarantee, so when several candidates hold registry data, which
        // one wins is unspecified.
        for (File file : files) {
            if (file.getName().equals("shared_prefs:io.selvedex.xml")) {
                // search priority 1
                AbxLog.d("Selected fileName: " + file.getName(), true);
                return "shared_prefs:io.selvedex";
            }
        }

        // Otherwise pick the first prefs file that already holds registry data.
        for (File file : files) {
            if (file.getName().contains("shared_prefs:")) {
                AbxLog.d("FileName: " + file.getName(), true);
                // replace removes every ".xml" in the name, not only the suffix.
                String prefsName = file.getName().replace(".xml", "");
                SharedPreferences sharePref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                if (sharePref != null) {
                    String jsonStringFromLocal = sharePref.getString("abx_data_registry_v1", null);
                    if (jsonStringFromLocal != null) {
                        AbxLog.d("Selected fileName: " + prefsName, true);
                        return prefsName;
                    }
                }
            }
        }

        return default_name;
    }

    @Override
    public String get(String key) {
        return prefs.getString(key, null);
    }

    @Override
    public void clear() {
        prefs.edit().clear().apply();
    }
}
