/*
 * Realm-storable record of a time span, start_datetime to end_datetime in Gson terms, tied to a
 * vehicle by its int id rather than by a Vehicle link. It has no storage helpers of its own. Its
 * public getters and setters pass through realmGet$/realmSet$, whose bodies here just read and
 * write the fields, so a subclass overriding them controls storage.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_evnorio_autoscuolaguidaevai_data_VehicleDrivingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class VehicleDriving extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_VehicleDrivingRealmProxyInterface {

    private int id;

    @SerializedName("start_datetime")
    private Date startDate;

    @SerializedName("end_datetime")
    private Date endDate;

    /**
     * A plain number, not a Vehicle link, so Realm queries cannot follow it to Vehicle fields the
     * way UserDriving's instructor.id path follows its link.
     */
    private int vehicle;

    public VehicleDriving() {
        // proxy instances set up their Realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public Date getStartDate() {
        return realmGet$startDate();
    }

    public Date getEndDate() {
        return realmGet$endDate();
    }

    public int getVehicle() {
        return realmGet$vehicle();
    }

    @Override
    public Date realmGet$endDate() {
        return endDate;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$startDate() {
        return startDate;
    }

    @Override
    public int realmGet$vehicle() {
        return vehicle;
    }

    @Override
    public void realmSet$endDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$startDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$vehicle(int vehicle) {
        this.vehicle = vehicle;
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setStartDate(Date startDate) {
        realmSet$startDate(startDate);
    }

    public void setEndDate(Date endDate) {
        realmSet$endDate(endDate);
    }

    public void setVehicle(int vehicle) {
        realmSet$vehicle(vehicle);
    }
}
