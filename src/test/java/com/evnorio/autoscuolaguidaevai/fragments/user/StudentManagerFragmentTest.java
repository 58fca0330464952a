/*
 * Tests the student management screen end to end: editing flags and study status, recording
 * actions, assigning a teacher through a picker, server refusals and changing login credentials.
 * Each test logs in as the owner of a school, opens the student by id and waits until the assigned
 * teachers are listed. It saves through a toolbar menu action, then checks the users and actions
 * that ApiServer stores. The same save helper drives both the student screen and the credentials
 * screen.
 */
package com.evnorio.autoscuolaguidaevai.fragments.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.BaseActivity;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

public class StudentManagerFragmentTest extends AppTest {

    /** The student's screen, once the student and the assigned teacher are shown. */
    private static IntroActivity manager(int id) throws Exception {
        IntroActivity a = open(IntroActivity.class, StudentManagerFragment.newInstance(false, id));
        RecyclerView teachers = a.findViewById(R.id.teacher_recycler_view);
        // The teacher list fills asynchronously, and the screen is treated as ready once at least
        // one teacher is shown.
        await(() -> teachers.getAdapter().getItemCount() > 0);
        return a;
    }

    /**
     * Triggering the toolbar item by id runs the same handler as tapping it. The credentials
     * screen uses the same item id.
     */
    private static void save(Activity a) {
        ((IntroActivity) a).getToolbar().getMenu().performIdentifierAction(R.id.action_insert_driving, 0);
    }

    /**
     * A linear search over the stored users; an unknown id gives null, and the callers then fail
     * on .get.
     */
    private static JsonObject user(int id) {
        for (JsonObject u : ApiServer.all("users")) if (u.get("id").getAsInt() == id) return u;
        return null;
    }

    @Test
    public void editsSavesAndReadsBackAStudent() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
        IntroActivity a = manager(11);
        assertEquals("Bruno Neri", ((TextView) a.findViewById(R.id.name)).getText().toString());
        // Toggling the switch must be stored as is_adv_active true once saved.
        a.findViewById(R.id.switch_adv).performClick();
        a.findViewById(R.id.user_status_type).performClick();
        MaterialDialog status = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's list is laid out asynchronously, so the holder at position 2 may still be
        // null.
        await(() -> status.getRecyclerView().findViewHolderForAdapterPosition(2) != null);
        // Choosing position 2 is stored as status_study 3 and read back as the label Patentato.
        status.getRecyclerView().findViewHolderForAdapterPosition(2).itemView.performClick();
        status.getActionButton(DialogAction.POSITIVE).performClick();
        // The tag book action is recorded as action "10", and the free lesson action that follows
        // as "15".
        a.findViewById(R.id.picked_up_tagbook).performClick();
        // each action goes out on its own io thread: the second waits so their order is fixed
        await(() -> ApiServer.all("contest_user_actions").size() == 1);
        a.findViewById(R.id.free_lesson).performClick();
        await(() -> ApiServer.all("contest_user_actions").size() == 2);
        assertEquals("10", ApiServer.all("contest_user_actions").get(0).get("action").getAsString());
        assertEquals("15", ApiServer.all("contest_user_actions").get(1).get("action").getAsString());

        save(a);
        // A successful save finishes the activity, so finishing marks that the update has
        // completed.
        await(a::isFinishing);
        assertEquals("Studente bruno@school.test aggiornato.", ShadowToast.getTextOfLatestToast());
        assertTrue(user(11).get("is_adv_active").getAsBoolean());
        assertEquals(3, user(11).get("status_study").getAsInt());
        // the teacher already assigned stays assigned
        assertTrue(user(2).toString().contains("\"students\":[10,11]"));

