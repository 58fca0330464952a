/*
 * Retrofit declarations for the OAuth2 token endpoint. Both are form-encoded POSTs to the same
 * path: a password grant that returns an Observable for login, and a refresh grant that returns a
 * Call.
 */
package com.evnorio.autoscuolaguidaevai.network.retrofit.OAuth2;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccessTokenApi {

    @FormUrlEncoded
    @POST("/o/token/")
    Observable<Response<AccessToken>> getAccessToken(@Field("client_id") String clientId,
                                                     @Field("client_secret") String clientSecret,
                                                     @Field("grant_type") String grant_type,
                                                     @Field("username") String username,
                                                     @Field("password") String password);


    /**
     * Run with execute() inside the OkHttp authenticator, which must return the retried request
     * directly, so a blocking Call fits there.
     */
    @FormUrlEncoded
    @POST("/o/token/")
    Call<AccessToken> refreshAccessTokenSync(@Field("client_id") String clientId,
                                             @Field("client_secret") String clientSecret,
                                             @Field("refresh_token") String refreshToken,
                                             @Field("grant_type") String grant_type);
}
