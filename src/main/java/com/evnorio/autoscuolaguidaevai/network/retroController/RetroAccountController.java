/*
 * Wraps the account requests to the backend: login, reading the current user, notifications, and
 * updates to the privacy consent and last-login fields. Each method builds a service from the
 * shared RetrofitClient, passes it through Retro.subscribeRetroInterfaceHandleError and adapts the
 * Observer callbacks to the caller's SingleObserver or Observer. Login takes two requests. The
 * password grant gets a token, then getRemoteData loads the account with it and keeps the token
 * only if the account has at least one admin, teacher or instructor entry. The field updates read
 * the current user's id from AccountController, so a current user must already be set.
 */
package com.evnorio.autoscuolaguidaevai.network.retroController;

import com.crashlytics.android.Crashlytics;
import com.onesignal.OneSignal;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.OneSignalNotification;
import com.evnorio.autoscuolaguidaevai.data.ResponsePage;
import com.evnorio.autoscuolaguidaevai.network.Retro;
import com.evnorio.autoscuolaguidaevai.network.retroInterface.RetroAccountInterface;
import com.evnorio.autoscuolaguidaevai.network.retrofit.OAuth2.AccessToken;
import com.evnorio.autoscuolaguidaevai.network.retrofit.OAuth2.AccessTokenApi;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class RetroAccountController {

    public static final String TAG = RetroAccountController.class.getSimpleName();

    /***************************************************************************************************
     * Public method
     ***************************************************************************************************/

    public static void getNotifications(int page, SingleObserver<ResponsePage<List<OneSignalNotification>>> observer) {

        Retro.subscribeRetroInterfaceHandleError(

                RetrofitClient.getClient()
                        .createService(RetroAccountInterface.class)
                        .getNotifications(page),

                new Observer<ResponsePage<List<OneSignalNotification>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponsePage<List<OneSignalNotification>> response) {

                        observer.onSuccess(response);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        observer.onError(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    /**
     * The caller hears of success only after the second request in getRemoteData. A failure in
     * either step arrives through onError, and a rejected grant carries the server's
     * error_description as its message.
     */
    public static void login(String email, String password, SingleObserver<Account> observer) {

        Retro.subscribeRetroInterfaceHandleError(
                RetrofitClient.getClient()
                        .createService(AccessTokenApi.class)
                        .getAccessToken(
                                "YOUR_CLIENT_ID",
                                "YOUR_CLIENT_SECRET",
                                AccessToken.GRANT_TYPE_PASSWORD,
                                email,
                                password
                        ),

                new Observer<AccessToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(AccessToken token) {
                        // The same observer is passed on, so it gets onSubscribe once for each of
                        // the two requests.
                        getRemoteData(token, observer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }

        );
    }

    /**
     * Reads the account list for the saved token and emits only its first element.
     */
    public static void getUser(Observer<Account> observer) {

        Retro.subscribeRetroInterfaceHandleError(

                RetrofitClient.getClient()
                        .createService(RetroAccountInterface.class)
                        .login(),

                new Observer<List<Account>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<Account> accounts) {

                        Account account = accounts.get(0);

                        observer.onNext(account);
                        // The caller's onNext runs before AccountController.notifyUpdate gets the
                        // same account.
                        AccountController.getInstance().notifyUpdate(account);
                    }


                    @Override
                    public void onError(Throwable e) {

                        observer.onError(e);

                    }

                    @Override
                    public void onComplete() {

                    }

                }

        );

    }

    /**
     * Sets privacy and marketing consent to true together in one update of the current user.
     * Whatever body the update returns goes unchanged to observer.
     */
    public static void acceptPrivacy(Observer<Account> observer) {

        int userId = AccountController.getInstance().getCurrentUser().getId();

        Map<String, Object> fields = new HashMap<>();

        fields.put("accepted_privacy", Boolean.TRUE);
        fields.put("accepted_marketing", Boolean.TRUE);

        Retro.subscribeRetroInterfaceHandleError(

                RetrofitClient.getClient()
                        .createService(RetroAccountInterface.class)
                        .updateFields(userId, fields),

                observer
        );

    }

    /**
     * GMT is set so the literal 'Z' is correct. S counts milliseconds, so 000 follows them to make
     * the six-digit microsecond fraction: 123 ms prints as 123000.
     */
    public static void lastLogin(Observer<Account> observer) {

        int userId = AccountController.getInstance().getCurrentUser().getId();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.ITALY);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String isoDate = sdf.format(new java.util.Date());

        Map<String, Object> fields = new HashMap<>();

        // last_login is the only field in this update body.
        fields.put("last_login", isoDate);

        Retro.subscribeRetroInterfaceHandleError(

                RetrofitClient.getClient()
                        .createService(RetroAccountInterface.class)
                        .updateFields(userId, fields),

                observer
        );

    }

    /***************************************************************************************************
     * Private method
     ***************************************************************************************************/

    private static void getRemoteData(AccessToken token, SingleObserver<Account> observer) {

        // Kept so the previous session can be restored if this account is rejected or its lookup
        // fails.
        AccessToken oldToken = RetrofitClient.getClient().resumeToken();

        // Saved first, so the account lookup below is made under the new token. It is written
        // again on acceptance, and oldToken replaces it on rejection or error.
        RetrofitClient.getClient().saveToken(token);
        Retro.subscribeRetroInterfaceHandleError(

                RetrofitClient.getClient()
                        .createService(RetroAccountInterface.class)
                        .login(),

                new Observer<List<Account>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<Account> accounts) {

                        Account account = accounts.get(0);

                        // Crash reports are tagged with the account's id, full name and email
                        // before the role check, so a rejected account is still tagged.
                        Crashlytics.setUserIdentifier(String.valueOf(account.getId()));
                        Crashlytics.setUserName(account.getName() + " " + account.getSurname());
                        Crashlytics.setUserEmail(account.getEmail());

                        // A role counts only when its array is non-null and non-empty. For
                        // example, an empty teacher array with the other two null leads to
                        // rejection.
                        boolean isAdmin = account.getAdminDrivingschool() != null && account.getAdminDrivingschool().length > 0;
                        boolean isTeacher = account.getTeacherLtDs() != null && account.getTeacherLtDs().length > 0;
                        boolean isInstructor = account.getInstructorLtDs() != null && account.getInstructorLtDs().length > 0;

                        if(!isAdmin && !isTeacher && !isInstructor){
                            RetrofitClient.getClient().saveToken(oldToken);
                            // A rejected account ends with the fixed message NEGATE rather than a
                            // server message.
                            observer.onError(new Throwable("NEGATE"));
                            return;
                        }

                        RetrofitClient.getClient().saveToken(token);

                        // The OneSignal tag id holds the account id as a string and is set only
                        // for accepted accounts.
                        OneSignal.sendTag("id", String.valueOf(account.getId()));

                        observer.onSuccess(account);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup also restores the previous token before the error is
                        // passed on.
                        RetrofitClient.getClient().saveToken(oldToken);
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

}
