package com.evnorio.autoscuolaguidaevai.fragments;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

/**
 * Starts the system pickers for a fragment. The result comes back to that fragment's
 * onActivityResult under the request code given.
 */
public class IntentManager {

    private final Fragment fragment;

    private IntentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public static IntentManager launch(Fragment fragment) {
        return new IntentManager(fragment);
    }

    /**
     * Lets the user pick an image from the gallery. The result intent's getData() is the image's
     * content Uri. The picker is started from the given fragment, or from the launching one when
     * it is null.
     */
    public void takePicture(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        (fragment != null ? fragment : this.fragment).startActivityForResult(intent, requestCode);
    }
}
