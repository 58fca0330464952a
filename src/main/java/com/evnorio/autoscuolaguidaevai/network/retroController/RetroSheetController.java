/*
 * Builds practice quiz sheets on the server and assigns them to students. generateSheet asks for a
 * set of quizzes with optional level and topic filters and passes them on unstored. sendSheet
 * turns a chosen quiz list into one assignment per selected student and posts them all in a single
 * request. Both forward onSubscribe and onError from the RxJava Observer to the caller's
 * SingleObserver, and the expiry leaves as a GMT string ending in Z.
 */
package com.evnorio.autoscuolaguidaevai.network.retroController;

import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.Quiz;
import com.evnorio.autoscuolaguidaevai.network.Retro;
import com.evnorio.autoscuolaguidaevai.network.retroInterface.RetroSheetInterface;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class RetroSheetController {
    /**
     * Picks one of four request forms. level is sent only when filterLevel is true, and topics and
     * numberOfQuestions only when filterTopic is true. The generated quizzes are not stored.
     */
    public static void generateSheet(int licenseType, boolean filterLevel , int level, final boolean filterTopic, final String topics, int numberOfQuestions, final SingleObserver<List<Quiz>> observer) {
        // One service instance serves all four forms, and the nested conditional evaluates only
        // the chosen call, so a single request is made.
        RetroSheetInterface retroSheetInterface = RetrofitClient.getClient().createService(RetroSheetInterface.class);

        Retro.subscribeRetroInterfaceHandleError(filterLevel
                ? (filterTopic)
                        ? retroSheetInterface.generateSheet(licenseType, level, topics, numberOfQuestions)
                        : retroSheetInterface.generateSheet(licenseType, level)
                : (filterTopic)
                        ? retroSheetInterface.generateSheet(licenseType, topics, numberOfQuestions)
                        : retroSheetInterface.generateSheet(licenseType), new Observer<List<Quiz>>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(List<Quiz> quizList) {
                observer.onSuccess(quizList);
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

    public static void sendSheet(Account account, List<Quiz> quizList, ArrayList<Integer> selectedUser, int flag, int licenseType, Date date, int numberOfQuestion, int numberOfMistakes, int duration, final SingleObserver<Boolean> observer) {
        // A null or empty selection fails at once with "empty user" through onError, without
        // onSubscribe being called and without any request.
        if (selectedUser != null && selectedUser.size() > 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

            List<Map<String, Object>> mapList = new ArrayList<>();
            List<List<Integer>> quizListSelected = new ArrayList<>();

            // Each quiz becomes a four-integer row of id, -1, -1 and topic: a quiz with id 42 and
            // topic 5 gives [42, -1, -1, 5]. A null quizList throws NullPointerException here.
            for (Quiz quiz : quizList) {
                List<Integer> quizItem = new ArrayList<>();
                quizItem.add(quiz.getId()); //id quiz
                quizItem.add(-1);
                quizItem.add(-1);
                quizItem.add(quiz.getTopic());
                quizListSelected.add(quizItem);
            }


            // One map per student, each holding the same quiz rows list object, so two selected
            // students yield two maps with identical quizzes, sent together.
            for (Integer studentId : selectedUser) {
                Map<String, Object> params = new HashMap<>();
                params.put("type", flag);
                params.put("duration", duration);
                params.put("number_question", numberOfQuestion);
                params.put("max_number_error", numberOfMistakes);
                params.put("quizzes", quizListSelected);
                params.put("teacher", account.getId());
                params.put("student", studentId);
                params.put("license_type", licenseType);
                // date.getTime() passes a Long of milliseconds, which DateFormat.format accepts as
                // a number and formats the same as the Date itself.
                params.put("expiration_datetime", simpleDateFormat.format(date.getTime()));

                mapList.add(params);
            }


            Retro.subscribeRetroInterfaceHandleError(RetrofitClient.getClient()
                    .createService(RetroSheetInterface.class)
                    .sendSheet(mapList), new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            observer.onSubscribe(d);
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // The response body is not inspected; any emission counts as success.
                            observer.onSuccess(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            observer.onError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            observer.onError(new Throwable("empty user"));
        }
    }
}
