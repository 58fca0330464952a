/*
 * Drives the driving-lesson calendar and its insert screens through Robolectric against the
 * collections that ApiServer.all returns. calendar opens the month view as the owner or as an
 * instructor and taps tomorrow. insert taps the day's free slot and picks a driving (choice 0) or
 * a blocked time (choice 1); other tests open the insert fragments directly with a slot's start
 * and end in milliseconds. Checks read back toasts, the day list's rows and the drivings
 * collection, whose seeded entry sits at index 0, so new entries are read from index 1. TOMORROW
 * and UTC are shared by all tests, and helpers clone TOMORROW before changing it.
 */
package com.evnorio.autoscuolaguidaevai.fragments.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.data.TeachersInstructors;
import com.evnorio.autoscuolaguidaevai.data.UserDriving;
import com.evnorio.autoscuolaguidaevai.data.Vehicle;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroDrivingController;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import apiserver.ApiServer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

// tall enough for the day's rows under the month
@Config(qualifiers = "w360dp-h1000dp")
public class CalendarDrivingFragmentTest extends AppTest {

    /**
     * Computed once, when the class loads, in the default time zone. Helpers clone it, so it stays
     * at load time plus one day.
     */
    private static final Calendar TOMORROW = Calendar.getInstance();
    /** The stand-in's date form for drivings. */
    private static final SimpleDateFormat UTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

