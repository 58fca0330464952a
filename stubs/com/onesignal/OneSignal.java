// Stand-in for OneSignal (com.onesignal.OneSignal): the push service is not rebuilt. sendTag only
// records the tag here; nothing is sent.
package com.onesignal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class OneSignal {

    /** The tags sent so far, key to value. */
    public static final Map<String, String> tags = Collections.synchronizedMap(new HashMap<String, String>());

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }
}
