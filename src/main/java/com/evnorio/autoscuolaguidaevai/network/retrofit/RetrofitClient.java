/*
 * A process-wide singleton that turns Retrofit service interfaces into implementations over
 * OkHttp, once init has been called with the app context, OAuth2 client credentials and base URL.
 * Authenticated services read the held token when they are created and send it on every request
 * through an interceptor. On a 401 they ask OAuth2 for a refreshed token and retry with it. Token
 * storage belongs to the OAuth2 instance built in the constructor, which createService and the
 * token methods share.
 */
package com.evnorio.autoscuolaguidaevai.network.retrofit;

import android.content.Context;

import com.evnorio.autoscuolaguidaevai.network.retrofit.OAuth2.AccessToken;
import com.evnorio.autoscuolaguidaevai.network.retrofit.OAuth2.OAuth2;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static final String TAG = "RetrofitClient";
    /**
     * Set by the first init and never reset; getClient throws until then.
     */
    private static RetrofitClient instance;

    /**
     * Shared by every authenticated createService call, and each call sets its own OkHttp client
     * on it just before building, one call at a time.
     */
    private Retrofit.Builder builder;
    private OAuth2 oAuth2;


    private RetrofitClient(Context context, String clientId, String clientSecret, String baseUrl) {
        builder = new Retrofit.Builder().baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(Toolbox.getProjectGson()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        oAuth2 = new OAuth2(context, clientId, clientSecret);
    }

    public static RetrofitClient getClient() {
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException(TAG + " Call before : init(context)");
    }


    /**
     * Later calls are ignored, even with different arguments, since the instance already exists.
     */
    public static void init(Context context, String clientId, String clientSecret, String baseUrl) {
        if (instance == null) {
            if (context == null) {
                throw new IllegalArgumentException("Non-null context required");
            }
            instance = new RetrofitClient(context, clientId, clientSecret, baseUrl);
        }
    }

    private AccessToken refreshToken() throws IOException {
        return oAuth2.refreshToken();
    }

    public <S> S createService(Class<S> serviceClass) {
        return createService(serviceClass, null, true);
    }

    public <S> S createService(Class<S> serviceClass, final Map<String, String> headers) {
        return createService(serviceClass, headers, true);
    }

    /**
     * Each call builds a fresh OkHttp client, so timeouts, headers and the authenticator are fixed
     * per service object. A token saved later reaches services already created only through the
     * authenticator.
     */
    public synchronized <S> S createService(Class<S> serviceClass, final Map<String, String> headers, boolean token) {

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        // When the caller passes a map, Authorization is put into that same map.
        final Map<String, String> finalHeaders = headers != null ? headers : new HashMap<>();
        if(token && oAuth2 != null){
            AccessToken accessToken = resumeToken();
            if(accessToken != null){
                finalHeaders.put("Authorization", accessToken.getInHeader());
                clientBuilder.authenticator(new Authenticator() {
                    @Override
                    public Request authenticate(Route route, Response response)
                            throws IOException {
                        // Runs under OAuth2's lock: concurrent 401s wait and then get the token
                        // saved by the first refresh. Null ends the attempt, and the 401 reaches
                        // the caller.
                        AccessToken newAccessToken = refreshToken();
                        if (newAccessToken == null) {
                            return null;
                        }

                        // the refreshed token was already rejected: give up instead of retrying forever
                        if(newAccessToken.getInHeader().equals(response.request().header("Authorization"))){
                            // For example, if the held token is not yet expired, refreshToken
                            // returns it unchanged, so a request that already carried it stops
                            // here.
                            return null;
                        }

                        // Copies the failed request and replaces only its Authorization header,
                        // keeping the method and body.
                        Request.Builder builder = response.request().newBuilder();
                        builder.header("Authorization", newAccessToken.getInHeader());
                        return builder.build();
                    }
                });
            }
        }

        // For each request, sets the JSON and language headers, then the caller's headers, which
        // win on a clash because header() replaces any earlier value.
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder builder = original.newBuilder();
                // The language code only, for example "it" for an Italian default locale.
                builder.header("Accept-Language", Locale.getDefault().getLanguage());
                builder.header("Accept", "application/json");
                builder.header("Content-type", "application/json");
                for (String key : finalHeaders.keySet()) {
                    builder.header(key, finalHeaders.get(key));
                }
                builder.method(original.method(), original.body());
                Request request = builder.build();
                return chain.proceed(request);
            }
        });

        OkHttpClient client = clientBuilder.build();
        Retrofit retrofit = builder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * A separate builder for another base URL, with no token, no authenticator and no caller
     * headers. It is not synchronized because it touches no shared field.
     */
    public <S> S createService(String baseUrl, Class<S> serviceClass) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);

        builder.addConverterFactory(GsonConverterFactory.create(Toolbox.getProjectGson()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder builder = original.newBuilder();
                builder.header("Accept-Language", Locale.getDefault().getLanguage());
                builder.header("Accept", "application/json");
                builder.header("Content-type", "application/json");
                builder.method(original.method(), original.body());
                Request request = builder.build();
                return chain.proceed(request);
            }
        });

        OkHttpClient client = clientBuilder.build();
        Retrofit retrofit = builder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Clears the held and stored token through saveToken(null); authenticated services created
     * after this go out without Authorization.
     */
    public void deleteToken(){
        oAuth2.saveToken(null);
    }

    public void saveToken(AccessToken accessToken){
        oAuth2.saveToken(accessToken);
    }

    public AccessToken resumeToken(){
        return oAuth2.resumeToken();
    }
}
