/*
 * Checks three network-related permissions and requests any not yet granted under request code
 * 100. Once all are held, it opens NavDrawerActivity and finishes itself. If every permission is
 * already granted, that hand-off happens straight from onCreate with no request. A denial reported
 * in the result callback shows a dialog whose buttons are handled by PermissionSettingsListener
 * and PermissionCancelListener.
 */
package com.obvarex.perpetualcalendarjapan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import app.fortune.PermissionSettingsListener;
import app.fortune.PermissionCancelListener;

import java.util.ArrayList;

public class PermissionActivity extends AppCompatActivity {
    public final String logTag = this.getClass().getSimpleName(); // LOG 용으로 사용
    /**
     * Compared against the length of grantResults to detect an empty result array.
     */
    public static final int zeroCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        // PERMISSION 확인
        Log.d(logTag, "::: onCreate() : SDK_INT = " + Build.VERSION.SDK_INT);

        final String[] requiredPermissions = { Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE };
        checkAndRequestPermissions(requiredPermissions);
    }

    /**
     * Collects only the permissions not currently granted, so a repeated launch asks just for what
     * is still missing.
     */
    private void checkAndRequestPermissions(String[] requiredPermissions) {
        Log.d(logTag, "::: checkAndRequestPermissions() start.. ");

        ArrayList<String> listPermissionsNeeded = new ArrayList<String>();

        for (String permission : requiredPermissions) {
            Log.d(logTag, "::: permission =  " + permission);

            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }

        Log.d(logTag, "::: listPermissionsNeeded = " + listPermissionsNeeded);

        if (!listPermissionsNeeded.isEmpty()) {
            // Code 100 must match the case in onRequestPermissionsResult, or the result is
            // ignored.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);

        } else {
            openNavDrawer();
        }
    }

    public final void openNavDrawer() {
        Intent mainIntent = new Intent(PermissionActivity.this, NavDrawerActivity.class);
        PermissionActivity.this.startActivity(mainIntent);
        // finish removes this screen from the back stack, so Back from NavDrawerActivity does not
        // return here.
        PermissionActivity.this.finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array, as when the request is interrupted, leaves the screen
        // unchanged, with no dialog and no navigation.
        if (grantResults.length == zeroCode) return;

        switch (requestCode) {
            case 100: {

                boolean isAllGranted = true;
                // A single denial clears isAllGranted. For example, results of granted, denied,
                // granted leave it false and lead to the dialog.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                    }
                }

                Log.d(logTag, "::: isAllGranted = " + isAllGranted);

                if (isAllGranted) {
                    openNavDrawer();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.permission_setting_title);
                    builder.setMessage(R.string.permission_setting_message);
                    builder.setPositiveButton(R.string.setting, new PermissionSettingsListener(this));
                    builder.setNegativeButton(R.string.cancel, new PermissionCancelListener(this));
                    builder.show();

                }
                return;
            }
        }
    }
}
