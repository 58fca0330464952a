/*
 * Retrofit endpoints for user accounts and notifications; each returns an Observable of the raw
 * Response, so non-2xx statuses are emitted as values rather than raised as errors, and callers
 * must check them.
 */
package com.evnorio.autoscuolaguidaevai.network.retroInterface;

import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.OneSignalNotification;
import com.evnorio.autoscuolaguidaevai.data.ResponsePage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetroAccountInterface {
    @PATCH("api/users/{id}/")
    Observable<Response<Account>> updateFields(@Path("id") int id, @Body Map<String, Object> update);

    @GET("api/users/")
    Observable<Response<List<Account>>> login();

    @GET("api/users/{id}/")
    Observable<Response<Account>> get(@Path("id") int id);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * segment in the base URL.
     */
    @GET("/api/notifications/")
    Observable<Response<ResponsePage<List<OneSignalNotification>>>> getNotifications(@Query("page") int page);
}
