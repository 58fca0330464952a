/*
 * Fetches the topic list through RetroTopicInterface and passes it to Topic.write before answering
 * the caller's SingleObserver. The two overloads send the same request: one returns the full
 * fetched list, and the other returns Topic.listTopicFilter for a license type.
 */
package com.evnorio.autoscuolaguidaevai.network.retroController;

import com.evnorio.autoscuolaguidaevai.data.Topic;
import com.evnorio.autoscuolaguidaevai.network.Retro;
import com.evnorio.autoscuolaguidaevai.network.retroInterface.RetroTopicInterface;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RetroTopicController {
    public RetroTopicController() {
    }

    /**
     * listTopicFilter receives only licenseType, not the fetched list, and runs after Topic.write,
     * so the answer is what it yields once the new topics have been handed to write.
     */
    public static void getTopic(final int licenseType, final SingleObserver<List<Topic>> obs){
        RetroTopicInterface api = RetrofitClient.getClient().createService(RetroTopicInterface.class);
        Retro.subscribeRetroInterfaceHandleError(api.getTopic(), new Observer<List<Topic>>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            // Empty because SingleObserver has no completion signal.
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(List<Topic> topics) {
                Topic.write(topics);
                obs.onSuccess(Topic.listTopicFilter(licenseType));
            }
        });
    }

    /**
     * Returns the fetched list itself, unfiltered, after the same Topic.write call.
     */
    public static void getTopic(final SingleObserver<List<Topic>> obs){
        RetroTopicInterface api = RetrofitClient.getClient().createService(RetroTopicInterface.class);
        Retro.subscribeRetroInterfaceHandleError(api.getTopic(), new Observer<List<Topic>>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(List<Topic> topics) {
                Topic.write(topics);
                obs.onSuccess(topics);
            }
        });
    }
}
