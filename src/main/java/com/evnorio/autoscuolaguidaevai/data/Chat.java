/*
 * Stores chat summaries in the default Realm and reads them back as detached copies, with RxJava
 * wrappers that move the reads off the main thread. Static helpers delete every Chat, upsert one
 * or many, fetch one by id, or list the chats that match a guest flag, school id and role.
 * Instance accessors route through the realmGet$ and realmSet$ pairs of the Realm proxy interface,
 * so the same calls serve plain objects and Realm-managed ones. New chats start with school and
 * role at -1 rather than 0.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.com_evnorio_autoscuolaguidaevai_data_ChatRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * Each static helper below opens its own Realm instance and closes it before returning, so no instance
 * outlives a call.
 */
public class Chat extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_ChatRealmProxyInterface {

    /**
     * id is the value read() looks up.
     */
    private int id;
    @SerializedName("is_guest")
    private boolean isGuest;
    @SerializedName("last_message")
    private String lastMessage;
    @SerializedName("last_message_datetime")
    private Date lastMessageDatetime;
    @SerializedName("last_update")
    private Date lastUpdate;
    @SerializedName("number_new_messages")
    private int numberNewMessages;
    private int receiver;
    private int role;
    private int school;
    private int status;
    /**
     * user1 and user2 are Realm objects in their own right, so writing a Chat copies them into
     * Realm along with it.
     */
    private User user1;
    private User user2;

