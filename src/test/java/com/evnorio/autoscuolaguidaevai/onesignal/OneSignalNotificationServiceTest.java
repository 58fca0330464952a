/*
 * Tests that a chat push reaches OneSignalNotificationService and that it shows a notification
 * only when the chat is not in the foreground. The push helper delivers a OneSignal payload,
 * checks that the manifest resolves the service intent, then runs the service's start command. The
 * message helper first stores the matching message, so a chat that reloads finds it.
 */
package com.evnorio.autoscuolaguidaevai.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.BaseActivity;
import com.evnorio.autoscuolaguidaevai.activities.DetailChatActivity;
import com.evnorio.autoscuolaguidaevai.fragments.chat.MessagesFragment;
import com.google.gson.JsonObject;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;

public class OneSignalNotificationServiceTest extends AppTest {

    private static void push(String text) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationExtenderService.deliver(app, new JSONObject().put("title", "Anna Verdi").put("body", text)
                .put("additionalData", new JSONObject().put("driving_school", 1).put("chat", 1).put("type", 1)));
        Intent started = shadowOf(app).getNextStartedService();
        // resolveService returns null unless the manifest declares a service for this intent, so
        // this checks the declaration, not just the start call.
        assertNotNull(app.getPackageManager().resolveService(started, 0));
        // The service is only recorded as started, so it is built and its command run here.
        Robolectric.buildService(OneSignalNotificationService.class, started).create().startCommand(0, 1);
    }

    /**
     * Each message is stored on the server before its push, since the chat reloads from the server
     * rather than from the payload.
     */
    private static void serverMessage(int id, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        message.addProperty("chat", 1);
        message.addProperty("sender", 10);
        message.addProperty("receiver", 1);
        message.addProperty("message", text);
        message.addProperty("quiz", 0);
        message.addProperty("status", 1);
        message.addProperty("created_datetime", "2024-03-02T08:00:00Z");
        message.addProperty("last_update", "2024-03-02T08:00:00Z");
        ApiServer.all("messages").add(message);
    }

    @Test
    public void chatPushIsMutedWhileTheChatIsOpen() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
        // Login must tag the device with the user's id for pushes to reach it.
        assertEquals("1", OneSignal.tags.get("id"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        MessagesFragment fragment = MessagesFragment.newInstance(1, 1);
        // The activity is built with the fragment's arguments and its class name, the same extras
        // the app passes.
        ActivityController<DetailChatActivity> chat = Robolectric.buildActivity(DetailChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailChatActivity.class).putExtras(fragment.getArguments())
                        .putExtra(BaseActivity.INTENT_FRAGMENT_NAME, MessagesFragment.class.getName())).setup();
        RecyclerView messages = chat.get().findViewById(R.id.recycler_message);
        // The chat opens with three stored messages, so a fourth row proves the push reloaded it.
        await(() -> messages.getAdapter().getItemCount() == 3);

        serverMessage(4, "Ci sono domani?");
        push("Ci sono domani?");
        await(() -> messages.getAdapter().getItemCount() == 4);
        // While the chat is resumed, the push updates the list and posts no notification.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        // Once the chat is paused, the same kind of push must raise a notification carrying the
        // message text.
        chat.pause();
        serverMessage(5, "Alle 9?");
        push("Alle 9?");
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Alle 9?", shadowOf(shown).getContentText());
    }
}
