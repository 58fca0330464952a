package com.evnorio.autoscuolaguidaevai.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.Chat;
import com.evnorio.autoscuolaguidaevai.data.Message;
import com.evnorio.autoscuolaguidaevai.data.TeachersInstructors;
import com.evnorio.autoscuolaguidaevai.data.UserDriving;
import com.evnorio.autoscuolaguidaevai.data.Vehicle;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;
import com.evnorio.autoscuolaguidaevai.network.retrofit.Toolbox;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the logged-in account, kept as JSON in the "account_controller" preferences. When nobody
 * is logged in the current user is a guest Account. init must run before getInstance.
 */
public class AccountController {
    private static final String TAG = "AccountController";
    private static final String FILENAME = "account_controller";
    private static final String KEY_ACCOUNT = "key_account";

    private static AccountController instance;

    private final SharedPreferences preferences;
    private Account current;

    private AccountController(SharedPreferences preferences) {
        this.preferences = preferences;
        String json = preferences.getString(KEY_ACCOUNT, null);
        Account saved = json == null ? null : Toolbox.getProjectGson().fromJson(json, Account.class);
        current = saved != null ? saved : new Account();
    }

    /**
     * Loads the saved account, if any.
     */
    public static synchronized void init(Context context) {
        instance = new AccountController(context.getApplicationContext().getSharedPreferences(FILENAME, Context.MODE_PRIVATE));
    }

    public static AccountController getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException(TAG + " Call before : init(context)");
    }

    /**
     * Never null. Callers get the held instance itself, so changes they make on it are seen by
     * the next caller until another account is saved.
     */
    public synchronized Account getCurrentUser() {
        return current;
    }

    /**
     * Makes the account that just logged in the current one and saves it.
     */
    public synchronized void saveCurrent(Account account) {
        current = account;
        preferences.edit().putString(KEY_ACCOUNT, Toolbox.getProjectGson().toJson(account)).apply();
    }

    /**
     * The server sent fresher data for the current account: it replaces the held one.
     */
    public void notifyUpdate(Account account) {
        saveCurrent(account);
    }

    /**
     * Forgets the session on the io scheduler: the token, the stored chats, messages, drivings,
     * teachers/instructors and vehicles, the settings and the account, which becomes a guest
     * again. Emits true on the main thread once all is deleted; a failure arrives as an error.
     * The context is not needed: the preferences were opened by init.
     */
    public Single<Boolean> logoutData(Context context) {
        return Single
                .create((SingleEmitter<Boolean> emitter) -> {
                    RetrofitClient.getClient().deleteToken();
                    Chat.delete();
                    Message.delete();
                    UserDriving.delete();
                    TeachersInstructors.delete();
                    Vehicle.delete();
                    SharedController.getInstance().delete();
                    synchronized (this) {
                        current = new Account();
                        preferences.edit().clear().apply();
                    }
                    emitter.onSuccess(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
