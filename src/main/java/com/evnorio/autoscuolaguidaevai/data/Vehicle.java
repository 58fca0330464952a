package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmQuery;
import io.realm.c0;
import io.realm.internal.n;
import io.realm.l1;
import io.realm.u;

import java.util.List;

/**
 * Stored model for a vehicle. Its public getters and setters route through realmGet$/realmSet$,
 * like UserDriving.
 */
public class Vehicle extends c0 implements l1 {

    private int id;

    private String name;

    @SerializedName("license_plate")
    private String licensePlate;

    private String type;

    public Vehicle() {
        // proxy instances set up their Realm state here
        if (this instanceof n) {
            ((n) this).b();
        }
    }

    public static void write(UserDriving userDriving) {
        u realm = u.r0();
        realm.a();
        realm.j0(userDriving);
        realm.n();
        realm.close();
    }

    /**
     * Runs the same y0(Vehicle.class).j().b() chain as delete() before k0, between the same a()
     * and n() calls.
     */
    public static void write(List<Vehicle> userDrivings) {
        u realm = u.r0();
        realm.a();
        realm.y0(Vehicle.class).j().b();
        realm.k0(userDrivings);
        realm.n();
        realm.close();
    }

    /**
     * Private, so callers reach it only through rxRead. Returns every Vehicle row with no filter.
     */
    private static List<Vehicle> read() {
        u realm = u.r0();
        realm.a();
        RealmQuery<Vehicle> realmQuery = realm.y0(Vehicle.class);
        List<Vehicle> userDrivingList = realm.f0(realmQuery.j());
        realm.n();
        realm.close();
        return userDrivingList;
    }

    /**
     * Same threading as UserDriving.rxRead: read() runs on the io scheduler and the result arrives
     * on the Android main thread. An exception thrown inside subscribe reaches the subscriber as
     * an error.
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
        u realm = u.r0();
        realm.a();
        realm.y0(Vehicle.class).j().b();
        realm.n();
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
