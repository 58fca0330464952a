/*
 * Stores chat messages in Realm and offers static helpers to clear, query and save them; each
 * database helper opens the default Realm and closes it before returning. Query results leave as
 * detached copies made with copyFromRealm, except in lastUpdate, which returns only the Date of
 * the newest row. The rx variants wrap these helpers in Singles. rxLastUpdate and
 * rxListMessageChatFilter query on the io scheduler and emit on the Android main thread, while
 * rxRead runs on whichever thread subscribes. The chat field links messages to a conversation and
 * is the filter for both per-chat queries.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.com_evnorio_autoscuolaguidaevai_data_MessageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

public class Message extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_MessageRealmProxyInterface {
    private int id;
    private int sender;
    private int receiver;
    private int chat;
    private int quiz;
    private int status;
    private String message;
    /**
     * Filled from created_datetime. listMessageChatFilter orders by this field, newest first.
     */
    @SerializedName("created_datetime")
    private Date createdDatetime;

    /**
     * Filled from last_update. lastUpdate(chat) takes the highest value of this field within one
     * chat.
     */
    @SerializedName("last_update")
    private Date lastUpdate;

    public Message() {
        // Realm proxies set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // chat and quiz start at -1 instead of 0. This runs after the instanceof RealmObjectProxy step, so the
        // setters go through realmSet$.
        this.setChat(-1);
        this.setQuiz(-1);
    }

    /**
     * Removes every stored Message, across all chats, in one transaction.
     */
    public static void delete() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<Message> messages = realm.where(Message.class).findAll();
        messages.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns the newest lastUpdate among the chat's messages, or new Date(0), the start of the
     * epoch, when the chat has none. Example: messages with lastUpdate 10:00 and 10:05 give 10:05.
     * The Date is read before realm.close(), so no copy of the row is needed.
     */
    private static Date lastUpdate(int chat) {
        Date lastUpdate = new Date(0);
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Message> results = realm.where(Message.class).equalTo("chat", chat).sort("lastUpdate", Sort.DESCENDING).findAll();
        if (results.size() > 0) {
            lastUpdate = results.get(0).getLastUpdate();
        }
        realm.close();
        return lastUpdate;
    }

    /**
     * Detached copies of one chat's messages, sorted by createdDatetime descending so that index 0
     * is the newest. An unknown chat gives an empty list.
     */
    public static List<Message> listMessageChatFilter(int chat) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        List<Message> results = realm.copyFromRealm(realm.where(Message.class).equalTo("chat", chat).sort("createdDatetime", Sort.DESCENDING).findAll());
        realm.commitTransaction();
        realm.close();
        return results;
    }

    /**
     * Unlike LicenseType.read, there is no fallback: the findFirst() result goes straight to copyFromRealm whether or
     * not a row matched.
     */
    private static Message read(int id) {
        Realm realm = Realm.getDefaultInstance();
        Message message = realm.where(Message.class).equalTo("id", id).findFirst();
        Message persistentMessage = realm.copyFromRealm(message);
        realm.close();
        return persistentMessage;
    }

    /**
     * Resolves to new Date(0), not an error, for a chat with no messages.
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
     * There is no subscribeOn or observeOn here, so read(int) runs and emits on the subscribing
     * thread; subscribing from the main thread queries Realm there.
     */
    public static Single<Message> rxRead(int id) {
        return Single
                .create((SingleEmitter<Message> emitter) -> emitter.onSuccess(read(id)));
    }

    /**
     * Inserts or overwrites the matching stored message, synchronously on the calling thread.
     */
    public static void write(Message message) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(message);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Saves all the given messages in one transaction.
     */
    public static void write(List<Message> messages) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(messages);
        realm.commitTransaction();
        realm.close();
    }

    public int getChat() {
        return realmGet$chat();
    }

    public void setChat(int chat) {
        realmSet$chat(chat);
    }

    /**
     * This field is what the per-chat queries filter on, through equalTo("chat", ...).
     */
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
