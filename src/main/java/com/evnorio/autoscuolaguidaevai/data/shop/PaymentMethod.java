package com.evnorio.autoscuolaguidaevai.data.shop;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmQuery;
import io.realm.c0;
import io.realm.internal.n;
import io.realm.r1;
import io.realm.u;

import java.util.List;

/**
 * Payment method model. Its static helpers keep the same a(), n(), close() order as Address and
 * Order.
 */
public class PaymentMethod extends c0 implements r1 {
    private String description;
    private int id;
    private boolean is_active;
    /**
     * Nothing here keeps is_default unique, so several stored methods can have it set to true at
     * once.
     */
    private boolean is_default;
    private String name;

    public PaymentMethod() {
        if (this instanceof n) {
            ((n) this).b();
        }
    }

    /**
     * In every constructor here the instanceof check runs first, and fields are set through
     * realmSet$ only after it.
     */
    public PaymentMethod(int id) {
        if (this instanceof n) {
            ((n) this).b();
        }
        realmSet$id(id);
    }

    public PaymentMethod(int id, String name, String description, boolean is_active, boolean is_default) {
        if (this instanceof n) {
            ((n) this).b();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$description(description);
        realmSet$is_active(is_active);
        realmSet$is_default(is_default);
    }

    /**
     * Never returns null. A miss yields a new PaymentMethod with id -1, which callers must check
     * with getId() == -1.
     */
    private static PaymentMethod read(int idPaymentMethod) {
        u realm = u.r0();
        realm.a();
        RealmQuery<PaymentMethod> query = realm.y0(PaymentMethod.class);
        query.g("id", idPaymentMethod);
        PaymentMethod obj = query.k();
        PaymentMethod result;
        if (obj != null)
            result = realm.d0(obj);
        else {
            result = new PaymentMethod();
            result.setId(-1);
        }
        realm.n();
        realm.close();
        return result;
    }

    private static List<PaymentMethod> read() {
        u realm = u.r0();
        realm.a();
        List<PaymentMethod> results = realm.f0(realm.y0(PaymentMethod.class).j());
        realm.n();
        realm.close();
        return results;
    }

    /**
     * Reads on the io scheduler, delivers on the Android main thread, and reads again on every
     * subscription. A thrown exception reaches onError.
     */
    public static Single<List<PaymentMethod>> rxRead() {
        return Single.create(new SingleOnSubscribe<List<PaymentMethod>>() {
            @Override
            public void subscribe(SingleEmitter<List<PaymentMethod>> emitter) throws Exception {
                emitter.onSuccess(PaymentMethod.read());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<PaymentMethod> rxRead(final int idPaymentMethods) {
        return Single.create(new SingleOnSubscribe<PaymentMethod>() {
            @Override
            public void subscribe(SingleEmitter<PaymentMethod> emitter) throws Exception {
                emitter.onSuccess(PaymentMethod.read(idPaymentMethods));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static void write(List<PaymentMethod> lst) {
        u realm = u.r0();
        realm.a();
        realm.k0(lst);
        realm.n();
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
     * The name comes from the field is_active plus the boolean is prefix. Renaming the field alone
     * leaves this method name unchanged.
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
