package com.evnorio.autoscuolaguidaevai.activities;

import android.content.Intent;
import android.os.Bundle;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.fragments.intro.IntroMasterFragment;
import com.evnorio.autoscuolaguidaevai.fragments.splash.DPASplashFragment;
import com.evnorio.autoscuolaguidaevai.fragments.splash.GDPRSplashFragment;

/**
 * Launcher, also restarted after logout. A saved school that has not accepted the DPA gets the
 * DPA screen here, which then routes on by itself; otherwise the same routing as
 * DPASplashFragment.start() runs at once.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readSchool gives a school with id 0 when none is saved.
        School school = School.readSchool(SharedController.getInstance().currentSchool);
        if (school.getId() != 0 && !school.isAcceptedDpa()) {
            replaceFragment(DPASplashFragment.newInstance());
            return;
        }

        if (SharedController.getInstance().firstLaunch)
            startFragment(IntroMasterFragment.newInstance(), IntroActivity.class);
        else if (AccountController.getInstance().getCurrentUser().isAcceptedPrivacy())
            startActivity(new Intent(this, MainActivity.class));
        else
            startFragment(GDPRSplashFragment.newInstance(), IntroActivity.class);

        finish();
    }
}
