package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored quiz question, as sent in a chat message (Message.quiz holds its id) or generated for a
 * sheet. A quiz either asks for an answer, and then carries its correct answer, or is a true/false
 * question whose answer is result.
 */
public class Quiz extends RealmObject {

    private int id;
    private int topic;
    private String text;
    private Picture image;
    @SerializedName("requested_answer")
    private boolean requestedAnswer;
    @SerializedName("correct_quiz_answer")
    private QuizAnswer correctQuizAnswer;
    private boolean result;

    public Quiz() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Never returns null. A miss yields a new Quiz with id -1, so callers check getId() == -1 and
     * fetch it from the server.
     */
    private static Quiz read(int idQuiz) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Quiz persistent = realm.where(Quiz.class).equalTo("id", idQuiz).findFirst();
        Quiz result;
        if (persistent != null) {
            result = realm.copyFromRealm(persistent);
        } else {
            result = new Quiz();
            result.id = -1;
        }
        realm.commitTransaction();
        realm.close();
        return result;
    }

    /**
     * Reads on the io scheduler and delivers on the main thread. A missing id arrives through
     * onSuccess as the id -1 placeholder, not as an error.
     */
    public static Single<Quiz> rxQuizFiler(int idQuiz) {
        return Single
                .create((SingleEmitter<Quiz> emitter) -> emitter.onSuccess(read(idQuiz)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void write(Quiz quiz) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(quiz);
        realm.commitTransaction();
        realm.close();
    }

    public int getId() {
        return id;
    }

    public int getTopic() {
        return topic;
    }

    public String getText() {
        return text;
    }

    public Picture getImage() {
        return image;
    }

    public boolean isRequestedAnswer() {
        return requestedAnswer;
    }

    public QuizAnswer getCorrectQuizAnswer() {
        return correctQuizAnswer;
    }

    public boolean isResult() {
        return result;
    }
}
