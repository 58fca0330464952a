/*
 * Maps a payment method for Realm storage, with constructors for building one in code besides the
 * empty one that the proxy uses. The private read methods return detached copies, and the rxRead
 * wrappers run them on the io scheduler and deliver results on the main thread, while write(List)
 * stores a batch synchronously on the calling thread. No field carries @SerializedName, so when
 * Gson fills one as part of an Order the JSON keys must match the field names, such as is_active
 * and is_default.
 */
package com.evnorio.autoscuolaguidaevai.data.shop;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.com_evnorio_autoscuolaguidaevai_data_shop_PaymentMethodRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * Payment method model. Its static helpers keep the same beginTransaction(), commitTransaction(),
 * close() order as Address and Order.
 */
public class PaymentMethod extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_shop_PaymentMethodRealmProxyInterface {
    private String description;
    private int id;
    /**
     * Read through isIs_active; the field keeps the underscore so it lines up with the key of the
     * same name.
     */
    private boolean is_active;
    private boolean is_default;
    private String name;

    public PaymentMethod() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets only the id; name and description stay null and both flags false. Injection comes
     * before realmSet$id so that a proxy has its context before the first field write.
     */
    public PaymentMethod(int id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
    }

    /**
     * Fills every field in one call, after the same injection step, so the object is complete
     * without further setters.
     */
    public PaymentMethod(int id, String name, String description, boolean is_active, boolean is_default) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$description(description);
        realmSet$is_active(is_active);
        realmSet$is_default(is_default);
    }

    /**
     * Same lookup as the other models: a detached copy of the first match, or a new PaymentMethod
     * with id -1, null strings and both flags false when idPaymentMethod has no row.
     */
    private static PaymentMethod read(int idPaymentMethod) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<PaymentMethod> query = realm.where(PaymentMethod.class);
        query.equalTo("id", idPaymentMethod);
        PaymentMethod persistent = query.findFirst();
        PaymentMethod result;
        if (persistent != null)
            result = realm.copyFromRealm(persistent);
        else {
            result = new PaymentMethod();
            result.setId(-1);
        }
        realm.commitTransaction();
        realm.close();
        return result;
    }

    /**
     * An empty table gives an empty list. Nothing filters on is_active, so inactive methods are
     * returned as well.
     */
    private static List<PaymentMethod> read() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        List<PaymentMethod> results = realm.copyFromRealm(realm.where(PaymentMethod.class).findAll());
        realm.commitTransaction();
        realm.close();
        return results;
    }

    public static Single<List<PaymentMethod>> rxRead() {
        return Single.create(new SingleOnSubscribe<List<PaymentMethod>>() {
            @Override
            public void subscribe(SingleEmitter<List<PaymentMethod>> emitter) throws Exception {
                emitter.onSuccess(PaymentMethod.read());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A miss succeeds with the -1 placeholder rather than failing.
     */
    public static Single<PaymentMethod> rxRead(final int idPaymentMethods) {
        return Single.create(new SingleOnSubscribe<PaymentMethod>() {
            @Override
            public void subscribe(SingleEmitter<PaymentMethod> emitter) throws Exception {
                emitter.onSuccess(PaymentMethod.read(idPaymentMethods));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the reads, this runs on the caller's thread with no scheduler.
     */
    public static void write(List<PaymentMethod> lst) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(lst);
        realm.commitTransaction();
        realm.close();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * isIs_active and isIs_default read the flags as stored; nothing here limits how many methods
     * are marked default.
     */
    public boolean isIs_active() {
        return realmGet$is_active();
    }

    public boolean isIs_default() {
        return realmGet$is_default();
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$is_active() {
        return is_active;
    }

    @Override
    public boolean realmGet$is_default() {
        return is_default;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_active(boolean is_active) {
        this.is_active = is_active;
    }

    @Override
    public void realmSet$is_default(boolean is_default) {
        this.is_default = is_default;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setIs_active(boolean is_active) {
        realmSet$is_active(is_active);
    }

    public void setIs_default(boolean is_default) {
        realmSet$is_default(is_default);
    }

    public void setName(String name) {
        realmSet$name(name);
    }
}
