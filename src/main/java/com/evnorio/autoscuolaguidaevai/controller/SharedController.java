package com.evnorio.autoscuolaguidaevai.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.evnorio.autoscuolaguidaevai.network.retrofit.Toolbox;

/**
 * App settings, kept as one JSON object in the "shared_controller" preferences. Callers change the
 * public fields and then call save(). init must run before getInstance.
 */
public class SharedController {
    private static final String TAG = "SharedController";
    private static final String FILENAME = "shared_controller";
    private static final String KEY_SETTINGS = "key_settings";

    private static SharedController instance;
    private transient SharedPreferences preferences;

    /**
     * -1 means no school or role has been chosen yet. Roles: 0 admin, 1 teacher, 2 instructor.
     */
    public int currentSchool = -1;
    public int currentRole = -1;
    public boolean firstLaunch = true;
    /**
     * How many times the magic link screen has been shown on its own.
     */
    public int showMagicLink;
    public int versionCode;
    /**
     * Set once the magic link has been shown in this run. transient keeps it out of save(), so it
     * starts false on every start of the app.
     */
    public transient boolean firstShowMagicLink;

    /**
     * Loads the saved settings, or the defaults when nothing is saved.
     */
    public static synchronized void init(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        String json = preferences.getString(KEY_SETTINGS, null);
        SharedController loaded = json == null ? null : Toolbox.getProjectGson().fromJson(json, SharedController.class);
        instance = loaded != null ? loaded : new SharedController();
        instance.preferences = preferences;
    }

    public static SharedController getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException(TAG + " Call before : init(context)");
    }

    /**
     * apply() writes in the background, so this is safe from the main thread and, being
     * synchronized, from a worker thread too.
     */
    public synchronized void save() {
        preferences.edit().putString(KEY_SETTINGS, Toolbox.getProjectGson().toJson(this)).apply();
    }

    /**
     * Back to the defaults, in memory and on disk.
     */
    synchronized void delete() {
        SharedController defaults = new SharedController();
        defaults.preferences = preferences;
        preferences.edit().remove(KEY_SETTINGS).apply();
        instance = defaults;
    }
}
