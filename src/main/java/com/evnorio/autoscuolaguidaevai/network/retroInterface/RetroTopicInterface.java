/*
 * Retrofit endpoint fetching the topic list from api/arguments/ with no filters, wrapped in the
 * raw HTTP Response.
 */
package com.evnorio.autoscuolaguidaevai.network.retroInterface;

import com.evnorio.autoscuolaguidaevai.data.Topic;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;

public interface RetroTopicInterface {
    @GET("api/arguments/")
    Observable<Response<List<Topic>>> getTopic();
}
