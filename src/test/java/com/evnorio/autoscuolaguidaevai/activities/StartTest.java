package com.evnorio.autoscuolaguidaevai.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.fragments.intro.IntroMasterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void firstStartReachesTheIntro() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(IntroMasterFragment.class.getName(), next.getStringExtra(BaseActivity.INTENT_FRAGMENT_NAME));
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        await(() -> intro.getSupportFragmentManager().findFragmentById(com.evnorio.autoscuolaguidaevai.R.id.content_main) instanceof IntroMasterFragment);
    }
}
