// Stand-in for OneSignal's OSNotificationPayload: the title, body and server data of one push.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {

    public final String title;
    public final String body;
    /** The server's own keys; null when the push has none. */
    public final JSONObject additionalData;

    OSNotificationPayload(JSONObject push) {
        title = push.optString("title", null);
        body = push.optString("body", null);
        additionalData = push.optJSONObject("additionalData");
    }
}
