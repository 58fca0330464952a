/*
 * Retrofit endpoints for chats and messages: listing license types, fetching a chat's messages in
 * full or since a timestamp, paging chats with filters, and posting messages as a batch or to
 * everyone.
 */
package com.evnorio.autoscuolaguidaevai.network.retroInterface;

import com.evnorio.autoscuolaguidaevai.data.Chat;
import com.evnorio.autoscuolaguidaevai.data.LicenseType;
import com.evnorio.autoscuolaguidaevai.data.Message;
import com.evnorio.autoscuolaguidaevai.data.MessagesToAllStatus;
import com.evnorio.autoscuolaguidaevai.data.ResponsePage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetroChatInterface {
    @GET("api/license-types/")
    Observable<Response<List<LicenseType>>> getLicenseType();

    @GET("api/messages/")
    Observable<Response<List<Message>>> getMessage(@Query("chat") int id);

    /**
     * Uses the same URL as the overload above, plus last_update; if date is null Retrofit drops
     * the parameter, so the call becomes the same as the one-argument version.
     */
    @GET("api/messages/")
    Observable<Response<List<Message>>> getMessage(@Query("chat") int id, @Query("last_update") String date);

    @GET("api/chats/")
    Observable<Response<ResponsePage<List<Chat>>>> getChat(@Query("page") int page, @Query("is_guest") String isGuest, @Query("driving_school") int school, @Query("role") int role);

    @GET("api/chats/{id}/")
    Observable<Response<Chat>> getChat(@Path("id") int id, @Query("driving_school") int school);

    @POST("api/messages/send_message_to_all/")
    Observable<Response<MessagesToAllStatus>> sendMessageToAll(@Body Map<String, Object> messages);

    /**
     * The body goes out as a JSON array of message maps, and the reply is read as a list of
     * messages.
     */
    @POST("api/messages/")
    Observable<Response<List<Message>>> sendMessage(@Body List<Map<String, Object>> messages);

}
