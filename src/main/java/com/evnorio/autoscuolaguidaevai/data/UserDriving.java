/*
 * Holds a booking-style record with start and end Date values, an isActive flag, text fields, and
 * links to instructor and student User objects and a Vehicle, parsed by Gson and stored in the
 * default Realm. Each static helper opens the default Realm, runs one transaction and closes it:
 * write stores rows, read returns detached copies of one instructor's active rows, rxRead runs
 * read off the main thread, and delete empties the table. Public getters and setters go through
 * the realmGet$/realmSet$ methods rather than touching the fields.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.com_evnorio_autoscuolaguidaevai_data_UserDrivingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

public class UserDriving extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_UserDrivingRealmProxyInterface {

    private int id;

    /**
     * Gson fills this from the JSON key is_active, but Realm queries still refer to it by the Java
     * name isActive, as read(int) does.
     */
    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("start_datetime")
    private Date startDate;

    @SerializedName("end_datetime")
    private Date endDate;

    private String unavailability;

    @SerializedName("driving_school")
    private int drivingSchool;

    /**
     * read(int) filters on this link's id through the query path instructor.id, so renaming this
     * field or User's id breaks that query string.
     */
    private User instructor;

    private User student;

    private Vehicle vehicle;

    /**
     * Has no SerializedName, so Gson maps it from the key task_id by field name;
     * UserDrivingBuilder names the same key explicitly on taskId.
     */
    private String task_id;

    public UserDriving() {
        // proxy instances set up their Realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Stores a single row with copyToRealmOrUpdate. It skips the
     * where(UserDriving.class).findAll().deleteAllFromRealm() step that the list overload runs first.
     */
    public static void write(UserDriving userDriving) {
        // Each call opens its own default Realm instance and closes it after the commit, so the
        // caller is left with nothing to release.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(userDriving);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Because the delete and the copy commit together, the table ends up holding only the rows in
     * userDrivings, and readers never see an empty table in between. For example, stored rows A, B
     * and C plus a list holding B and D leave B and D; an empty list leaves the table empty.
     */
    public static void write(List<UserDriving> userDrivings) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Same chain as delete(). It runs between the same beginTransaction() and commitTransaction() calls as
        // copyToRealmOrUpdate, and before it.
        realm.where(UserDriving.class).findAll().deleteAllFromRealm();
        realm.copyToRealmOrUpdate(userDrivings);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns only rows whose instructor.id equals instructorId and whose isActive is true. The
     * list comes from RealmResults before commitTransaction() and close() run.
     */
    public static List<UserDriving> read(int instructorId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<UserDriving> realmQuery = realm.where(UserDriving.class);
        // These strings name Java fields, not SerializedName keys: "isActive", not "is_active". Renaming
        // instructor, its id or isActive means updating these strings too.
        realmQuery.equalTo("instructor.id", instructorId);
        realmQuery.equalTo("isActive", Boolean.TRUE);
        // copyFromRealm turns the live RealmResults into unmanaged copies, which is why the list
        // can still be returned after realm.close(); no match gives an empty list.
        List<UserDriving> userDrivingList = realm.copyFromRealm(realmQuery.findAll());
        realm.commitTransaction();
        realm.close();
        return userDrivingList;
    }

    /**
     * Nothing runs until subscription, and each subscription repeats the query. read opens and
     * closes the default Realm on a Schedulers.io() thread, and the list is delivered on the
     * Android main thread. userId is passed straight to read as the instructor id.
     */
    public static Single<List<UserDriving>> rxRead(final int userId) {
        return Single.<List<UserDriving>>create(emitter -> emitter.onSuccess(UserDriving.read(userId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs the same where(UserDriving.class).findAll().deleteAllFromRealm() chain that write(List) runs before
     * copyToRealmOrUpdate.
     */
    public static void delete() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(UserDriving.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Public accessors call realmGet$/realmSet$ instead of the fields, so a subclass that
     * overrides those methods (the RealmObjectProxy case checked in the constructor) decides where
     * each value is read from and written to.
     */
    public int getId() {
        return realmGet$id();
    }

    public boolean isActive() {
        return realmGet$isActive();
    }

    public Date getStartDate() {
        return realmGet$startDate();
    }

    public Date getEndDate() {
        return realmGet$endDate();
    }

    public String getUnavailability() {
        return realmGet$unavailability();
    }

    public int getDrivingSchool() {
        return realmGet$drivingSchool();
    }

    public User getInstructor() {
        return realmGet$instructor();
    }

    public User getStudent() {
        return realmGet$student();
    }

    public Vehicle getVehicle() {
        return realmGet$vehicle();
    }

    public String getTask_id() {
        return realmGet$task_id();
    }

    /**
     * These bodies only read and write the plain fields; they serve instances with no overriding
     * subclass, such as the copies copyFromRealm returns or a new UserDriving().
     */
    @Override
    public int realmGet$drivingSchool() {
        return drivingSchool;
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
    public User realmGet$instructor() {
        return instructor;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public Date realmGet$startDate() {
        return startDate;
    }

    @Override
    public User realmGet$student() {
        return student;
    }

    @Override
    public String realmGet$task_id() {
        return task_id;
    }

    @Override
    public String realmGet$unavailability() {
        return unavailability;
    }

    @Override
    public Vehicle realmGet$vehicle() {
        return vehicle;
    }

    @Override
    public void realmSet$drivingSchool(int drivingSchool) {
        this.drivingSchool = drivingSchool;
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
    public void realmSet$instructor(User instructor) {
        this.instructor = instructor;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$startDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$student(User student) {
        this.student = student;
    }

    @Override
    public void realmSet$task_id(String task_id) {
        this.task_id = task_id;
    }

    @Override
    public void realmSet$unavailability(String unavailability) {
        this.unavailability = unavailability;
    }

    @Override
    public void realmSet$vehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    public void setStartDate(Date startDate) {
        realmSet$startDate(startDate);
    }

    public void setEndDate(Date endDate) {
        realmSet$endDate(endDate);
    }

    public void setUnavailability(String unavailability) {
        realmSet$unavailability(unavailability);
    }

    public void setDrivingSchool(int drivingSchool) {
        realmSet$drivingSchool(drivingSchool);
    }

    public void setInstructor(User instructor) {
        realmSet$instructor(instructor);
    }

    public void setStudent(User student) {
        realmSet$student(student);
    }

    public void setVehicle(Vehicle vehicle) {
        realmSet$vehicle(vehicle);
    }

    public void setTask_id(String task_id) {
        realmSet$task_id(task_id);
    }
}
