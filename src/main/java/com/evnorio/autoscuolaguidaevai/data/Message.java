package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.c0;
import io.realm.f0;
import io.realm.i0;
import io.realm.internal.n;
import io.realm.r0;
import io.realm.u;

import java.util.Date;
import java.util.List;

/**
 * Stored chat message. chat and quiz are plain int ids, not links to other objects, and the static
 * helpers query by chat.
 */
public class Message extends c0 implements r0 {
    private int id;
    private int sender;
    private int receiver;
    private int chat;
    private int quiz;
    private int status;
    private String message;
    @SerializedName("created_datetime")
    private Date createdDatetime;

    @SerializedName("last_update")
    private Date lastUpdate;

    public Message() {
        // Realm proxies set up their object context here
        if (this instanceof n) {
            ((n) this).b();
        }
        // chat and quiz start at -1 instead of 0. This runs after the instanceof n step, so the
        // setters go through realmSet$.
        this.setChat(-1);
        this.setQuiz(-1);
    }

    /**
     * Removes every Message row across all chats, not just the rows of one chat.
     */
    public static void delete() {
        u realm = u.r0();
        realm.a();
        f0<Message> messages = realm.y0(Message.class).j();
        messages.b();
        realm.n();
        realm.close();
    }

    /**
     * Finds the newest lastUpdate in this chat by sorting descending and taking the first result.
     * With no messages it returns new Date(0), the epoch.
     */
    private static Date lastUpdate(int chat) {
        Date lastUpdate = new Date(0);
        u realm = u.r0();
        f0<Message> results = realm.y0(Message.class).g("chat", chat).s("lastUpdate", i0.DESCENDING).j();
        if (results.size() > 0) {
            lastUpdate = results.get(0).getLastUpdate();
        }
        realm.close();
        return lastUpdate;
    }

    /**
     * Messages of one chat, newest createdDatetime first. The list is empty when the chat has
     * none.
     */
    public static List<Message> listMessageChatFilter(int chat) {
        u realm = u.r0();
        realm.a();
        List<Message> results = realm.f0(realm.y0(Message.class).g("chat", chat).s("createdDatetime", i0.DESCENDING).j());
        realm.n();
        realm.close();
        return results;
    }

    /**
     * Unlike LicenseType.read, there is no fallback: the k() result goes straight to d0 whether or
     * not a row matched.
     */
    private static Message read(int id) {
        u realm = u.r0();
        Message message = realm.y0(Message.class).g("id", id).k();
        Message persistentMessage = realm.d0(message);
        realm.close();
        return persistentMessage;
    }

    /**
     * Emits the epoch for a chat with no messages rather than an error.
     */
    public static Single<Date> rxLastUpdate(int chat) {
        return Single
                .create((SingleEmitter<Date> emitter) -> emitter.onSuccess(lastUpdate(chat)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<List<Message>> rxListMessageChatFilter(int chat) {
        return Single
                .create((SingleEmitter<List<Message>> emitter) -> emitter.onSuccess(listMessageChatFilter(chat)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No subscribeOn or observeOn here, so read(id) runs on whichever thread subscribes and the
     * result arrives on that same thread.
     */
    public static Single<Message> rxRead(int id) {
        return Single
                .create((SingleEmitter<Message> emitter) -> emitter.onSuccess(read(id)));
    }

    public static void write(Message message) {
        u realm = u.r0();
        realm.a();
        realm.j0(message);
        realm.n();
        realm.close();
    }

    public static void write(List<Message> messages) {
        u realm = u.r0();
        realm.a();
        realm.k0(messages);
        realm.n();
        realm.close();
    }

    public int getChat() {
        return realmGet$chat();
    }

    public void setChat(int chat) {
        realmSet$chat(chat);
    }

    @Override
    public int realmGet$chat() {
        return chat;
    }

    public Date getCreatedDatetime() {
        return realmGet$createdDatetime();
    }

    public void setCreatedDatetime(Date createdDatetime) {
        realmSet$createdDatetime(createdDatetime);
    }

    @Override
    public Date realmGet$createdDatetime() {
        return this.createdDatetime;
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public Date getLastUpdate() {
        return realmGet$lastUpdate();
    }

    public void setLastUpdate(Date lastUpdate) {
        realmSet$lastUpdate(lastUpdate);
    }

    @Override
    public Date realmGet$lastUpdate() {
        return lastUpdate;
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    public int getQuiz() {
        return realmGet$quiz();
    }

    public void setQuiz(int quiz) {
        realmSet$quiz(quiz);
    }

    @Override
    public int realmGet$quiz() {
        return quiz;
    }

    public int getReceiver() {
        return realmGet$receiver();
    }

    public void setReceiver(int receiver) {
        realmSet$receiver(receiver);
    }

    @Override
    public int realmGet$receiver() {
        return receiver;
    }

    public int getSender() {
        return realmGet$sender();
    }

    public void setSender(int sender) {
        realmSet$sender(sender);
    }

    @Override
    public int realmGet$sender() {
        return sender;
    }


    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$chat(int chat) {
        this.chat = chat;
    }

    @Override
    public void realmSet$createdDatetime(Date createdDatetime) {
        this.createdDatetime = createdDatetime;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }



    @Override
    public void realmSet$quiz(int quiz) {
        this.quiz = quiz;
    }



    @Override
    public void realmSet$receiver(int receiver) {
        this.receiver = receiver;
    }



    @Override
    public void realmSet$sender(int sender) {
        this.sender = sender;
    }


    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }
}
