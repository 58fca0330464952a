/*
 * Walks the launch path under Robolectric: the splash sends a new user to the intro, shows the DPA
 * agreement when the stored school has not accepted it, then the GDPR page, and sends an account
 * that has accepted both straight to main. next checks which activity a screen started and which
 * fragment it names; shown reads the fragment in the content area.
 */
package com.evnorio.autoscuolaguidaevai.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.fragments.intro.IntroMasterFragment;
import com.evnorio.autoscuolaguidaevai.fragments.splash.DPASplashFragment;
import com.evnorio.autoscuolaguidaevai.fragments.splash.GDPRSplashFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.ApiServer;

public class StartTest extends AppTest {

    private static Intent next(BaseActivity from, Class<?> to, Class<?> fragment) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        // A null fragment skips the extra check, since MainActivity is started without one.
        if (fragment != null)
            assertEquals(fragment.getName(), next.getStringExtra(BaseActivity.INTENT_FRAGMENT_NAME));
        return next;
    }

    private static Fragment shown(BaseActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private static void storeSchool(int id, boolean acceptedDpa) {
        // Only id and DPA flag are set; every other field keeps its default.
        School school = new School();
        school.setId(id);
        school.setAcceptedDpa(acceptedDpa);
        School.write(school);
    }

    @Test
    public void firstStartReachesTheIntro() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = next(splash, IntroActivity.class, IntroMasterFragment.class);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        // The intro page is added after setup, so the test waits for it rather than checking at
        // once.
        await(() -> shown(intro) instanceof IntroMasterFragment);
    }

    /** The owner's school 1 has not accepted the DPA, and the owner not the privacy terms. */
    @Test
    public void dpaThenGdprAreAcceptedOnTheServerOnTheWayToMain() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
        storeSchool(1, false);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the agreement missing, the splash shows the DPA page itself instead of starting
        // another activity.
        assertEquals(DPASplashFragment.class, shown(splash).getClass());
        // Next can't be tapped until the agreement is scrolled to its end.
        assertFalse(splash.findViewById(R.id.dpa_next).isClickable());
        // Scrolling the web view is what makes Next clickable here.
        splash.findViewById(R.id.web_view).scrollTo(0, 1);
        assertTrue(splash.findViewById(R.id.dpa_next).isClickable());
        splash.findViewById(R.id.dpa_next).performClick();
        // The acceptance must reach the server's first school row before the GDPR page is started.
        await(() -> ApiServer.all("schools").get(0).get("accepted_dpa").getAsBoolean());
        Intent gdpr = next(splash, IntroActivity.class, GDPRSplashFragment.class);

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, gdpr).setup().get();
        // The privacy acceptance reaches the server before Next is tapped, and the tap then leads
        // to main.
        await(() -> ApiServer.all("users").get(0).get("accepted_privacy").getAsBoolean());
        intro.findViewById(R.id.privacy_next).performClick();
        next(intro, MainActivity.class, null);
    }

    @Test
    public void anAccountThatAcceptedBothReachesMain() throws Exception {
        login("teacher@school.test", "teacher-pass", 2, 1);
        storeSchool(2, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Setting up the main screen from the splash's intent checks that it starts with this
        // account.
        Robolectric.buildActivity(MainActivity.class, next(splash, MainActivity.class, null)).setup();
    }
}
