/*
 * Checks the wizard that creates quiz sheets for students, logged in as a teacher of school 1 with
 * role 1. fillUpToTheLastPage walks the wizard up to its last page and leaves the activity and its
 * next button in the fields. Every test except the licence one calls it first. The tests then send
 * the sheet, set custom topics or a custom count, or make the server refuse it. After each one
 * they check the sheets stored by the fake API server.
 */
package com.evnorio.autoscuolaguidaevai.fragments.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.data.LicenseType;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroChatController;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import apiserver.ApiServer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class CreateSheetTest extends AppTest {

    /**
     * Set by fillUpToTheLastPage or the licence test, and read by the test that follows; each test
     * starts with a new instance, so nothing carries over between tests.
     */
    private IntroActivity activity;
    private View next;

    /** Logs in as the teacher as the login page does (account saved, licence types stored), opens the wizard and fills it up to the last page. */
    private void fillUpToTheLastPage() throws Exception {
        login("teacher@school.test", "teacher-pass", 1, 1);
        final boolean[] stored = {false};
        // Fetches and stores the licence types before the wizard opens; the wait below holds until
        // the success callback runs.
        RetroChatController.getLicenseType(new SingleObserver<List<LicenseType>>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(List<LicenseType> list) { stored[0] = true; }
            @Override public void onError(Throwable e) { }
        });
        await(() -> stored[0]);
        activity = open(IntroActivity.class, CreateSheetMasterFragment.newInstance());
        next = activity.findViewById(R.id.next_button);
        tap(next); // group: classic
        tap(next); // type: AB (11), the default

        // On the date page, next stays disabled until both a date and a time are set.
        assertFalse(next.isEnabled());
        tap(activity.findViewById(R.id.button_date));
        // Tomorrow is chosen so that the date is always after the day the test runs.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(next.isEnabled());
        tap(activity.findViewById(R.id.button_hours));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(next.isEnabled());
        tap(next);

        RecyclerView students = activity.findViewById(R.id.recycler_view);
        // The teacher's class has two students; one tap on this checkbox is enough to enable next,
        // and both students later get a sheet.
        await(() -> students.getAdapter().getItemCount() == 2);
        assertFalse(next.isEnabled());
        tap(activity.findViewById(R.id.checkbox));
        assertTrue(next.isEnabled());
        tap(next);
    }

    /** Opens the last page's topic dialog and confirms the topics at these positions. */
    private void chooseTopics(Integer... positions) throws Exception {
        // An empty list of positions clears the selection, so confirming then leaves no topic
        // chosen.
        tap(activity.findViewById(R.id.topic));
        MaterialDialog topics = (MaterialDialog) ShadowDialog.getLatestDialog();
        topics.setSelectedIndices(positions);
        tap(topics.getActionButton(DialogAction.POSITIVE));
    }

    @Test
    public void wizardSendsTheSheetToTheChosenStudents() throws Exception {
        fillUpToTheLastPage();
        tap(next);
        await(activity::isFinishing);

        assertEquals("Scheda inviata correttamente", ShadowToast.getTextOfLatestToast());
        List<JsonObject> sheets = ApiServer.all("sheets");
        // One sheet is stored for each chosen student.
        assertEquals(2, sheets.size());
        for (JsonObject sheet : sheets) {
            assertEquals(2, sheet.get("teacher").getAsInt());
            assertEquals(0, sheet.get("type").getAsInt());
            assertEquals(11, sheet.get("license_type").getAsInt());
            assertEquals(30, sheet.get("number_question").getAsInt());
            assertEquals(3, sheet.get("max_number_error").getAsInt());
            assertEquals(20, sheet.get("duration").getAsInt());
            assertEquals(3, sheet.getAsJsonArray("quizzes").size());
        }
        // The students come back in any order, so their ids are summed: 10 + 11 = 21 means each
        // student got exactly one sheet.
        assertEquals(10 + 11, sheets.get(0).get("student").getAsInt() + sheets.get(1).get("student").getAsInt());
    }

    @Test
    public void customSheetTakesItsQuizzesFromTheChosenTopicsOnly() throws Exception {
        fillUpToTheLastPage();
        tap(activity.findViewById(R.id.custom_enabled));
        chooseTopics();
        // A custom sheet with no topic keeps next disabled.
        assertFalse(next.isEnabled());

        chooseTopics(1); // "Precedenza", topic 2
        assertTrue(next.isEnabled());
        tap(next);
        await(activity::isFinishing);

        JsonObject sheet = ApiServer.all("sheets").get(0);
        // A custom sheet is stored with type 1, and its quiz list holds one entry whose first
        // number is 3.
        assertEquals(1, sheet.get("type").getAsInt());
        JsonArray quizzes = sheet.getAsJsonArray("quizzes");
        assertEquals(1, quizzes.size());
        assertEquals(3, quizzes.get(0).getAsJsonArray().get(0).getAsInt());
    }

    @Test
    public void customCountsStayAfterGoingBackAndForth() throws Exception {
        fillUpToTheLastPage();
        tap(activity.findViewById(R.id.custom_enabled));
        chooseTopics(1);
        tap(activity.findViewById(R.id.number_quiz));
        AlertDialog quiz = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) ((ViewGroup) quiz.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setValue(15);
        tap(quiz.getButton(DialogInterface.BUTTON_POSITIVE));

        // Going back one page and forth again must keep the count. The second tap on next then
        // sends the sheet.
        tap(activity.findViewById(R.id.previous_button));
        tap(next);
        tap(next);
        await(activity::isFinishing);
        assertEquals("15", ((TextView) activity.findViewById(R.id.number_quiz)).getText().toString());
        // The kept count reaches the server as number_question.
        assertEquals(15, ApiServer.all("sheets").get(0).get("number_question").getAsInt());
    }

    @Test
    public void licenceTypeIsOfTheChosenGroupWithoutAClick() throws Exception {
        // The licence types are not fetched first here; only the radio button the wizard selects
        // is checked.
        login("teacher@school.test", "teacher-pass", 1, 1);
        activity = open(IntroActivity.class, CreateSheetMasterFragment.newInstance());
        tap(activity.findViewById(R.id.radio_superior));
        tap(activity.findViewById(R.id.next_button));
        // Choosing the superior group and moving on must select this licence type without a tap on
        // it.
        assertTrue(((RadioButton) activity.findViewById(R.id.radioPatenteC1_E_C1E)).isChecked());
    }

    @Test
    public void refusedSheetShowsTheServerErrorAndUnlocksTheControls() throws Exception {
        fillUpToTheLastPage();
        // Emptying the students of the teacher's first class makes the server refuse the sheet.
        ApiServer.all("users").get(1).getAsJsonArray("teacher_classes").get(0).getAsJsonObject().add("students", new JsonArray());
        tap(next);
        // The refusal re-enables next, and the activity stays open.
        await(() -> next.isEnabled());

        assertFalse(activity.isFinishing());
        // The toast shows the server's message, with the Throwable prefix in front of it.
        assertEquals("java.lang.Throwable: You do not have permission to perform this action.", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.all("sheets").isEmpty());
    }
}
