/*
 * Drives the intro flow of logging in, choosing a school and choosing a role against the fake API
 * server. It also checks what the flow leaves stored once it ends. logIn opens the intro pages,
 * fills in the login form and sends it. tapSchool waits for a school row and taps it. shows
 * searches a view tree for a text. The tests cover a full login that reaches the main screen, a
 * server error, a failure without a message, an account with no staff role, and switching schools
 * from the drawer, where school status decides what can be chosen.
 */
package com.evnorio.autoscuolaguidaevai.fragments.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.activities.MainActivity;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.fragments.user.SchoolRoleMasterFragment;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.SocketTimeoutException;

import apiserver.ApiServer;

public class IntroTest extends AppTest {

    private static IntroActivity start(Fragment fragment) {
        return open(IntroActivity.class, fragment);
    }

    /** The intro's login page, filled in and sent. */
    private static IntroActivity logIn(String email, String password) {
        // The first tap on next leaves the opening page for the login form; the form fields are
        // only looked up after it.
        IntroActivity intro = start(IntroMasterFragment.newInstance());
        View next = intro.findViewById(R.id.next_button);
        next.performClick();
        ((EditText) intro.findViewById(R.id.email)).setText(email);
        ((EditText) intro.findViewById(R.id.password)).setText(password.substring(0, 2));
        assertFalse(next.isEnabled());
        ((EditText) intro.findViewById(R.id.password)).setText(password);
        assertTrue(next.isEnabled());
        next.performClick();
        return intro;
    }

