// Stand-in for OneSignal's NotificationExtenderService: the push service is not rebuilt. A push reaches the app
// only through deliver(Context, JSONObject), which starts the app's service declared for
// com.onesignal.NotificationExtender; that service gets the push in onNotificationProcessing on the main thread.
package com.onesignal;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NotificationExtenderService extends Service {

    public static final String ACTION = "com.onesignal.NotificationExtender";
    static final String EXTRA_PUSH = "com.onesignal.PUSH";

    /**
     * Hands a push to this app's extender service. The JSON holds "title", "body" and
     * "additionalData" (an object with the server's own keys).
     */
    public static void deliver(Context context, JSONObject push) {
        context.startService(new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra(EXTRA_PUSH, push.toString()));
    }

    /**
     * Returns true when the app handled the push itself.
     */
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getStringExtra(EXTRA_PUSH) != null) {
            try {
                onNotificationProcessing(new OSNotificationReceivedResult(
                        new OSNotificationPayload(new JSONObject(intent.getStringExtra(EXTRA_PUSH)))));
            } catch (JSONException e) {
                // not a push: dropped
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
