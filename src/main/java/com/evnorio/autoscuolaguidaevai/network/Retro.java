/*
 * Runs a Retrofit call that emits Response objects on the io scheduler and delivers its results on
 * the Android main thread. It turns HTTP status codes into the caller's onNext or onError. Only
 * 200 and 201 reach onNext, with the body unwrapped. Every other code becomes onError, with a
 * message taken from the error body's JSON when possible. Subscription, errors and completion pass
 * straight through.
 */
package com.evnorio.autoscuolaguidaevai.network;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.Response;

public class Retro {

    /**
     * call must emit retrofit2 Response values, because the inner observer treats each item as a
     * Response. The raw types leave the body type the caller receives unchecked.
     */
    public static void subscribeRetroInterfaceHandleError(Observable call, final Observer observer) {

        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Response>() {

                @Override
                public void onSubscribe(Disposable disposable) {
                    observer.onSubscribe(disposable);
                }

                @Override
                public void onNext(Response value) {

                    // Only responses that arrived get here. A failure to get any response comes
                    // through onError instead.
                    int statusCode = value.code();
                    switch (statusCode) {
                        // 200 and 201 forward the parsed body as a normal value.
                        case 200:
                            observer.onNext(value.body());
                            break;
                        case 201:
                            observer.onNext(value.body());
                            break;
                        default:
                            // Other codes, 400 included: the error body is parsed as JSON and its
                            // "error_description" becomes the message. If reading or parsing
                            // fails, the message is the response's toString().
                            try {
                                JSONObject jsonObject = new JSONObject(value.errorBody().string());
                                observer.onError(new Throwable(jsonObject.getString("error_description")));
                            } catch (Exception e) {
                                observer.onError(new Throwable(value.toString()));
                            }
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // Such errors go to the caller unchanged, without the error_description
                    // parsing done for HTTP codes.
                    observer.onError(e);
                }

                @Override
                public void onComplete() {
                    observer.onComplete();
                }
            });
    }

}