    /** Waits for the row of the named school and taps it. */
    private static void tapSchool(IntroActivity intro, String name) throws Exception {
        // Only rows that are currently laid out are searched, since getChildCount counts views and
        // not adapter items; a school further down the list would not be found.
        RecyclerView list = intro.findViewById(R.id.user_school);
        View[] row = new View[1];
        // The scan is repeated until the row appears, because the list fills after a request; row
        // is an array so the lambda can write to it.
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString().equals(name))
                    row[0] = list.getChildAt(i);
            return row[0] != null;
        });
        row[0].performClick();
    }

    /**
     * Depth-first check of whether any TextView in the tree shows exactly this text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void logInChooseSchoolAndRoleReachesMain() throws Exception {
        IntroActivity intro = logIn("owner@school.test", "owner-pass");
        // The login_success view only turns visible once the server has accepted the credentials.
        await(() -> intro.findViewById(R.id.login_success).getVisibility() == View.VISIBLE);
        intro.findViewById(R.id.next_button).performClick();
        tapSchool(intro, "Autoscuola Centro");
        intro.findViewById(R.id.next_button).performClick();
        // After the school page, next stays disabled until a role is tapped.
        assertFalse(intro.findViewById(R.id.next_button).isEnabled());
        await(() -> intro.findViewById(R.id.admin).getVisibility() == View.VISIBLE);
        intro.findViewById(R.id.admin).performClick();
        intro.findViewById(R.id.next_button).performClick();

        // Ending the flow starts MainActivity and finishes the intro.
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // What the next start reads back.
        SharedController.init(intro);
        AccountController.init(intro);
        assertEquals(1, SharedController.getInstance().currentSchool);
        assertEquals(0, SharedController.getInstance().currentRole);
        assertEquals("owner@school.test", AccountController.getInstance().getCurrentUser().getEmail());
        // A resume token must remain on the client after a successful login.
        assertNotNull(RetrofitClient.getClient().resumeToken());
    }

    @Test
    public void aWrongPasswordShowsTheServersError() throws Exception {
        IntroActivity intro = logIn("owner@school.test", "wrong-pass");
        // The toast shows the server's error text word for word.
        await(() -> "Invalid credentials given.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(intro.findViewById(R.id.email).isEnabled());
        // A refused login leaves the current user a guest.
        assertTrue(AccountController.getInstance().getCurrentUser().isGuest());
    }

    @Test
    public void aFailureWithoutMessageUnlocksTheLoginPage() throws Exception {
        IntroActivity intro = logIn("owner@school.test", "wrong-pass");
        // While the request is in flight, the email field is locked.
        assertFalse(intro.findViewById(R.id.email).isEnabled());
        Fragment master = intro.getSupportFragmentManager().findFragmentById(R.id.content_main);
        for (Fragment page : master.getChildFragmentManager().getFragments())
            if (page instanceof LoginFragment) ((LoginFragment) page).onError(new SocketTimeoutException()); // as a timed-out request ends
        assertTrue(intro.findViewById(R.id.email).isEnabled());
        assertTrue(intro.findViewById(R.id.next_button).isEnabled());
        // The unlock also covers the next button and hides the progress bar.
        assertEquals(View.GONE, intro.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void anAccountWithNoStaffRoleIsRefused() throws Exception {
        IntroActivity intro = logIn("student@school.test", "student-pass");
        // The refusal shows this text somewhere in the window, and the client keeps no resume
        // token.
        await(() -> shows(intro.getWindow().getDecorView(), "Utilizza Quiz Patente"));
        assertNull(RetrofitClient.getClient().resumeToken());
        assertTrue(AccountController.getInstance().getCurrentUser().isGuest());
    }

    /** Switching from the drawer: a blocked school can't be chosen, an unpaid one warns but can. */
    @Test
    public void switchingRefusesABlockedSchoolAndWarnsOfAnUnpaidOne() throws Exception {
        // A copy of the first school with id 3, a new name and status 3 acts as the blocked
        // school. The owner is then made admin of schools 1, 2 and 3, so it appears in the list.
        JsonObject blocked = ApiServer.all("schools").get(0).deepCopy();
        blocked.addProperty("id", 3);
        blocked.addProperty("name", "Autoscuola Bloccata");
        blocked.addProperty("status", 3);
        ApiServer.all("schools").add(blocked);
        ApiServer.all("users").get(0).add("admin_drivingschool", new JsonParser().parse("[1,2,3]"));
        // Logging in with -1, -1 leaves the flow with no school and no role chosen yet, which the
        // check below confirms for the school.
        login("owner@school.test", "owner-pass", -1, -1);

        IntroActivity intro = start(SchoolRoleMasterFragment.newInstance());
        tapSchool(intro, "Autoscuola Bloccata");
        // The tap on the blocked school is ignored: no school is set and next stays disabled.
        assertEquals(-1, SharedController.getInstance().currentSchool);
        assertFalse(intro.findViewById(R.id.next_button).isEnabled());
        // A row that showed the blocked school (first in the list), recycled for one that can be chosen.
        View row = rebind(intro.findViewById(R.id.user_school), 0, 1);
        assertEquals("Autoscuola Collina", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // A recycled row must drop the dimmed image and the background it had for the blocked
        // school: full opacity and no background.
        assertEquals(1f, row.findViewById(R.id.image).getAlpha(), 0f);
        assertNull(row.findViewById(R.id.topic_layout).getBackground());

        tapSchool(intro, "Autoscuola Collina");
        assertEquals(2, SharedController.getInstance().currentSchool);
        assertTrue(intro.findViewById(R.id.next_button).isEnabled());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The second school can be chosen, but it raises an alert with the unpaid-school message.
        assertEquals(intro.getString(R.string.insoluto), shadowOf(alert).getMessage().toString());

        intro.findViewById(R.id.next_button).performClick();
        await(() -> intro.findViewById(R.id.admin).getVisibility() == View.VISIBLE);
        intro.findViewById(R.id.admin).performClick();
        intro.findViewById(R.id.next_button).performClick();
        assertEquals(0, SharedController.getInstance().currentRole);
        assertTrue(intro.isFinishing());
        // Unlike the login path, switching only finishes the intro and starts no other activity.
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
