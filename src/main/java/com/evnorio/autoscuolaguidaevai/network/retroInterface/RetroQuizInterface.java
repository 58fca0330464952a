/*
 * Retrofit endpoint fetching one quiz by id, returned as an Observable of the raw HTTP Response.
 */
package com.evnorio.autoscuolaguidaevai.network.retroInterface;

import com.evnorio.autoscuolaguidaevai.data.Quiz;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RetroQuizInterface {
    @GET("api/quizzes/{id}/")
    Observable<Response<Quiz>> getQuiz(@Path("id") int id);
}
