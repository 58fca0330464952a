package com.evnorio.autoscuolaguidaevai.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.PushBody;
import com.evnorio.autoscuolaguidaevai.network.retrofit.Toolbox;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;

/**
 * Receives the server's pushes. Each one refreshes the open screens through the bus and is shown
 * as a notification, except a chat push while a chat screen is open.
 */
public class OneSignalNotificationService extends NotificationExtenderService {

    private static final String CHANNEL_ID = "notifications";

    // Set to false by the chat screens while they are open.
    private static volatile boolean showMessagesNotification = true;

    public static void setShowMessagesNotification(boolean show) {
        showMessagesNotification = show;
    }

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        OSNotificationPayload payload = receivedResult.payload;

        PushBody pushBody = payload.additionalData == null ? new PushBody()
                : Toolbox.getProjectGson().fromJson(payload.additionalData.toString(), PushBody.class);

        // A push with a chat id is a chat message: the open conversation and the chat list
        // reload. Every push is also a new entry of the dashboard's notification history.
        boolean isChat = pushBody.getChat() > 0;
        if (isChat) {
            BusEventsController.get().onNext(new BusEvent("UPDATE_LIST_MESSAGE", pushBody.getChat()));
            BusEventsController.get().onNext(new BusEvent("UPDATE_LIST_CHAT", 0));
        }
        BusEventsController.get().onNext(new BusEvent("UPDATE_LIST_NOTIFICATION", 0));

        if (!isChat || showMessagesNotification)
            showNotification(payload, isChat ? pushBody.getChat() : (int) System.currentTimeMillis(), isChat);

        // The notification, when there is one, is this app's own.
        return true;
    }

    private void showNotification(OSNotificationPayload payload, int id, boolean isChat) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifiche",
                    NotificationManager.IMPORTANCE_DEFAULT));

        // Tapping opens the app from its launcher screen.
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(isChat ? R.drawable.ic_message_draw_white_24dp : R.drawable.ic_notifications_white_48dp)
                .setContentTitle(payload.title != null ? payload.title : getString(R.string.app_name))
                .setContentText(payload.body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(payload.body))
                .setAutoCancel(true);
        if (open != null)
            builder.setContentIntent(PendingIntent.getActivity(this, id, open, flags));

        manager.notify(id, builder.build());
    }
}
