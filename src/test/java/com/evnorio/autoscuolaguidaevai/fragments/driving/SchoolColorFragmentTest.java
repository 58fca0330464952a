/*
 * Checks the school colour screen. The schools are first loaded through the same call that
 * choosing a school uses, and the test waits for its success callback. It then opens the colour
 * list, taps the colour of the first row and picks a swatch in the picker dialog. It checks that
 * only that school's stored colour changes. grid finds the swatch grid inside the dialog's view
 * tree.
 */
package com.evnorio.autoscuolaguidaevai.fragments.driving;

import static org.junit.Assert.assertEquals;

import android.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSchoolController;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class SchoolColorFragmentTest extends AppTest {

    @Test
    public void picksASchoolColour() throws Exception {
        // kept as the login screen keeps it
        login("owner@school.test", "owner-pass", 1, 0);
        // the schools stored as choosing a school leaves them
        boolean[] stored = new boolean[1];
        // Loads schools 1 and 2 so that School.readSchool can find both later; only the success
        // callback sets the flag that the next line waits on.
        RetroSchoolController.getDrivingSchools(Arrays.asList(1, 2), new SingleObserver<List<School>>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(List<School> schools) { stored[0] = true; }
            @Override public void onError(Throwable e) { }
        });
        // The array element lets the anonymous observer set a flag that the lambda can read; if
        // the request fails, the flag is never set and this wait does not succeed.
        await(() -> stored[0]);
        IntroActivity a = open(IntroActivity.class, SchoolColorFragment.newInstance());
        // The fragment's root view is the RecyclerView itself, so the cast is made on getView()
        // and not on a child looked up by id.
        RecyclerView list = (RecyclerView) a.getSupportFragmentManager().findFragmentById(R.id.content_main).getView();
        // Two rows, one for each of the schools loaded above.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Autoscuola Collina", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // The first row is school 2, so this tap must open the picker for school 2 alone.
        list.getChildAt(0).findViewById(R.id.color).performClick();
        await(() -> a.getFragmentManager().findFragmentByTag("colorPickerDialog") != null);
        DialogFragment picker = (DialogFragment) a.getFragmentManager().findFragmentByTag("colorPickerDialog");
        // Before any pick, school 2 still holds the colour the schools start with; the same value
        // is checked for school 1 at the end.
        assertEquals(-18611, School.readSchool(2).getColor());
        GridLayout swatches = grid(picker.getDialog().getWindow().getDecorView());
        // The picker offers ten swatches, so index 3 below is the fourth one.
        assertEquals(10, swatches.getChildCount());
        swatches.getChildAt(3).performClick();
        assertEquals(0xFF009687, School.readSchool(2).getColor());
        // School 1 keeps its first colour, which shows the pick was written to the tapped school
        // only.
        assertEquals(-18611, School.readSchool(1).getColor());
    }

    /**
     * Depth-first search of the view tree that returns the first GridLayout it meets, or null if
     * the tree has none.
     */
    private static GridLayout grid(View v) {
        if (v instanceof GridLayout) return (GridLayout) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridLayout found = grid(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
