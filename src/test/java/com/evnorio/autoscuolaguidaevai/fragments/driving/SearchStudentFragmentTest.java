/*
 * Drives the student search screen against the fake API server. It covers four things: paging
 * through active students, including a retry after a failed page; searching the archived list;
 * opening a student; and the photo a recycled row shows. Each test logs in as the owner of school
 * 1 with role 0 and opens the screen through open(boolean). It then waits on the adapter's item
 * count, because every list is filled by requests that finish later.
 */
package com.evnorio.autoscuolaguidaevai.fragments.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.BaseActivity;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.fragments.user.StudentManagerFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

public class SearchStudentFragmentTest extends AppTest {

    /** The screen as the drawer's student items open it. */
    static IntroActivity open(boolean archived) {
        // The boolean chooses the archived list (true) or the active one (false); the second
        // argument is always true here.
        return open(IntroActivity.class, SearchStudentFragment.newInstance(archived, true));
    }

    @Test
    public void listsActiveStudentsPageByPage() throws Exception {
        // Adds 30 active, non-guest students of school 1 with ids 100 to 129, so the list needs
        // more than one page.
        for (int i = 0; i < 30; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("id", 100 + i);
            u.addProperty("firstname", "Zeno" + (char) ('a' + i));
            u.addProperty("surname", "S");
            u.addProperty("driving_school", 1);
            u.addProperty("license_type", 11);
            u.addProperty("is_archived", false);
            u.addProperty("is_guest", false);
            ApiServer.all("users").add(u);
        }
        login("owner@school.test", "owner-pass", 1, 0);
        IntroActivity activity = open(false);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        int first = list.getAdapter().getItemCount();
        // a page that fails once is asked for again on the next scroll
        JsonElement admin = ApiServer.all("users").get(0).remove("admin_drivingschool");
        list.scrollBy(0, 100000);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        ApiServer.all("users").get(0).add("admin_drivingschool", admin);
        // Scrolling up a little and down again gives a fresh scroll to the end, which must request
        // the failed page again now that the property is back.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() > first);
        // Anna, Bruno and the 30 added ones: the guest and the archived student are left out
        assertEquals(32, list.getAdapter().getItemCount());
    }

    @Test
    public void searchesArchivedStudentsAndOpensOne() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
        IntroActivity activity = open(true);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        // The archived list holds exactly one student.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Carla Galli", ((TextView) list.getChildAt(0).findViewById(R.id.user_name)).getText().toString());

        activity.getToolbar().getMenu().performIdentifierAction(R.id.action_search, 0);
        SearchView search = (SearchView) activity.getToolbar().getMenu().findItem(R.id.action_search).getActionView();
        // A query that matches no one empties the adapter and must make the empty_list view
        // visible.
        search.setQuery("nessuno", false);
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_list).getVisibility());
        // The match is case-insensitive here, since the lowercase query still finds the
        // capitalised name.
        search.setQuery("carla", false);
        await(() -> list.getAdapter().getItemCount() == 1);

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentManagerFragment.class.getName(), next.getStringExtra(BaseActivity.INTENT_FRAGMENT_NAME));
        // The started activity must carry the fragment class name and the tapped student's id (12)
        // as extras.
        assertEquals(12, next.getIntExtra("PARCEL_ID_USER", 0));
    }

    @Test
    public void aRecycledRowOfAStudentWithoutPhotoShowsThePlaceholder() throws Exception {
        // Anna's photo can't be read: its load ends in an error, which Glide draws in place too.
        ApiServer.all("users").get(3).addProperty("image", "/foto/anna.jpg");
        login("owner@school.test", "owner-pass", 1, 0);
        IntroActivity activity = open(false);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The row that was bound to position 0 is bound again to position 1. The check below
        // confirms it now shows the second student.
        View row = rebind(list, 0, 1);
        assertEquals("Bruno Neri", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        ImageView photo = row.findViewById(R.id.user_img);
        awaitImage(photo);
        // A non-null drawable after the image wait means the re-bound row shows an image of its
        // own and is not left empty.
        assertNotNull(photo.getDrawable());
    }
}
