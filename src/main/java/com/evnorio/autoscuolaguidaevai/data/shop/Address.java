/*
 * Maps a shop address between JSON and the local Realm database. Gson fills the fields, the static
 * write stores a list with copyToRealmOrUpdate, and the two private read methods return detached
 * copies that the rxRead wrappers hand to subscribers. The wrappers run each read on the io
 * scheduler and deliver on the Android main thread, so the Realm instance is opened and closed on
 * a worker while callers only ever hold unmanaged objects.
 */
package com.evnorio.autoscuolaguidaevai.data.shop;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.com_evnorio_autoscuolaguidaevai_data_shop_AddressRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * Shop address model. Each static helper gets its object from Realm.getDefaultInstance(), puts its work between
 * beginTransaction() and commitTransaction() on that object, and calls close() before returning. New
 * helpers should keep that order so no instance is left open.
 */
public class Address extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_shop_AddressRealmProxyInterface {
    private String city;
    private String country;
    /**
     * Gson fills this from the JSON key created_datetime; the other fields, zip_code included, are
     * matched by their own names.
     */
    @SerializedName("created_datetime")
    private Date createdDatetime;
    /**
     * Lookup key for read(int), which compares it with equalTo("id", ...), and set to -1 on the
     * placeholder that read(int) returns for a miss.
     */
    private int id;
    private String name;
    private String phone;
    private String province;
    private String route;
    private int user;
    private String zip_code;

    public Address() {
        // Only a Realm proxy needs its object context injected; an Address made with new, like the
        // placeholder in read(int), fails the check and stays a plain holder of its fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns a detached copy of the first stored Address whose id equals idAddress. For example,
     * read(7) with a stored row of id 7 returns a copy of that row, while read(99) with no such
     * row returns a new Address with id -1, null strings and date and user 0, so callers detect a
     * miss by getId() == -1 rather than by null.
     */
    private static Address read(int idAddress) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        RealmQuery<Address> query = realm.where(Address.class);
        query.equalTo("id", idAddress);
        // findFirst gives null on no match, or a managed object bound to this instance and thread;
        // that object would be invalid after close() and could not cross to the main thread that
        // rxRead delivers on, which is why only a copy is returned.
        Address persistent = query.findFirst();
        Address result;
        // Only what copyFromRealm returns for the match leaves this method, never persistent itself, and it is
        // returned after close() has run.
        if (persistent != null)
            result = realm.copyFromRealm(persistent);
        else {
            result = new Address();
            result.setId(-1);
        }

        realm.commitTransaction();
        realm.close();

        return result;
    }

    /**
     * Copies every stored Address into one detached list; with no rows the result is an empty
     * list.
     */
    private static List<Address> read() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        List<Address> result = realm.copyFromRealm(realm.where(Address.class).findAll());
        realm.commitTransaction();
        realm.close();
        return result;
    }

    /**
     * Nothing is read until subscription, and each subscriber triggers its own read() on an io
     * thread. An exception thrown inside subscribe reaches the subscriber through onError.
     */
    public static Single<List<Address>> rxRead() {
        return Single.create(new SingleOnSubscribe<List<Address>>() {
            @Override
            public void subscribe(SingleEmitter<List<Address>> emitter) throws Exception {
                emitter.onSuccess(Address.read());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A missing id is not an error: the Single succeeds with the placeholder whose id is -1.
     */
    public static Single<Address> rxRead(final int idAddress) {
        return Single.create(new SingleOnSubscribe<Address>() {
            @Override
            public void subscribe(SingleEmitter<Address> emitter) throws Exception {
                emitter.onSuccess(Address.read(idAddress));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs synchronously on the caller's thread. The objects in lst are copied into the Realm; the
     * caller's own instances stay unmanaged afterwards.
     */
    public static void write(List<Address> lst) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(lst);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Public getters and setters forward to the realmGet$ and realmSet$ methods instead of the
     * fields, so a proxy that overrides those methods controls all access.
     */
    public String getCity() {
        return realmGet$city();
    }

    public String getCountry() {
        return realmGet$country();
    }

    public Date getCreatedDatetime() {
        return realmGet$createdDatetime();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getProvince() {
        return realmGet$province();
    }

    public String getRoute() {
        return realmGet$route();
    }

    public int getUser() {
        return realmGet$user();
    }

    public String getZip_code() {
        return realmGet$zip_code();
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public Date realmGet$createdDatetime() {
        return createdDatetime;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public String realmGet$route() {
        return route;
    }

    @Override
    public int realmGet$user() {
        return user;
    }

    @Override
    public String realmGet$zip_code() {
        return zip_code;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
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
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$route(String route) {
        this.route = route;
    }

    @Override
    public void realmSet$user(int user) {
        this.user = user;
    }

    @Override
    public void realmSet$zip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setCreatedDatetime(Date createdDatetime) {
        realmSet$createdDatetime(createdDatetime);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public void setRoute(String route) {
        realmSet$route(route);
    }

    public void setUser(int user) {
        realmSet$user(user);
    }

    public void setZip_code(String zip_code) {
        realmSet$zip_code(zip_code);
    }
}
