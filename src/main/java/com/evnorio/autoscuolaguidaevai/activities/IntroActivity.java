/*
 * Hosts fragments opened from the drawer and forwards runtime permission results to the
 * PermissionController singleton after the default handling.
 */
package com.evnorio.autoscuolaguidaevai.activities;

import com.evnorio.autoscuolaguidaevai.controller.PermissionController;

public class IntroActivity extends SecondActivity {


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionController.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
