package com.evnorio.autoscuolaguidaevai.data;

import io.realm.c0;
import io.realm.internal.n;

/**
 * Answer of a quiz, stored with the Quiz that holds it.
 */
public class QuizAnswer extends c0 {

    private String text;

    public QuizAnswer() {
        if (this instanceof n) {
            ((n) this).b();
        }
    }

    public String getText() {
        return text;
    }
}
