/*
 * Retrofit endpoints that build a quiz sheet for a license type and post completed sheets back.
 * The four generateSheet overloads hit one URL and differ only in which optional filters they add.
 */
package com.evnorio.autoscuolaguidaevai.network.retroInterface;

import com.evnorio.autoscuolaguidaevai.data.Quiz;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetroSheetInterface {
    @GET("api/quizzes/generate_sheet/")
    Observable<Response<List<Quiz>>> generateSheet(@Query("license_type") int id);

    /**
     * arguments is one string sent verbatim, and a null value drops it from the query;
     * number_question is always sent because it is an int.
     */
    @GET("api/quizzes/generate_sheet/")
    Observable<Response<List<Quiz>>> generateSheet(
            @Query("license_type") int id,
            @Query("arguments") String arguments,
            @Query("number_question") int number
    );

    @GET("api/quizzes/generate_sheet/")
    Observable<Response<List<Quiz>>> generateSheet(
            @Query("license_type") int id,
            @Query("level") int level
    );

    @GET("api/quizzes/generate_sheet/")
    Observable<Response<List<Quiz>>> generateSheet(
            @Query("license_type") int id,
            @Query("level") int level,
            @Query("arguments") String arguments,
            @Query("number_question") int number
    );

    @POST("api/sheets/")
    Observable<Response<ResponseBody>> sendSheet(@Body List<Map<String, Object>> body);
}
