/*
 * Checks the marketing screens against the fake API server, always as the owner of school 1 with
 * role 0, logged in before each test. The first test adds advertising statistics, checks the
 * figures the in-app advertising screen shows, then picks an image through the system picker and
 * waits for the upload to reach the school. The others work the remarketing campaign switch and
 * the budget top-up dialog. They check what the server holds after a change is accepted or
 * refused.
 */
package com.evnorio.autoscuolaguidaevai.fragments.marketing;

import static com.evnorio.autoscuolaguidaevai.fragments.shop.ShopTest.text;
import static com.evnorio.autoscuolaguidaevai.fragments.shop.ShopTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Switch;

import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.fragments.shop.ShopTest;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSchoolController;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;

public class MarketingTest extends AppTest {

    @Before
    public void owner() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
    }

    @Test
    public void inAppStatisticsAndAdUpload() throws Exception {
        // Adds seven statistics rows for school 1 with ids 2 to 8, 10 views and 20 unique views
        // each; these rows feed the figures checked below.
        for (int i = 2; i <= 8; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", i);
            row.addProperty("driving_school_id", 1);
            row.addProperty("views", 10);
            row.addProperty("unique_views", 20);
            ApiServer.all("advertising_statistics").add(row);
        }
        IntroActivity inApp = open(IntroActivity.class, InAppAdvFragment.newInstance());
        // The figures fill in after a request, so the test waits for the seven-day field to stop
        // being empty before reading all three.
        await(() -> !text(view(inApp, R.id.seven_day)).isEmpty());
        assertEquals("180", text(view(inApp, R.id.seven_day)));
        assertEquals("2", text(view(inApp, R.id.avarage_year)));
        assertEquals("27", text(view(inApp, R.id.user_unic)));
        await(() -> text(view(inApp, R.id.titile)).equals("Autoscuola Centro"));

        // A real 8 by 8 PNG in the cache directory gives the picker result a file that can
        // actually be read.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The read permission is granted first, since the button is expected to open the picker
        // straight away, which the assert on ACTION_PICK checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        view(inApp, R.id.button).performClick();
        Intent picker = shadowOf(inApp).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Returns the file to the fragment as the picker's result, as if the user had chosen it.
        shadowOf(inApp).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        JsonObject school = ApiServer.all("schools").get(0);
        // The upload counts as done once the first server school has an advertising_image string
        // longer than 30 characters.
        await(() -> school.has("advertising_image") && school.get("advertising_image").getAsString().length() > 30);
    }

    @Test
    public void remarketingSwitchAndTopUp() throws Exception {
        // Loads school 1 through the school request first and waits for it, the same step
        // SchoolColorFragmentTest uses to store the schools.
        ShopTest.<List<School>>fetch(observer -> RetroSchoolController.getDrivingSchools(Collections.singletonList(1), observer));
        IntroActivity marketing = open(IntroActivity.class, MarketingManagerFragment.newInstance());
        view(marketing, R.id.remarketing).performClick();
        // The remarketing button opens a new IntroActivity; follow returns that started screen.
        IntroActivity remarketing = follow(marketing, IntroActivity.class);
        Switch status = view(remarketing, R.id.status_switch);
        // The switch stays disabled until the campaign has loaded, and again while a change is
        // being sent.
        await(status::isEnabled);
        assertTrue(status.isChecked());
        assertEquals("Rimanente : 200,00 €", text(view(remarketing, R.id.remain)));

        status.performClick();
        await(status::isEnabled);
        assertFalse(status.isChecked());
        // Turning the switch off stores status 1 on the server's first campaign.
        assertEquals(1, ApiServer.all("campaigns").get(0).get("status").getAsInt());

        view(remarketing, R.id.button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's own button sends the top-up, and the dialog closes once the request ends.
        dialog.findViewById(R.id.button).performClick();
        await(() -> !dialog.isShowing());
        JsonObject request = ApiServer.all("recharge_requests").get(0);
        // The stored request carries a budget of 350 and payment type 0.
        assertEquals(350, request.get("budget").getAsInt());
        assertEquals(0, request.get("payment_type").getAsInt());
    }

    @Test
    public void refusedSwitchChangeKeepsTheCampaignsStatus() throws Exception {
        ShopTest.<List<School>>fetch(observer -> RetroSchoolController.getDrivingSchools(Collections.singletonList(1), observer));
        IntroActivity remarketing = open(IntroActivity.class, RemarketingFacebookFragment.newInstance());
        Switch status = view(remarketing, R.id.status_switch);
        await(status::isEnabled);
        // With the admin link removed, the server refuses the change that comes next.
        ApiServer.all("users").get(0).remove("admin_drivingschool"); // the owner no longer runs the school
        status.performClick();
        await(status::isEnabled);
        // After the refusal the switch goes back to on and the campaign keeps status 0.
        assertTrue(status.isChecked());
        assertEquals(0, ApiServer.all("campaigns").get(0).get("status").getAsInt());
    }
}
