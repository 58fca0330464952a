/*
 * Plain holder for a driving school id, a chat id and a type code. Each getter and setter only
 * reads or writes its own field, and the field keeps the underscored name driving_school.
 */
package com.evnorio.autoscuolaguidaevai.data;

public class PushBody {
    private int driving_school;
    private int chat;
    private int type;

    public PushBody() {
    }

    public int getChat() {
        return chat;
    }

    public int getDriving_school() {
        return driving_school;
    }

    public int getType() {
        return type;
    }

    public void setChat(int chat) {
        this.chat = chat;
    }

    public void setDriving_school(int driving_school) {
        this.driving_school = driving_school;
    }

    public void setType(int type) {
        this.type = type;
    }
}
