package com.evnorio.autoscuolaguidaevai.controller;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.evnorio.autoscuolaguidaevai.utils.GResponder;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime permission requests. The callback of a request runs with its request code once the
 * permission is granted; the activity must forward its onRequestPermissionsResult here.
 */
public class PermissionController {

    private static PermissionController instance;

    private final Map<Integer, GResponder<Integer>> callbacks = new HashMap<>();

    public static synchronized PermissionController getInstance() {
        if (instance == null) {
            instance = new PermissionController();
        }
        return instance;
    }

    /**
     * Runs onGranted at once when the permission is already held; otherwise asks for it and keeps
     * onGranted under requestCode, replacing an earlier one with the same code.
     */
    public void requestPermissions(Activity activity, String permission, int requestCode, GResponder<Integer> onGranted) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.onResponse(requestCode);
            return;
        }
        callbacks.put(requestCode, onGranted);
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * The callback is dropped whatever the answer, and runs only when every permission asked for
     * was granted. Codes this controller did not issue are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        GResponder<Integer> onGranted = callbacks.remove(requestCode);
        if (onGranted == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        onGranted.onResponse(requestCode);
    }
}
