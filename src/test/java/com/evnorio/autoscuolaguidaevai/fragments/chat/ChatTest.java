/*
 * Drives the chat screens through Robolectric against the collections that ApiServer.all returns:
 * the chat list, an opened chat, the contact list, the message-to-all form and a quiz reply. Each
 * test logs in, seeds or edits those collections, and opens a fragment in its host activity. It
 * then acts as a user would and reads the collections back to see what the app sent. openChat1 and
 * openFromMenu fix the starting point the tests share: one chat with three messages.
 */
package com.evnorio.autoscuolaguidaevai.fragments.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.DetailChatActivity;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.activities.QuizActivity;
import com.evnorio.autoscuolaguidaevai.data.LicenseType;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.fragments.shop.ShopTest;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroChatController;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSchoolController;
import com.evnorio.autoscuolaguidaevai.utils.ManagementDate;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import apiserver.ApiServer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class ChatTest extends AppTest {

    /**
     * Each test starts on wifi. The failure tests make the server refuse a request instead of
     * cutting the link.
     */
    @Before
    public void online() {
        onWifi();
    }

    /**
     * The owner logged in here shows up as sender 1 in the messages the app sends.
     */
    private static void ownerOfSchool1() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
    }

    /**
     * Tests edit entries of this list before opening a screen and read new ones by index after a
     * send. Indexes 0 to 2 are the seeded messages, so the first message sent lands at index 3.
     */
    private static List<JsonObject> messages() {
        return ApiServer.all("messages");
    }

    /** Opens chat 1 from the chat list and waits for its messages and the other user's name. */
    private static DetailChatActivity openChat1() throws Exception {
        ownerOfSchool1();
        IntroActivity intro = open(IntroActivity.class, ChatMasterFragment.newInstance());
        RecyclerView chats = intro.findViewById(R.id.recycler_chat);
        // One row is the seeded chat; tapping before it is bound would find no child to tap.
        await(() -> chats.getAdapter().getItemCount() == 1);
        assertEquals("Anna Verdi", ((TextView) chats.getChildAt(0).findViewById(R.id.chat_user_name)).getText().toString());
        tap(chats.getChildAt(0));
        DetailChatActivity detail = follow(intro, DetailChatActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycler_message);
        TextView title = detail.findViewById(R.id.toolbar_title);
        // The row count must equal the whole messages collection, so any message a test adds
        // before calling this must belong to chat 1. The title is awaited too, so callers can rely
        // on both being loaded.
        await(() -> list.getAdapter().getItemCount() == messages().size() && title.getText().toString().equals("Anna Verdi"));
        return detail;
    }

    /** The chat screen's round menu: its own button (no label) or the entry with the given label. */
    private static FloatingActionButton menuButton(FloatingActionMenu menu, String label) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            // TextUtils.equals treats two nulls as equal, so a null label matches the menu's own
            // button. A label that matches no entry fails the test with that label as the message.
            if (child instanceof FloatingActionButton && TextUtils.equals(label, ((FloatingActionButton) child).getLabelText())) {
                return (FloatingActionButton) child;
            }
        }
        throw new AssertionError(label);
    }

    /** Opens an entry of the chat screen's menu as a user does: the menu button, then the entry. */
    private static DetailChatActivity openFromMenu(String entry) throws Exception {
        IntroActivity intro = open(IntroActivity.class, ChatMasterFragment.newInstance());
        FloatingActionMenu menu = intro.findViewById(R.id.floatingActionMenu);
        // The entry is looked up while the menu is still closed, then checked for visibility only
        // after opening.
        FloatingActionButton item = menuButton(menu, entry);
        tap(menuButton(menu, null));
        // Lets the menu's opening run on the main looper before its state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(menu.isOpened());
        assertTrue(item.isShown());

        tap(item);
        // A shorter idle lets the menu close after the tap, before the next screen is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertFalse(menu.isOpened());
        return follow(intro, DetailChatActivity.class);
    }

    @Test
    public void openedChatShowsItsMessagesAndSendsOne() throws Exception {
        DetailChatActivity detail = openChat1();
        RecyclerView list = detail.findViewById(R.id.recycler_message);
        // The first row holds the first seeded message.
        assertEquals("Non ho capito la risposta", ((TextView) list.getChildAt(0).findViewById(R.id.message_text)).getText().toString());

        ((EditText) detail.findViewById(R.id.chat_message)).setText("Domani alle 10");
        tap(detail.findViewById(R.id.chat_button));
        // Three seeded messages plus the one just sent.
        await(() -> list.getAdapter().getItemCount() == 4);

        // The sent message lands at index 3: sender 1 is the owner and receiver 10 is the other
        // side of chat 1. The input box is emptied after a successful send;
        // refusedMessageStaysInTheBox covers the failing case.
        JsonObject sent = messages().get(3);
        assertEquals("Domani alle 10", sent.get("message").getAsString());
        assertEquals(1, sent.get("sender").getAsInt());
        assertEquals(10, sent.get("receiver").getAsInt());
        assertEquals(1, sent.get("chat").getAsInt());
        assertEquals("", ((EditText) detail.findViewById(R.id.chat_message)).getText().toString());
    }

    /** A Django server writes six fraction digits, microseconds: the chat list shows the last message at its minute. */
    @Test
    public void lastMessageTimeWithMicrosecondsIsShownAtItsMinute() throws Exception {
        // The .999999 fraction must be cut to .999 milliseconds. Reading all six digits as
        // milliseconds would add 999999 ms, about 16 minutes 40 seconds, and rounding up would
        // carry the time into the next minute. The expected text comes from ManagementDate itself,
        // so it holds in any time zone.
        messages().get(2).addProperty("created_datetime", "2024-03-01T08:10:59.999999Z");
        ownerOfSchool1();
        IntroActivity intro = open(IntroActivity.class, ChatMasterFragment.newInstance());
        RecyclerView chats = intro.findViewById(R.id.recycler_chat);
        await(() -> chats.getAdapter().getItemCount() == 1);
        assertEquals(ManagementDate.dateChatFormat(new Date(Instant.parse("2024-03-01T08:10:59.999Z").toEpochMilli())),
                ((TextView) chats.getChildAt(0).findViewById(R.id.chat_date)).getText().toString());
    }

    @Test
    public void gevSchoolAddsTheAroundMeTabWithTheGuestChats() throws Exception {
        // Adds a guest chat with user 13 in school 1, next to the seeded non-guest chat.
        ApiServer.all("chats").add(new JsonParser().parse("{\"id\": 2, \"user1\": 1, \"user2\": 13, \"driving_school\": 1, \"role\": 0, \"is_guest\": true}").getAsJsonObject());
        ownerOfSchool1();
        // Fetches school 1 before the fragment opens. The flag turns true only in onSuccess, so an
        // error leaves the test stuck at the wait below.
        final boolean[] stored = {false};
        RetroSchoolController.getDrivingSchools(Collections.singletonList(1), new SingleObserver<List<School>>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(List<School> schools) { stored[0] = true; }
            @Override public void onError(Throwable e) { }
        });
        await(() -> stored[0]);
        IntroActivity intro = open(IntroActivity.class, ChatMasterFragment.newInstance());
        TabLayout tabs = intro.findViewById(R.id.tabs);
        // Two tabs: the usual chats and the around-me one.
        assertEquals(2, tabs.getTabCount());
        assertEquals(intro.getString(R.string.around_me), tabs.getTabAt(1).getText().toString());

        Fragment master = intro.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // Each tab's fragment reads its kind from the PARCEL_ISGUEST argument. The guest tab must
        // show the user of the added chat and the other tab the seeded chat's user, each list
        // holding one row.
        for (Fragment tab : master.getChildFragmentManager().getFragments()) {
            RecyclerView chats = tab.getView().findViewById(R.id.recycler_chat);
            await(() -> chats.getAdapter().getItemCount() == 1);
            String name = tab.getArguments().getBoolean("PARCEL_ISGUEST") ? "Dario Blu" : "Anna Verdi";
            assertEquals(name, ((TextView) chats.getChildAt(0).findViewById(R.id.chat_user_name)).getText().toString());
        }
    }

    @Test
    public void chatListPagesOnAfterAFullFirstPage() throws Exception {
        // Adds chats 2 to 25, so together with seeded chat 1 there are 25.
        for (int i = 2; i <= 25; i++)
            ApiServer.all("chats").add(new JsonParser().parse("{\"id\": " + i + ", \"user1\": 1, \"user2\": 11, \"driving_school\": 1, \"role\": 0, \"is_guest\": false}").getAsJsonObject());
        ownerOfSchool1();
        IntroActivity intro = open(IntroActivity.class, ChatMasterFragment.newInstance());
        RecyclerView chats = intro.findViewById(R.id.recycler_chat);
        // The first page stops at 20 rows. Scrolling far past the end asks for the next page,
        // which brings the remaining 5.
        await(() -> chats.getAdapter().getItemCount() == 20);
        chats.scrollBy(0, 100000);
        await(() -> chats.getAdapter().getItemCount() == 25);
    }

    @Test
    public void emptyMessageIsRefused() throws Exception {
        DetailChatActivity detail = openChat1();
        // Sends with the box still empty: a toast refuses it, and the collection keeps only its
        // three seeded messages.
        tap(detail.findViewById(R.id.chat_button));
        assertEquals("Campo di testo vuoto", ShadowToast.getTextOfLatestToast());
        assertEquals(3, messages().size());
    }

    @Test
    public void refusedMessageStaysInTheBox() throws Exception {
        DetailChatActivity detail = openChat1();
        ApiServer.all("chats").clear(); // the server no longer knows the chat
        EditText text = detail.findViewById(R.id.chat_message);
        text.setText("Ci sei?");
        tap(detail.findViewById(R.id.chat_button));
        // The box is disabled during the send, so waiting for it to be enabled again waits out the
        // refused request. The text must still be there, ready to send again.
        await(text::isEnabled);
        assertEquals("Messaggio non inviato", ShadowToast.getTextOfLatestToast());
        assertEquals("Ci sei?", text.getText().toString());
    }

    @Test
    public void messageGoesToTheTwoSelectedContacts() throws Exception {
        ownerOfSchool1();
        DetailChatActivity detail = openFromMenu("Lista contatti");
        RecyclerView contacts = detail.findViewById(R.id.recycler_contact);
        await(() -> contacts.getAdapter().getItemCount() == 2);
        // Opens the new-message box. Sending before any contact is picked only raises a toast.
        tap(detail.findViewById(R.id.fab_new_message));
        ((EditText) detail.findViewById(R.id.chat_message)).setText("Esame spostato");
        tap(detail.findViewById(R.id.chat_button));
        assertEquals("Seleziona almeno un destinatario", ShadowToast.getTextOfLatestToast());

        // Each tapped contact is added to the selected list, so two taps give two entries there.
        tap(contacts.getChildAt(0));
        tap(contacts.getChildAt(1));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_contact_selected)).getAdapter().getItemCount());
        tap(detail.findViewById(R.id.chat_button));
        // A successful send finishes the activity.
        await(detail::isFinishing);

        // One message per selected contact, at indexes 3 and 4 after the seeded three. Summing the
        // receivers checks both ids whatever order they were sent in: 10 + 11 = 21.
        assertEquals(5, messages().size());
        int receivers = 0;
        for (JsonObject m : messages().subList(3, 5)) {
            assertEquals("Esame spostato", m.get("message").getAsString());
            receivers += m.get("receiver").getAsInt();
        }
        assertEquals(10 + 11, receivers);
    }

    @Test
    public void recycledContactRowsOfAUserWithoutPhotoShowThePlaceholder() throws Exception {
        // Anna's photo can't be read: its load ends in an error, which Glide draws in place too.
        ApiServer.all("users").get(3).addProperty("image", "/foto/anna.jpg");
        ownerOfSchool1();
        DetailChatActivity detail = openFromMenu("Lista contatti");
        RecyclerView contacts = detail.findViewById(R.id.recycler_contact);
        await(() -> contacts.getAdapter().getItemCount() == 2);
        tap(contacts.getChildAt(0));
        tap(contacts.getChildAt(1));
        // The contact list and the selected list get the same check, each on its second row.
        for (int list : new int[] {R.id.recycler_contact, R.id.recycler_contact_selected}) {
            View row = rebind(detail.findViewById(list), 0, 1);
            assertEquals("Bruno Neri", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
            ImageView photo = row.findViewById(R.id.user_img);
            // Waits for the image load to end before checking that a drawable (the placeholder) is
            // set.
            awaitImage(photo);
            assertNotNull(photo.getDrawable());
        }
    }

    @Test
    public void contactSearchPagesOnAndClearingItRestartsTheFullList() throws Exception {
        // Adds 25 users with ids 100 to 124 and first names Zenoa to Zenoy, all in school 1 and
        // none archived or guest.
        for (int i = 0; i < 25; i++)
            ApiServer.all("users").add(new JsonParser().parse("{\"id\": " + (100 + i) + ", \"firstname\": \"Zeno" + (char) ('a' + i)
                    + "\", \"surname\": \"S\", \"driving_school\": 1, \"license_type\": 11, \"is_archived\": false, \"is_guest\": false}").getAsJsonObject());
        ownerOfSchool1();
        // Opens the contact fragment directly instead of through the menu.
        DetailChatActivity detail = open(DetailChatActivity.class, ContactFragment.newInstance(false));
        RecyclerView contacts = detail.findViewById(R.id.recycler_contact);
        // Only the first page of 20 is loaded at first.
        await(() -> contacts.getAdapter().getItemCount() == 20);
        // Expands the search action so its SearchView exists before the query is set.
        detail.getToolbar().getMenu().performIdentifierAction(R.id.action_search, 0);
        SearchView search = (SearchView) detail.getToolbar().getMenu().findItem(R.id.action_search).getActionView();
        // A submit flag of false changes only the text. The idle gives the change time on the main
        // looper before results are awaited.
        search.setQuery("zeno", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A first row starting with the searched name shows that the search results have replaced
        // the full list.
        await(() -> ((TextView) contacts.getChildAt(0).findViewById(R.id.user_name)).getText().toString().startsWith("Zeno"));
        contacts.scrollBy(0, 100000);
        await(() -> contacts.getAdapter().getItemCount() == 25); // both pages of the search

        contacts.scrollToPosition(0);
        // Clearing the query must restart from the full list's first page instead of keeping the
        // search pages. The first row goes back to the first seeded contact and the count back to
        // 20.
        search.setQuery("", false);
        await(() -> ((TextView) contacts.getChildAt(0).findViewById(R.id.user_name)).getText().toString().equals("Anna Verdi"));
        assertEquals(20, contacts.getAdapter().getItemCount()); // the full list's first page alone
    }

    @Test
    public void messageToAllReachesOnlyTheFilteredStudents() throws Exception {
        ownerOfSchool1();
        DetailChatActivity detail = openFromMenu("Invia a tutti");
        // Filters to students with theory pending. The driving filter is tapped twice, so it ends
        // up unchecked and must not change the set of recipients.
        tap(detail.findViewById(R.id.status_theory_pending));
        tap(detail.findViewById(R.id.status_driving_pending)); // checked and unchecked again
        tap(detail.findViewById(R.id.status_driving_pending));
        ((EditText) detail.findViewById(R.id.chat_message)).setText("Lezione di teoria annullata");
        tap(detail.findViewById(R.id.chat_button));
        // Sending asks for confirmation first; the positive button confirms.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(detail::isFinishing);

        assertEquals("Messaggio inviato", ShadowToast.getTextOfLatestToast());
        assertEquals(4, messages().size());
        assertEquals(11, messages().get(3).get("receiver").getAsInt()); // the one in theory; 10 drives, 12 archived, 13 guest
    }

    @Test
    public void refusedMessageToAllCanBeSentAgain() throws Exception {
        ownerOfSchool1();
        DetailChatActivity detail = open(DetailChatActivity.class, MessagesToAllFragment.newInstance(false));
        // Index 0 is the owner. The removed element is kept so it can be put back below.
        JsonObject owner = ApiServer.all("users").get(0);
        JsonElement schools = owner.remove("admin_drivingschool"); // the owner no longer runs the school
        EditText text = detail.findViewById(R.id.chat_message);
        text.setText("Lezione annullata");
        tap(detail.findViewById(R.id.chat_button));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The box is enabled again after the refusal, and nothing new is stored.
        await(text::isEnabled);
        assertEquals("Messaggio non inviato", ShadowToast.getTextOfLatestToast());
        assertEquals(3, messages().size());

        // With the owner's schools restored, the same text is sent again, and two messages arrive:
        // 3 + 2 = 5.
        owner.add("admin_drivingschool", schools);
        tap(detail.findViewById(R.id.chat_button));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(detail::isFinishing);
        assertEquals(5, messages().size());
    }

    @Test
    public void messageToAllListsEachLicenceOnceWhenItsViewIsRebuilt() throws Exception {
        ownerOfSchool1();
        // The licence types are fetched and stored before the form opens.
        ShopTest.<List<LicenseType>>fetch(RetroChatController::getLicenseType);
        DetailChatActivity detail = open(DetailChatActivity.class, MessagesToAllFragment.newInstance(false));
        FragmentManager fragments = detail.getSupportFragmentManager();
        Fragment page = fragments.findFragmentById(R.id.content_main);
        // Detaching and attaching the fragment destroys and rebuilds its view, so its view setup
        // runs twice. The licence list must not collect the types a second time.
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        await(() -> true);
        tap(detail.findViewById(R.id.select_license_type));
        assertEquals(2, ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems().size());
    }

    @Test
    public void quizMessageIsShownAndAnswered() throws Exception {
        // Adds a fourth message in chat 1, from user 10, carrying quiz 3; openChat1 then waits for
        // four rows.
        messages().add(new JsonParser().parse("{\"id\": 4, \"chat\": 1, \"sender\": 10, \"receiver\": 1, \"message\": \"E questa?\","
                + " \"quiz\": 3, \"status\": 1, \"created_datetime\": \"2024-03-01T08:20:00Z\", \"last_update\": \"2024-03-01T08:20:00Z\"}").getAsJsonObject());
        DetailChatActivity detail = openChat1();
        RecyclerView list = detail.findViewById(R.id.recycler_message);
        // Tapping the message's quiz view opens QuizActivity for that quiz.
        tap(list.getChildAt(0).findViewById(R.id.message_quiz));
        QuizActivity quiz = follow(detail, QuizActivity.class);
        TextView answer = quiz.findViewById(R.id.message_quiz_answer_text);
        await(() -> answer.getText().toString().equals("Al veicolo che proviene da destra"));
        assertEquals("A chi spetta la precedenza all'incrocio?", ((TextView) quiz.findViewById(R.id.message_quiz_text)).getText().toString());

        ((EditText) quiz.findViewById(R.id.chat_message)).setText("Da destra");
        tap(quiz.findViewById(R.id.chat_button));
        await(quiz::isFinishing);
        // The reply is the fifth entry: the three seeded messages, the added quiz message, then
        // this one. It keeps the quiz id and goes back to the quiz message's sender.
        JsonObject reply = messages().get(4);
        assertEquals("Da destra", reply.get("message").getAsString());
        assertEquals(10, reply.get("receiver").getAsInt());
        assertEquals(1, reply.get("chat").getAsInt());
        assertEquals(3, reply.get("quiz").getAsInt());
    }
}
