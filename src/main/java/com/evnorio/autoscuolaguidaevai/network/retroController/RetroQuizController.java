/*
 * Fetches one quiz by id from the quiz service and bridges the Observable callbacks to a
 * SingleObserver, passing the quiz on first and storing it through Quiz.write afterwards.
 */
package com.evnorio.autoscuolaguidaevai.network.retroController;

import com.evnorio.autoscuolaguidaevai.data.Quiz;
import com.evnorio.autoscuolaguidaevai.network.Retro;
import com.evnorio.autoscuolaguidaevai.network.retroInterface.RetroQuizInterface;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class RetroQuizController {
    /**
     * onComplete is ignored, so only onNext or onError finish the observer; success is reported
     * before the quiz is written.
     */
    public static void getQuiz(final int idQuiz, final SingleObserver<Quiz> observer) {
        Retro.subscribeRetroInterfaceHandleError(RetrofitClient
                .getClient()
                .createService(RetroQuizInterface.class)
                .getQuiz(idQuiz), new Observer<Quiz>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Quiz quiz) {
                        observer.onSuccess(quiz);
                        Quiz.write(quiz);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