    /**
     * The -1 defaults are set through realmSet$, so a proxy subclass receives them through its own
     * overrides; on a plain Chat they land in the fields.
     */
    public Chat() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$school(-1);
        realmSet$role(-1);
    }

    /**
     * Removes every stored Chat in one transaction; there is no filter by school or user.
     */
    public static void delete() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        RealmQuery<Chat> realmQuery = realm.where(Chat.class);
        realmQuery.findAll().deleteAllFromRealm();


        realm.commitTransaction();
        realm.close(); //after each session, please call `realm#close()`.
    }

    /**
     * All three conditions must match. For example, listChatFilter(false, 7, 2) keeps only chats
     * with isGuest false, school 7 and role 2; a chat whose school and role were never set still
     * holds -1 for both and matches only a call that passes -1.
     */
    private static List<Chat> listChatFilter(boolean isGuest, int idSchool, int role) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<Chat> realmQuery = realm.where(Chat.class);
        // The query names the Java fields isGuest, school and role, not the SerializedName keys,
        // so renaming a field means changing these strings.
        realmQuery.equalTo("isGuest", isGuest);
        realmQuery.equalTo("school", idSchool);
        realmQuery.equalTo("role", role);
        // The result list is built before commitTransaction() and close(). Moving this line below them would read
        // through an instance that is already closed.
        List<Chat> results = realm.copyFromRealm(realmQuery.findAll());
        realm.commitTransaction();
        realm.close(); //after each session, please call `realm#close()`.
        return results;
    }

    /**
     * Never returns null: with no row for the id it returns the fresh Chat built here, so read(42)
     * on an empty store gives id 0, school -1 and role -1.
     */
    private static Chat read(int id) {
        Chat chat = new Chat();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<Chat> realmQuery = realm.where(Chat.class);
        realmQuery.equalTo("id", id);
        Chat persistent = realmQuery.findFirst();
        if (persistent != null) {
            // copyFromRealm detaches the result, so it stays readable after close() and edits to
            // it reach the database only through write().
            chat = realm.copyFromRealm(persistent);
        }
        realm.commitTransaction();
        realm.close(); //after each session, please call `realm#close()`.
        return chat;
    }

    /**
     * subscribeOn(io) runs the Realm query on a background thread and observeOn(mainThread)
     * delivers the list on the Android main thread; an exception thrown inside subscribe becomes
     * an onError signal.
     */
    public static Single<List<Chat>> rxListChatFilter(final boolean isGuest, final int idSchool, final int role) {
        return Single.create(new SingleOnSubscribe<List<Chat>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chat>> emitter) throws Exception {
                emitter.onSuccess(listChatFilter(isGuest, idSchool, role));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same threading as rxListChatFilter; because read never returns null, onSuccess always
     * receives a Chat.
     */
    public static Single<Chat> rxRead(final int id) {
        return Single.create(new SingleOnSubscribe<Chat>() {
            @Override
            public void subscribe(SingleEmitter<Chat> emitter) throws Exception {
                emitter.onSuccess(read(id));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs synchronously on the caller's thread, unlike the rx readers, and inserts or replaces
     * the stored chat with a copy of the given object.
     */
    public static void write(Chat chat) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.copyToRealmOrUpdate(chat);


        realm.commitTransaction();
        realm.close(); //after each session, please call `realm#close()`.

    }

    /**
     * Writes the whole list in a single transaction, so the chats are committed together.
     */
    public static void write(List<Chat> chats) {

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.copyToRealmOrUpdate(chats);

        realm.commitTransaction();
        realm.close(); //after each session, please call `realm#close()`.

    }

    /**
     * Getters read through realmGet$ so that on a managed proxy the overriding accessor answers
     * from the database rather than from these fields.
     */
    public int getId() {
        return realmGet$id();
    }

    public String getLastMessage() {
        return realmGet$lastMessage();
    }

    public Date getLastMessageDatetime() {
        return realmGet$lastMessageDatetime();
    }

    public Date getLastUpdate() {
        return realmGet$lastUpdate();
    }

    public int getNumberNewMessages() {
        return realmGet$numberNewMessages();
    }

    public int getReceiver() {
        return realmGet$receiver();
    }

    public int getRole() {
        return realmGet$role();
    }

    public int getSchool() {
        return realmGet$school();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public User getUser1() {
        return realmGet$user1();
    }

    public User getUser2() {
        return realmGet$user2();
    }

    public boolean isGuest() {
        return realmGet$isGuest();
    }

    /**
     * These accessors satisfy the generated proxy interface; here they only read and write the
     * fields, and a managed proxy overrides them.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isGuest() {
        return isGuest;
    }

    @Override
    public String realmGet$lastMessage() {
        return lastMessage;
    }

    @Override
    public Date realmGet$lastMessageDatetime() {
        return lastMessageDatetime;
    }

    @Override
    public Date realmGet$lastUpdate() {
        return lastUpdate;
    }

    @Override
    public int realmGet$numberNewMessages() {
        return numberNewMessages;
    }

    @Override
    public int realmGet$receiver() {
        return receiver;
    }

    @Override
    public int realmGet$role() {
        return role;
    }

    @Override
    public int realmGet$school() {
        return school;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public User realmGet$user1() {
        return user1;
    }

    @Override
    public User realmGet$user2() {
        return user2;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isGuest(boolean isGuest) {
        this.isGuest = isGuest;
    }

    @Override
    public void realmSet$lastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public void realmSet$lastMessageDatetime(Date lastMessageDatetime) {
        this.lastMessageDatetime = lastMessageDatetime;
    }

    @Override
    public void realmSet$lastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public void realmSet$numberNewMessages(int numberNewMessages) {
        this.numberNewMessages = numberNewMessages;
    }

    @Override
    public void realmSet$receiver(int receiver) {
        this.receiver = receiver;
    }

    @Override
    public void realmSet$role(int role) {
        this.role = role;
    }

    @Override
    public void realmSet$school(int school) {
        this.school = school;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$user1(User user1) {
        this.user1 = user1;
    }

    @Override
    public void realmSet$user2(User user2) {
        this.user2 = user2;
    }

    /**
     * Setters likewise go through realmSet$, so on a managed object they must be called inside a
     * Realm transaction.
     */
    public void setGuest(boolean guest) {
        realmSet$isGuest(guest);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setLastMessage(String lastMessage) {
        realmSet$lastMessage(lastMessage);
    }

    public void setLastMessageDatetime(Date lastMessageDatetime) {
        realmSet$lastMessageDatetime(lastMessageDatetime);
    }

    public void setLastUpdate(Date lastUpdate) {
        realmSet$lastUpdate(lastUpdate);
    }

    public void setNumberNewMessages(int numberNewMessages) {
        realmSet$numberNewMessages(numberNewMessages);
    }

    public void setReceiver(int receiver) {
        realmSet$receiver(receiver);
    }

    public void setRole(int role) {
        realmSet$role(role);
    }

    public void setSchool(int school) {
        realmSet$school(school);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setUser1(User user1) {
        realmSet$user1(user1);
    }

    public void setUser2(User user2) {
        realmSet$user2(user2);
    }
}