        // Opening the student again checks that the saved values are read back from the server,
        // not kept on screen.
        IntroActivity again = manager(11);
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_adv)).isChecked());
        assertEquals("Patentato", ((TextView) again.findViewById(R.id.user_status_type)).getText().toString());
    }

    @Test
    public void assignsATeacherThroughThePicker() throws Exception {
        // The second teacher is added before login so the picker lists it. Its empty students list
        // is what must gain 11.
        ApiServer.all("users").add(new JsonParser().parse("{\"id\": 4, \"email\": \"t2@school.test\", \"firstname\": \"Teo\","
                + " \"surname\": \"Gialli\", \"teacher_classes\": [{\"id\": 9, \"driving_school\": 1, \"license_type\": 11, \"students\": []}]}").getAsJsonObject());
        login("owner@school.test", "owner-pass", 1, 0);
        IntroActivity a = manager(11);
        a.findViewById(R.id.teacher_search).performClick();
        // Robolectric only records the launched intent, so the picker is built from it by hand
        // below.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(TeacherInstructorSelectedFragment.class.getName(), pick.getStringExtra(BaseActivity.INTENT_FRAGMENT_NAME));
        IntroActivity picker = Robolectric.buildActivity(IntroActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_chat);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Rows are found by name because the list's order is not fixed here.
        for (int i = 0; i < 2; i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.user_name)).getText().toString().equals("Teo Gialli"))
                list.getChildAt(i).performClick();
        }
        // Done finishes the picker with a result, which is then handed back to the student screen
        // as the system would.
        picker.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0);
        assertTrue(picker.isFinishing());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        RecyclerView chips = a.findViewById(R.id.teacher_recycler_view);
        // The new teacher joins the existing one, giving two chips.
        await(() -> chips.getAdapter().getItemCount() == 2);

        save(a);
        await(a::isFinishing);
        // Saving adds student 11 to the new teacher and keeps it on the teacher already assigned.
        assertTrue(user(4).toString().contains("\"students\":[11]"));
        assertTrue(user(2).toString().contains("\"students\":[10,11]"));
    }

    @Test
    public void showsTheServerRefusingAnEbook() throws Exception {
        // the second school has no e-book codes left
        login("owner@school.test", "owner-pass", 2, 0);
        IntroActivity a = manager(14);
        a.findViewById(R.id.switch_ebook).performClick();
        save(a);
        await(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .equals("La tua Autoscuola non ha e-book disponibili. Entra su Everest Web per acquistarli."));
        // When the server refuses, the screen stays open with the message, and the user record
        // never gains has_ebook.
        assertFalse(a.isFinishing());
        assertFalse(user(14).has("has_ebook"));
    }

    @Test
    public void showsTheVideoStateByItsCodeWhereTheSchoolHasNoPromo() throws Exception {
        // The stored code is set before login, so the screen reads 2 and shows its label.
        user(14).addProperty("video_state", 2);
        login("owner@school.test", "owner-pass", 2, 0);
        IntroActivity a = manager(14);
        assertEquals("Completo", ((TextView) a.findViewById(R.id.area_video_type)).getText().toString());
    }

    @Test
    public void changesCredentialsAndRefusesAShortPassword() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
        IntroActivity a = manager(11);
        a.findViewById(R.id.edit).performClick();
        IntroActivity c = follow(a, IntroActivity.class);
        EditText email = c.findViewById(R.id.email), password = c.findViewById(R.id.password);
        assertEquals("bruno@school.test", email.getText().toString());
        email.setText("bruno.neri@school.test");
        // A three-letter password is refused on the device with a toast, and nothing is sent.
        password.setText("abc");
        save(c);
        assertEquals("Controlla i dati immessi", ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());

        // an address another user has is refused, and the refusal is shown
        email.setText("student@school.test");
        password.setText("nuova-pass");
        save(c);
        // The server's refusal arrives asynchronously, so the wait ends once the earlier local
        // toast has been replaced.
        await(() -> !ShadowToast.getTextOfLatestToast().equals("Controlla i dati immessi"));
        assertEquals("java.lang.Throwable: A user with this email already exists.", ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());

        email.setText("bruno.neri@school.test");
        password.setText("nuova-pass");
        save(c);
        // Only the accepted save finishes the screen, and it stores both the new email and the new
        // password.
        await(c::isFinishing);
        assertEquals("Studente bruno.neri@school.test aggiornato.", ShadowToast.getTextOfLatestToast());
        assertEquals("bruno.neri@school.test", user(11).get("email").getAsString());
        assertEquals("nuova-pass", user(11).get("password").getAsString());
    }
}
