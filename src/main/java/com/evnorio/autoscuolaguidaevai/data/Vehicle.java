/*
 * Stores vehicle rows with id, name, licensePlate and type in the default Realm and reads them
 * back. Each static helper opens the default Realm, runs one transaction and closes it:
 * write(List) swaps the whole table, read copies every row out as unmanaged objects, rxRead runs
 * read on an io thread and delivers on the Android main thread, and delete empties the table.
 * Getters and setters go through realmGet$/realmSet$, so a subclass that overrides those methods
 * decides where values live.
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
import io.realm.com_evnorio_autoscuolaguidaevai_data_VehicleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class Vehicle extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_VehicleRealmProxyInterface {

    private int id;

    private String name;

    /**
     * Gson reads this from license_plate, while the other fields map by their Java names.
     */
    @SerializedName("license_plate")
    private String licensePlate;

    private String type;

    public Vehicle() {
        // proxy instances set up their Realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static void write(UserDriving userDriving) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(userDriving);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Runs the same where(Vehicle.class).findAll().deleteAllFromRealm() chain as delete() before copyToRealmOrUpdate,
     * between the same beginTransaction() and commitTransaction() calls.
     */
    public static void write(List<Vehicle> vehicles) {
        // The table ends up holding only the given vehicles, and an empty list leaves it empty.
        // Readers never see a half-replaced table because both steps commit together.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(Vehicle.class).findAll().deleteAllFromRealm();
        realm.copyToRealmOrUpdate(vehicles);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Private, so callers reach it only through rxRead. copyFromRealm makes unmanaged copies that
     * stay readable after realm.close(), and with no rows the list is empty.
     */
    private static List<Vehicle> read() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<Vehicle> realmQuery = realm.where(Vehicle.class);
        List<Vehicle> vehicles = realm.copyFromRealm(realmQuery.findAll());
        realm.commitTransaction();
        realm.close();
        return vehicles;
    }

    /**
     * Deferred until subscription: each subscriber triggers a fresh read on Schedulers.io() and
     * receives the list on the Android main thread.
     */
    public static Single<List<Vehicle>> rxRead() {
        return Single.create(new SingleOnSubscribe<List<Vehicle>>() {
            @Override
            public void subscribe(SingleEmitter<List<Vehicle>> emitter) throws Exception {
                emitter.onSuccess(Vehicle.read());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void delete() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(Vehicle.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getLicensePlate() {
        return realmGet$licensePlate();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * These bodies only read and write the fields; they are used when no subclass overrides them,
     * as with copies from copyFromRealm.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$licensePlate() {
        return licensePlate;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$licensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setLicensePlate(String licensePlate) {
        realmSet$licensePlate(licensePlate);
    }

    public void setType(String type) {
        realmSet$type(type);
    }
}
