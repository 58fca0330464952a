package com.evnorio.autoscuolaguidaevai.data;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Answer of a quiz, stored with the Quiz that holds it.
 */
public class QuizAnswer extends RealmObject {

    private String text;

    public QuizAnswer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getText() {
        return text;
    }
}
