/*
 * Drives the main screen under Robolectric against the API server, logged in as one role or
 * another of a school, and checks which drawer items show, where each item leads and what the
 * dashboard lists. Each test logs in through staff, which also stores the server's schools. start
 * then builds the activity and waits until the server's magic-link answer is stored. select opens
 * the drawer, runs an item, waits for the drawer to close and reads the activity it started. The
 * SharedController singleton carries the current school, role and magic-link counters between
 * helpers, activity and assertions, so tests set its fields before building the screen.
 */
package com.evnorio.autoscuolaguidaevai.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.fragments.chat.MessagesFragment;
import com.evnorio.autoscuolaguidaevai.fragments.driving.CalendarDrivingFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.ChangelogFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.ClassroomFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.MagicLinkFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.StudentManagerFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSchoolController;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class MainActivityTest extends AppTest {

    /** Stores the schools as the school page of the intro does. */
    private static void loadSchools() throws Exception {
        // A one-slot array lets the anonymous observer hand back either the list or the error, so
        // a failed request also ends the wait.
        final Object[] done = new Object[1];
        RetroSchoolController.getDrivingSchools(Arrays.asList(1, 2), new SingleObserver<List<School>>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(List<School> schools) { done[0] = schools; }
            @Override public void onError(Throwable e) { done[0] = e; }
        });
        await(() -> done[0] != null);
    }

    /** Logs in and keeps the account, as the login page does. */
    private static void staff(String email, int school, int role) throws Exception {
        login(email, email.replace("@school.test", "-pass"), school, role);
        // start and the drawer read the current school from storage, and readSchool of an id never
        // stored gives back an empty school, so the schools are stored right after login.
        loadSchools();
    }

    /** Starts the main screen and waits for its answer from the server on the school's magic link (school 2 has none). */
    private static MainActivity start() throws Exception {
        // Clearing the stored link first makes the wait below meaningful: a non-null link can then
        // only come from the answer that arrives after the activity is set up.
        School school = School.readSchool(SharedController.getInstance().currentSchool);
        school.setMagicLink(null);
        School.write(school);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // School 2 is let through on its id alone, because its link stays null even after the
        // answer and the wait would never end.
        await(() -> School.readSchool(SharedController.getInstance().currentSchool).getMagicLink() != null
                || SharedController.getInstance().currentSchool == 2);
        return main;
    }

    /**
     * The menu is looked up on each call, so it reflects items shown or hidden after the drawer is
     * rebuilt.
     */
    private static Menu menu(MainActivity main) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
    }

    /**
     * Reads the visible flag that the role rules switch; a hidden item is still found in the menu.
     */
    private static boolean shown(MainActivity main, int id) {
        return menu(main).findItem(id).isVisible();
    }

    /** Taps a drawer item as the user does: the drawer is open, the tap closes it, the item runs. */
    private static Intent select(MainActivity main, int id) throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opening without animation puts the drawer fully open at once, so the tap's close starts
        // where a user's would.
        drawer.openDrawer(GravityCompat.START, false);
        menu(main).performIdentifierAction(id, 0);
        // The closing slide moves on with the clock, one frame at a time.
        await(() -> {
            // Each pass moves the main looper clock by 20 ms, and computeScroll does the scroller
            // step that a drawing pass would do; the loop ends once the drawer is off screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
            return !drawer.isDrawerVisible(GravityCompat.START);
        });
        // Read only after the drawer has closed, since the item runs after the close; null when
        // the item started no activity, as logout does.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The screens receive the fragment to host as a class name in this extra, so tests compare it
     * with getName.
     */
    private static String fragmentOf(Intent intent) {
        return intent.getStringExtra(BaseActivity.INTENT_FRAGMENT_NAME);
    }

    /**
     * Teacher (role 1) at school 1: sheets and classroom are shown, driving and management are
     * not, and the classroom page opens with the current access token and no toolbar.
     */
    @Test
    public void teacherSeesSheetsAndClassroomWithTheToken() throws Exception {
        staff("teacher@school.test", 1, 1);
        MainActivity main = start();
        assertTrue(shown(main, R.id.nav_send_sheet) && shown(main, R.id.nav_classroom));
        assertFalse(shown(main, R.id.nav_driving) || shown(main, R.id.nav_student_manager)
                || shown(main, R.id.nav_magic_link) || shown(main, R.id.nav_marketing_manager));
        Intent next = select(main, R.id.nav_classroom);
        assertEquals(ClassroomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ClassroomFragment.class.getName(), fragmentOf(next));
        ClassroomActivity classroom = Robolectric.buildActivity(ClassroomActivity.class, next).setup().get();
        WebView web = classroom.findViewById(R.id.web_view);
        // The expected URL is built from the token the client holds right now, so a stale or
        // missing token in the page address fails the check.
        assertEquals("https://app.driving-school.example/aula/?t=" + RetrofitClient.getClient().resumeToken().getAccessToken(),
                shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, classroom.getToolbar().getVisibility());

        next = select(main, R.id.nav_changelog);
        // Changelog and info both open IntroActivity; the changelog is told apart by its fragment
        // extra, the info page by its title.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        assertEquals(ChangelogFragment.class.getName(), fragmentOf(next));
        assertEquals(main.getString(R.string.changelog_text), ((TextView) intro.findViewById(R.id.changelog)).getText().toString());
        intro = Robolectric.buildActivity(IntroActivity.class, select(main, R.id.nav_info_gev)).setup().get();
        assertEquals(main.getString(R.string.info_gev), intro.getTitle().toString());
    }

    @Test
    public void theNavigationExtraGoesOnlyToTheFirstScreenOpened() throws Exception {
        staff("teacher@school.test", 1, 1);
        // A count of 5 keeps the magic-link screen from opening by itself; its start would
        // otherwise be the activity that select reads first.
        SharedController.getInstance().showMagicLink = 5;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(BaseActivity.NAVIGATION_INTENT, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The extra given to the main screen is passed to the first item opened; the second item
        // opened gets none.
        assertEquals(3, select(main, R.id.nav_changelog).getIntExtra(BaseActivity.NAVIGATION_INTENT, -1));
        assertFalse(select(main, R.id.nav_info_gev).hasExtra(BaseActivity.NAVIGATION_INTENT));
    }

    /**
     * Instructor (role 2): only driving among the role items, and the calendar opens for this
     * instructor.
     */
    @Test
    public void instructorOpensItsOwnCalendar() throws Exception {
        staff("instructor@school.test", 1, 2);
        MainActivity main = start();
        assertTrue(shown(main, R.id.nav_driving));
        assertFalse(shown(main, R.id.nav_classroom) || shown(main, R.id.nav_send_sheet) || shown(main, R.id.nav_student_manager));
        Intent next = select(main, R.id.nav_driving);
        assertEquals(CalendarDrivingFragment.class.getName(), fragmentOf(next));
        // The default of -1 makes a missing instructor extra fail rather than match.
        assertEquals(3, next.getIntExtra("PARCEL_ID_INSTRUCTOR", -1));
        // A switch to the teacher role rebuilds the drawer through the bus.
        SharedController.getInstance().currentRole = 1;
        // The check follows with no wait, so the drawer is rebuilt while onNext runs.
        BusEventsController.get().onNext(new BusEvent("UPDATE_DRAWER", 0));
        assertTrue(shown(main, R.id.nav_classroom) && !shown(main, R.id.nav_driving));
    }

    /**
     * Owner (role 0): management, archive, driving and marketing are shown at school 1, but not at
     * school 2, nor at a school marked both GEV and smart.
     */
    @Test
    public void ownerSeesManagementMarketingOnlyForGevNotSmartAndMagicLinkOnlyWithOne() throws Exception {
        staff("owner@school.test", 1, 0);
        SharedController.getInstance().showMagicLink = 5;
        MainActivity main = start();
        assertEquals("Olga Rossi", ((TextView) main.findViewById(R.id.drawer_main_text)).getText().toString());
        assertEquals("owner@school.test", ((TextView) main.findViewById(R.id.drawer_sub_text)).getText().toString());
        assertTrue(shown(main, R.id.nav_student_manager) && shown(main, R.id.nav_student_manager_archived)
                && shown(main, R.id.nav_driving) && shown(main, R.id.nav_marketing_manager));
        // The magic-link item appears only once the server's link is stored, hence a wait rather
        // than a plain check.
        await(() -> shown(main, R.id.nav_magic_link));

        SharedController.getInstance().currentSchool = 2;
        MainActivity other = start();
        assertFalse(shown(other, R.id.nav_marketing_manager) || shown(other, R.id.nav_magic_link));
        // A GEV school that is "smart" gets no marketing either.
        JsonObject school = ApiServer.all("schools").get(1);
        school.addProperty("is_gev", true);
        school.addProperty("is_smart", true);
        // The flags are changed in the server's rows, so the schools are fetched and stored again
        // before the next start reads them.
        loadSchools();
        assertFalse(shown(start(), R.id.nav_marketing_manager));
    }

    @Test
    public void dashboardPagesTheNotificationsAndOpensWhatTheyName() throws Exception {
        staff("owner@school.test", 2, 0);
        // Ids run 101 to 125 and dates from 2023-01-01 to 2023-01-25; %02d pads the day, so 7
        // gives "07".
        for (int i = 1; i <= 25; i++)
            ApiServer.all("notifications").add(new JsonParser().parse("{\"id\":" + (100 + i) + ",\"user\":1,\"student\":0,"
                    + "\"driving_school\":0,\"chat\":0,\"text\":\"Avviso " + i + "\",\"created_datetime\":\"2023-01-"
                    + String.format("%02d", i) + "T09:00:00Z\"}").getAsJsonObject());
        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.recycler_notification);
        // The list is paged: of the rows on the server, 20 arrive first.
        await(() -> list.getAdapter().getItemCount() == 20);
        // School 2 has an unpaid status.
        assertEquals(View.VISIBLE, main.findViewById(R.id.alert_notification).getVisibility());
        assertEquals(main.getString(R.string.insoluto), ((TextView) main.findViewById(R.id.alert)).getText().toString());
        // None of the added notices names a chat, so the first row, which opens chat 1, is one the
        // server already held.
        assertEquals("Anna Verdi ti ha scritto", ((TextView) list.getChildAt(0).findViewById(R.id.notification_name)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MessagesFragment.class.getName(), fragmentOf(next));
        assertEquals(1, next.getIntExtra("PARCEL_ID_CHAT", 0));
        list.getChildAt(1).performClick();
        assertEquals(StudentManagerFragment.class.getName(), fragmentOf(shadowOf(main).getNextStartedActivity()));

        list.scrollToPosition(19);
        // Scrolling to the last loaded row fetches the next page. 27 means every row is in: the 25
        // added here plus the 2 the server already held, the same 2 that make the next test count
        // 3.
        await(() -> list.getAdapter().getItemCount() == 27);
    }

    @Test
    public void aRecycledNotificationRowShowsOnlyItsOwnSchool() throws Exception {
        staff("owner@school.test", 2, 0);
        ApiServer.all("notifications").add(new JsonParser().parse("{\"id\":3,\"user\":1,\"student\":0,\"driving_school\":0,"
                + "\"chat\":0,\"text\":\"Avviso\",\"created_datetime\":\"2024-01-01T09:00:00Z\"}").getAsJsonObject());
        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.recycler_notification);
        await(() -> list.getAdapter().getItemCount() == 3);
        // A school's colour changed, so the rows fetch their schools again; the first row's school
        // is still on its way when the row is recycled for the notice with no school.
        TestScheduler io = new TestScheduler();
        // Every io task now waits in the TestScheduler until triggerActions, so the school fetch
        // started by the event is still pending when the row is rebound.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            BusEventsController.get().onNext(new BusEvent("UPDATE_LIST_NOTIFICATION", 1));
            TextView school = rebind(list, 0, 2).findViewById(R.id.notification_driving_school);
            // The held fetch is released only after the rebind; the row's school text must stay
            // empty, because its notice now names no school.
            io.triggerActions();
            await(() -> true);
            assertEquals("", school.getText().toString());
        } finally {
            // Reset in finally so the TestScheduler does not reach later tests, even when an
            // assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void logoutAsksFirstThenClearsTheAccountAndReturnsToTheSplash() throws Exception {
        staff("teacher@school.test", 1, 1);
        SharedController.getInstance().showMagicLink = 5;
        MainActivity main = start();
        // Logout starts no activity at first; it only shows a confirmation dialog.
        assertNull(select(main, R.id.nav_logout));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button keeps everything: user 2 is still logged in and the screen stays
        // open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AccountController.getInstance().getCurrentUser().getId());
        assertFalse(main.isFinishing());

        select(main, R.id.nav_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(main::isFinishing);
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, AccountController.getInstance().getCurrentUser().getId());
        assertNull(RetrofitClient.getClient().resumeToken());
        assertEquals(-1, SharedController.getInstance().currentSchool);
    }

    @Test
    public void magicLinkShowsItselfOnceARunAndAtMostFiveTimes() throws Exception {
        staff("owner@school.test", 1, 0);
        MainActivity main = start();
        // The stored link makes the main screen open the magic-link page by itself and count one
        // showing.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MagicLinkFragment.class.getName(), fragmentOf(next));
        assertEquals(1, SharedController.getInstance().showMagicLink);

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        assertEquals("https://school.example/invite/centro", ((TextView) intro.findViewById(R.id.link_text)).getText().toString());
        intro.findViewById(R.id.btn_share).performClick();
        // The share button starts a chooser, and the real share intent travels inside it as
        // EXTRA_INTENT; its text is the message, three spaces, then the link.
        Intent share = shadowOf(intro).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.magic_link_message) + "   https://school.example/invite/centro",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Once in this run.
        assertNull(shadowOf(start()).getNextStartedActivity());
        assertEquals(1, SharedController.getInstance().showMagicLink);
        // In a later run, no more after the fifth time.
        SharedController.getInstance().firstShowMagicLink = false;
        SharedController.getInstance().showMagicLink = 5;
        assertNull(shadowOf(start()).getNextStartedActivity());
    }
}