    static {
        // Formatted strings end in a literal Z, so the formatter's zone must be GMT for them to be
        // real UTC times.
        TOMORROW.add(Calendar.DATE, 1);
        UTC.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * The calendar as the drawer's driving item opens it, tomorrow tapped: the owner picks the
     * instructor first, the instructor gets their own.
     */
    private static IntroActivity calendar(boolean instructor) throws Exception {
        if (instructor) login("instructor@school.test", "instructor-pass", 1, 2);
        else login("owner@school.test", "owner-pass", 1, 0);
        // stored as an earlier visit leaves them: each list shows the local copy or the server's, the later one
        boolean[] stored = new boolean[2];
        // Fetches school 1's instructors and instructor 3's drivings first. Each flag turns true
        // only on success, so a failed fetch stops the test at the wait below.
        RetroDrivingController.getTeachersInstructors(1, new SingleObserver<TeachersInstructors>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(TeachersInstructors t) { stored[0] = true; }
            @Override public void onError(Throwable e) { }
        });
        RetroDrivingController.getDrivingSchoolDrivings(3, new SingleObserver<List<UserDriving>>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(List<UserDriving> list) { stored[1] = true; }
            @Override public void onError(Throwable e) { }
        });
        await(() -> stored[0] && stored[1]);
        IntroActivity a;
        if (instructor) {
            // An instructor goes straight to instructor 3's calendar, the same id that a booking
            // later sends.
            a = open(IntroActivity.class, CalendarDrivingFragment.newInstance(3, ""));
        } else {
            // The owner searches instructors first. The list has a single row, and tapping it
            // opens the calendar as a new IntroActivity.
            IntroActivity search = open(IntroActivity.class, SearchInstructorDrivings.newInstance());
            RecyclerView instructors = search.findViewById(R.id.recycler_chat);
            await(() -> instructors.getAdapter().getItemCount() == 1);
            instructors.getChildAt(0).performClick();
            a = follow(search, IntroActivity.class);
            assertEquals("Istruttore : Ivo Conti", ((TextView) a.findViewById(R.id.instructor)).getText().toString());
        }
        // Waits for the month view to be shown before looking for tomorrow's cell.
        await(() -> a.findViewById(R.id.calendar_view).getVisibility() == View.VISIBLE);
        // Tapping tomorrow fills the day list that day() and row() read.
        dayView(a.findViewById(R.id.calendar_view), CalendarDay.from(TOMORROW)).performClick();
        return a;
    }

    /**
     * Depth-first search for a shown view whose class is named DayView and whose getDate() equals
     * day. The class is matched by name and its method is called by reflection. Returns the first
     * match in child order, or null.
     */
    private static View dayView(View v, CalendarDay day) throws Exception {
        if (v.getClass().getSimpleName().equals("DayView") && v.isShown()) {
            Method date = v.getClass().getMethod("getDate");
            date.setAccessible(true);
            if (day.equals(date.invoke(v))) return v;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = dayView(((ViewGroup) v).getChildAt(i), day);
                if (found != null) return found;
            }
        return null;
    }

    private static RecyclerView day(Activity a) {
        return a.findViewById(R.id.recycler_stat);
    }

    /**
     * position is a laid-out child index, which matches the adapter position only while the list
     * is not scrolled.
     */
    private static String row(Activity a, int position, int id) {
        // lets the day's list lay out its new rows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) day(a).getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * Waits until the dialog's list has bound the row at that adapter position, then clicks the
     * row's item view.
     */
    private static void tap(MaterialDialog dialog, int position) throws Exception {
        await(() -> dialog.getRecyclerView().findViewHolderForAdapterPosition(position) != null);
        dialog.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the day's free slot, on a fast link, and chooses what to insert there. */
    private static IntroActivity insert(IntroActivity calendar, int choice) throws Exception {
        // The day's free slot must start at 06:00; the booking and time checks below count from
        // that start.
        assertEquals("06:00", row(calendar, 0, R.id.calendar_start_time));
        onWifi();
        // calendar_layout is the row's clickable part. Tapping it opens the choice dialog:
        // position 0 inserts a driving, position 1 blocks time.
        day(calendar).getChildAt(0).findViewById(R.id.calendar_layout).performClick();
        tap((MaterialDialog) ShadowDialog.getLatestDialog(), choice);
        return follow(calendar, IntroActivity.class);
    }

    /**
     * Fires the toolbar action directly; the same action saves both a driving and a blocked time.
     */
    private static void save(IntroActivity a) {
        a.getToolbar().getMenu().performIdentifierAction(R.id.action_insert_driving, 0);
    }

    @Test
    public void booksADrivingAndShowsItInTheDay() throws Exception {
        IntroActivity calendar = calendar(false);
        // Before booking, the day holds a single row, the free slot.
        assertEquals(1, day(calendar).getAdapter().getItemCount());
        IntroActivity insert = insert(calendar, 0);
        // The vehicle's availability is shown once the screen opens, and the duration starts at 15
        // minutes.
        await(() -> ((TextView) insert.findViewById(R.id.driving_vehicle_note)).getText().toString().equals("Disponibile"));
        assertEquals("15 minuti", ((TextView) insert.findViewById(R.id.driving_duration)).getText().toString());
        // Without a student, saving is refused with a toast and nothing is sent.
        save(insert);
        assertEquals("Controlla i dati immessi", ShadowToast.getTextOfLatestToast());

        insert.findViewById(R.id.driving_user_search).performClick();
        // The student picker is started for a result. The test builds that activity from the
        // started intent, taps the first student, and hands the picker's result back to the insert
        // screen.
        Intent pick = shadowOf(insert).getNextStartedActivityForResult().intent;
        IntroActivity students = Robolectric.buildActivity(IntroActivity.class, pick).setup().get();
        RecyclerView list = students.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.getChildAt(0).performClick();
        assertTrue(students.isFinishing());
        shadowOf(insert).receiveResult(pick, Activity.RESULT_OK, shadowOf(students).getResultIntent());
        await(() -> ((TextView) insert.findViewById(R.id.user_name)).getText().toString().equals("Anna Verdi"));
        save(insert);
        await(insert::isFinishing);
        assertEquals("Guida inserita", ShadowToast.getTextOfLatestToast());

        // The booking is the entry after the seeded one: instructor 3, student 10, vehicle 1,
        // school 1.
        JsonObject sent = ApiServer.all("drivings").get(1);
        assertEquals(3, sent.get("instructor").getAsInt());
        assertEquals(10, sent.get("student").getAsInt());
        assertEquals(1, sent.get("vehicle").getAsInt());
        assertEquals(1, sent.get("driving_school").getAsInt());
        // The day now shows the 15-minute booking at 06:00 and, after it, the free slot starting
        // at 06:00 + 15 min = 06:15.
        await(() -> day(calendar).getAdapter().getItemCount() == 2);
        assertEquals("Anna Verdi", row(calendar, 0, R.id.calendar_note));
        assertEquals("15 min", row(calendar, 0, R.id.calendar_duration));
        assertEquals("06:15", row(calendar, 1, R.id.calendar_start_time));
    }

    @Test
    public void blocksTimeOnlyWithANoteAndRightTimes() throws Exception {
        IntroActivity calendar = calendar(false);
        IntroActivity insert = insert(calendar, 1);
        // A blocked time needs a note before anything else.
        save(insert);
        assertEquals("Inserisci una nota", ShadowToast.getTextOfLatestToast());
        ((EditText) insert.findViewById(R.id.note)).setText("Esame");
        insert.findViewById(R.id.button_end).performClick();
        TimePickerDialog end = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // An end of 05:00 is before the 06:00 start, so it is refused and the collection keeps
        // only its seeded entry.
        end.updateTime(5, 0);
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        save(insert);
        assertEquals("Controlla gli orari inseriti", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ApiServer.all("drivings").size());

        insert.findViewById(R.id.button_end).performClick();
        end = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 08:30 is after the start, so the save goes through and the note is stored as the
        // unavailability.
        end.updateTime(8, 30);
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        save(insert);
        await(insert::isFinishing);
        assertEquals("Indisponibilità inserita", ShadowToast.getTextOfLatestToast());
        assertEquals("Esame", ApiServer.all("drivings").get(1).get("unavailability").getAsString());
        // Two rows: the block from 06:00 to 08:30 and the free slot after it.
        await(() -> day(calendar).getAdapter().getItemCount() == 2);
        assertEquals("Esame", row(calendar, 0, R.id.calendar_note));
        assertEquals("08:30", row(calendar, 0, R.id.calendar_end_time));
    }

    @Test
    public void blocksTimeFromNowWhenTheSlotStartIsPast() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
        // A slot that began 30 minutes ago and ends 60 minutes from now.
        long past = System.currentTimeMillis() - 30 * 60000L;
        IntroActivity insert = open(IntroActivity.class, InsertUnavailabilityFragment.newInstance(3, past, past + 90 * 60000L));
        ((EditText) insert.findViewById(R.id.note)).setText("Esame");
        save(insert);
        await(insert::isFinishing);
        // The sent start, parsed back as UTC, must be over 29 minutes after past, that is, moved
        // up to about now. The minute under 30 leaves slack for the seconds dropped when the start
        // is formatted.
        long sent = UTC.parse(ApiServer.all("drivings").get(1).get("start_datetime").getAsString()).getTime();
        assertTrue(sent > past + 29 * 60000L);
    }

    @Test
    public void deletesADrivingByLongPress() throws Exception {
        deleteTomorrowAtTen(false);
    }

    @Test
    public void instructorDeletesOwnDrivingByLongPress() throws Exception {
        deleteTomorrowAtTen(true);
    }

    /** Adds to the stand-in a copy of its first driving, id 2, tomorrow from 10:00 to 11:00. */
    private static JsonObject drivingTomorrowAtTen() {
        // The clone keeps TOMORROW unchanged; only the hour and minute are set, so seconds stay as
        // they were at class load.
        Calendar start = (Calendar) TOMORROW.clone();
        start.set(Calendar.HOUR_OF_DAY, 10);
        start.set(Calendar.MINUTE, 0);
        // deepCopy keeps the id and times set below off entry 0. The copy itself is added and
        // returned, so callers see the changes the app makes to it.
        JsonObject d = ApiServer.all("drivings").get(0).deepCopy();
        d.addProperty("id", 2);
        d.addProperty("start_datetime", UTC.format(start.getTime()));
        start.add(Calendar.HOUR_OF_DAY, 1);
        d.addProperty("end_datetime", UTC.format(start.getTime()));
        ApiServer.all("drivings").add(d);
        return d;
    }

    private static void deleteTomorrowAtTen(boolean instructor) throws Exception {
        // Added before calendar() so that the day's first load already includes it.
        JsonObject d = drivingTomorrowAtTen();

        IntroActivity calendar = calendar(instructor);
        // Three rows: the free slot before 10:00, the driving, and the free slot after it.
        await(() -> day(calendar).getAdapter().getItemCount() == 3);
        assertEquals("10:00", row(calendar, 1, R.id.calendar_start_time));
        // a free slot has nothing to delete
        assertFalse(day(calendar).getChildAt(0).findViewById(R.id.calendar_layout).performLongClick());
        // A long press on a driving is consumed and opens a confirmation naming its start time and
        // student.
        assertTrue(day(calendar).getChildAt(1).findViewById(R.id.calendar_layout).performLongClick());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Vuoi eliminare la guida delle 10:00\nallo studente Anna Verdi ?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, the day is back to one free row. The driving stays in the collection
        // with is_active set to false.
        await(() -> day(calendar).getAdapter().getItemCount() == 1);
        assertFalse(d.get("is_active").getAsBoolean());
    }

    @Test
    public void asksBeforeDeletingADrivingWithNoStudent() throws Exception {
        // Without a student, the confirmation leaves out the student part.
        drivingTomorrowAtTen().remove("student");

        IntroActivity calendar = calendar(false);
        await(() -> day(calendar).getAdapter().getItemCount() == 3);
        assertTrue(day(calendar).getChildAt(1).findViewById(R.id.calendar_layout).performLongClick());
        assertEquals("Vuoi eliminare la guida delle 10:00 ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Opens the driving form directly for instructor 3 with a slot tomorrow starting at
     * fromHour:00 and lasting minutes; for example, (8, 60) gives 08:00 to 09:00.
     */
    private static IntroActivity insertDriving(int fromHour, int minutes) {
        Calendar start = (Calendar) TOMORROW.clone();
        start.set(Calendar.HOUR_OF_DAY, fromHour);
        start.set(Calendar.MINUTE, 0);
        return open(IntroActivity.class, InsertDrivingFragment.newInstance(3, start.getTimeInMillis(), start.getTimeInMillis() + minutes * 60000L));
    }

    @Test
    public void refusesASlotTooShortAndNoVehicle() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
        // A 10-minute slot is shorter than the 15-minute duration, so choosing a duration is
        // refused. No vehicles were stored in this test, so the vehicle picker has none, and
        // saving is refused.
        IntroActivity insert = insertDriving(6, 10);
        insert.findViewById(R.id.driving_duration).performClick();
        assertEquals("L'ora di inizio non soddisfa i requisiti minimi di durata", ShadowToast.getTextOfLatestToast());
        insert.findViewById(R.id.driving_vehicle).performClick();
        assertEquals("Non ci sono veicoli", ShadowToast.getTextOfLatestToast());
        save(insert);
        assertEquals("Controlla i dati immessi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offersDurationsFromNowWhenTheSlotStartIsPast() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
        long now = System.currentTimeMillis();
        // The slot runs from 30 minutes ago to 22 minutes from now. Durations count from now, so
        // 25 minutes, which would end 3 minutes past the slot, is not offered.
        IntroActivity insert = open(IntroActivity.class, InsertDrivingFragment.newInstance(3, now - 30 * 60000L, now + 22 * 60000L));
        insert.findViewById(R.id.driving_duration).performClick();
        // 15 and 20 minutes fit before the slot's end
        assertEquals(2, ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems().size());
    }

    @Test
    public void refusesAStartBeforeTheSlot() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
        // A slot from 08:00 to 09:00.
        IntroActivity insert = insertDriving(8, 60);
        insert.findViewById(R.id.button_start).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A start of 07:30 lies before the slot, so the duration picker refuses it.
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        insert.findViewById(R.id.driving_duration).performClick();
        assertEquals("L'ora di inizio non soddisfa i requisiti minimi di durata", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsABusyVehicle() throws Exception {
        // The vehicle is busy from 07:00 to 09:00 tomorrow, covering the whole 08:00 to 09:00
        // slot.
        vehicleBusyTomorrow(7, 0, 2);

        IntroActivity insert = insertDriving(8, 60);
        // The note gives the busy range, and the vehicle field still names the vehicle.
        await(() -> ((TextView) insert.findViewById(R.id.driving_vehicle_note)).getText().toString().equals("Veicolo occupato\ndalle 07:00 alle 09:00"));
        assertEquals("Fiat Panda", ((TextView) insert.findViewById(R.id.driving_vehicle)).getText().toString());
    }

    @Test
    public void checksTheVehicleAgainForALongerDuration() throws Exception {
        // Busy from 08:30 to 09:30.
        vehicleBusyTomorrow(8, 30, 1);

        // free for the first 15 minutes, taken from 08:30
        IntroActivity insert = insertDriving(8, 120);
        TextView note = insert.findViewById(R.id.driving_vehicle_note);
        await(() -> note.getText().toString().equals("Disponibile"));
        insert.findViewById(R.id.driving_duration).performClick();
        MaterialDialog durations = (MaterialDialog) ShadowDialog.getLatestDialog();
        tap(durations, 7); // 60 minuti
        durations.getActionButton(DialogAction.POSITIVE).performClick();
        // At 60 minutes the driving runs from 08:00 to 09:00 and overlaps 08:30, so the note
        // changes from available to busy.
        await(() -> !note.getText().toString().equals("Disponibile"));
        assertEquals("Veicolo occupato\ndalle 08:30 alle 09:30", note.getText().toString());
    }

    /** Logs the owner in, stores the school's vehicles and books the Panda tomorrow from hour:minute for hours. */
    private static void vehicleBusyTomorrow(int hour, int minute, int hours) throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
        boolean[] stored = new boolean[1];
        // Stores school 1's vehicles first; the flag turns true only on success.
        RetroDrivingController.getVehicles(new SingleObserver<List<Vehicle>>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(List<Vehicle> list) { stored[0] = true; }
            @Override public void onError(Throwable e) { }
        }, 1);
        await(() -> stored[0]);
        Calendar start = (Calendar) TOMORROW.clone();
        start.set(Calendar.HOUR_OF_DAY, hour);
        start.set(Calendar.MINUTE, minute);
        // Edits the seeded driving at index 0 in place rather than adding a new one.
        JsonObject busy = ApiServer.all("drivings").get(0);
        busy.addProperty("start_datetime", UTC.format(start.getTime()));
        // The end is the start plus hours; for example, (8, 30, 1) gives 08:30 to 09:30.
        start.add(Calendar.HOUR_OF_DAY, hours);
        busy.addProperty("end_datetime", UTC.format(start.getTime()));
    }
}
