// Stand-in for OneSignal (com.onesignal.OneSignal, shrunk to n0): the push service is not rebuilt. sendTag only
// records the tag here; nothing is sent.
package com.onesignal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class n0 {

    /** The tags sent so far, key to value. */
    public static final Map<String, String> tags = Collections.synchronizedMap(new HashMap<String, String>());

    /** sendTag(String, String) */
    public static void Z0(String key, String value) {
        tags.put(key, value);
    }
}
