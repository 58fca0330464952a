// Stand-in for OneSignal's OSNotificationReceivedResult: what NotificationExtenderService hands the app for one push.
package com.onesignal;

public class OSNotificationReceivedResult {

    public final OSNotificationPayload payload;

    OSNotificationReceivedResult(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
