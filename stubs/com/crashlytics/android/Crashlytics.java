// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics): the crash-report service is not rebuilt. The user
// data and the exceptions are only recorded here; nothing is sent.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Crashlytics {

    public static volatile String userIdentifier;
    public static volatile String userName;
    public static volatile String userEmail;
    public static final List<Throwable> loggedExceptions = Collections.synchronizedList(new ArrayList<Throwable>());

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void logException(Throwable throwable) {
        loggedExceptions.add(throwable);
    }
}
