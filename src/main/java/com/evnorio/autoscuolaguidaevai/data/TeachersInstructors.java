/*
 * Keeps one stored record that holds two lists of User, instructors and teachers, and answers
 * lookups over them. write saves a record with copyToRealmOrUpdate, delete removes every record,
 * and read returns a detached copy of the first record, or an empty one with id 0. The four filter
 * and search methods call read on the io scheduler and keep users whose classes match a license
 * type, or also list a given student id. Matches are collected in a HashMap keyed by user id, so
 * each user appears once and stored order is lost.
 */
package com.evnorio.autoscuolaguidaevai.data;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evnorio_autoscuolaguidaevai_data_TeachersInstructorsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeachersInstructors extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_TeachersInstructorsRealmProxyInterface {

    private int id;
    private RealmList<User> instructors;
    private RealmList<User> teachers;

    public TeachersInstructors() {

        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    /**
     * Inserts or replaces the record by primary key in one transaction; the User objects in both
     * lists are copied in the same call.
     */
    public static void write(TeachersInstructors teachersInstructors) {

        final Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        realm.copyToRealmOrUpdate(teachersInstructors);

        realm.commitTransaction();

        realm.close();

    }

    /**
     * Starts from an empty record with id 0 and two empty lists, so when nothing is stored callers
     * still get non-null lists. Otherwise findFirst, which has no sort, returns whichever record
     * the table yields first, and copyFromRealm detaches it so its lists stay usable after the
     * close.
     */
    private static TeachersInstructors read() {

        TeachersInstructors teachersInstructors = new TeachersInstructors();
        teachersInstructors.setId(0);
        teachersInstructors.setInstructors(new RealmList<User>());
        teachersInstructors.setTeachers(new RealmList<User>());

        final Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        final TeachersInstructors realmTeachersInstructors = realm
                .where(TeachersInstructors.class)
                .findFirst();

        if (realmTeachersInstructors != null)
            teachersInstructors = realm.copyFromRealm(realmTeachersInstructors);

        realm.commitTransaction();

        realm.close();

        return teachersInstructors;

    }

    /**
     * Removes every stored record in one transaction; a later read then returns the empty default.
     */
    public static void delete() {

        final Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        realm
                .where(TeachersInstructors.class)
                .findAll()
                .deleteAllFromRealm();

        realm.commitTransaction();
        realm.close();

    }

    /**
     * Runs read on the io scheduler and delivers on the Android main thread; an exception thrown
     * in subscribe reaches the subscriber as onError.
     */
    public static Single<TeachersInstructors> rxRead() {

        return Single.create(new SingleOnSubscribe<TeachersInstructors>() {
            @Override
            public void subscribe(SingleEmitter<TeachersInstructors> e) throws Exception {

                e.onSuccess(read());

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Keeps an instructor when at least one non-null class has this license type. Example:
     * instructor A (id 4, classes of license 1 and 2) and instructor B (id 9, one class of license
     * 2); licenseType 2 gives A and B, 1 gives only A, and 3 gives an empty list.
     */
    public static Single<List<User>> rxReadInstructorFilter(final int licenseType) {

        return Single.create(new SingleOnSubscribe<List<User>>() {
            @Override
            public void subscribe(SingleEmitter<List<User>> emitter) throws Exception {

                Map<Integer, User> instructorMap = new HashMap<>();

                RealmList<User> instructors = read().getInstructors();

                for (User u: instructors) {

                    // Skips an id already collected and any user without classes; a user matching
                    // on several classes is put under the same key each time, so it is listed
                    // once.
                    if (instructorMap.containsKey(u.getId()) || u.getInstructorClasses() == null || u.getInstructorClasses().size() <= 0)
                        continue;

                    for (Classes c: u.getInstructorClasses()) {

                        if (c == null)
                            continue;

                        if (c.getLicenseType() == licenseType) {

                            instructorMap.put(u.getId(), u);

                        }

                    }

                }

                // The result is a new list of the map's values, in HashMap iteration order rather
                // than stored order.
                emitter.onSuccess(new ArrayList<>(instructorMap.values()));

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Same rule as rxReadInstructorFilter, applied to getTeachers and getTeacherClasses.
     */
    public static Single<List<User>> rxReadTeacherFilter(final int licenseType) {

        return Single.create(new SingleOnSubscribe<List<User>>() {
            @Override
            public void subscribe(SingleEmitter<List<User>> emitter) throws Exception {

                Map<Integer, User> teacherMap = new HashMap<>();

                RealmList<User> teachers = read().getTeachers();

                for (User u: teachers) {

                    if (teacherMap.containsKey(u.getId()) || u.getTeacherClasses() == null || u.getTeacherClasses().size() <= 0)
                        continue;

                    for (Classes c: u.getTeacherClasses()) {

                        if (c == null)
                            continue;

                        if (c.getLicenseType() == licenseType) {

                            teacherMap.put(u.getId(), u);

                        }

                    }

                }

                emitter.onSuccess(new ArrayList<User>(teacherMap.values()));

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Keeps an instructor when one of their classes has this license type and lists studentId in
     * its getStudentSerializer array. Example: instructor 4 has a license 2 class with array [11,
     * 12]; studentId 12 with licenseType 2 returns that instructor, while licenseType 1 or
     * studentId 13 returns nothing.
     */
    public static Single<List<User>> rxSearchInInstructorClasses(final int studentId, final int licenseType) {

        return Single.create(new SingleOnSubscribe<List<User>>() {
            @Override
            public void subscribe(SingleEmitter<List<User>> emitter) throws Exception {

                Map<Integer, User> instructorMap = new HashMap<>();

                RealmList<User> instructors = read().getInstructors();

                for (User u: instructors) {

                    if (instructorMap.containsKey(u.getId()) || u.getInstructorClasses() == null || u.getInstructorClasses().size() <= 0)
                        continue;

                    for (Classes c: u.getInstructorClasses()) {

                        if (c == null)
                            continue;

                        // A class whose student array is null or empty is skipped, so it never
                        // matches.
                        if (c.getLicenseType() == licenseType)
                            if (c.getStudentSerializer() != null && c.getStudentSerializer().length > 0)
                                for (int id: c.getStudentSerializer())
                                    if (id == studentId)
                                        instructorMap.put(u.getId(), u);

                    }

                }

                emitter.onSuccess(new ArrayList<User>(instructorMap.values()));

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Teacher version of rxSearchInInstructorClasses, reading getTeachers and getTeacherClasses
     * with the same license and student checks.
     */
    public static Single<List<User>> rxSearchInTeacherClasses(final int studentId, final int licenseType) {

        return Single.create(new SingleOnSubscribe<List<User>>() {
            @Override
            public void subscribe(SingleEmitter<List<User>> emitter) throws Exception {

                Map<Integer, User> teacherMap = new HashMap<>();

                RealmList<User> teachers = read().getTeachers();

                for (User u: teachers) {

                    if (teacherMap.containsKey(u.getId()) || u.getTeacherClasses() == null || u.getTeacherClasses().size() <= 0)
                        continue;

                    for (Classes c: u.getTeacherClasses()) {

                        if (c == null)
                            continue;

                        if (c.getLicenseType() == licenseType)
                            if (c.getStudentSerializer() != null && c.getStudentSerializer().length > 0)
                                for (int id: c.getStudentSerializer())
                                    if (id == studentId)
                                        teacherMap.put(u.getId(), u);

                    }

                }

                emitter.onSuccess(new ArrayList<User>(teacherMap.values()));

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {

        realmSet$id(id);

    }

    public RealmList<User> getInstructors() {
        return realmGet$instructors();
    }

    public void setInstructors(RealmList<User> instructors) {

        realmSet$instructors(instructors);

    }

    public RealmList<User> getTeachers() {
        return realmGet$teachers();
    }

    public void setTeachers(RealmList<User> teachers) {

        realmSet$teachers(teachers);

    }

    /**
     * The list accessors use the raw RealmList type declared by the proxy interface; the typed
     * getters above return the same objects as RealmList<User>.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$instructors() {
        return instructors;
    }

    @Override
    public RealmList realmGet$teachers() {
        return teachers;
    }

    @Override
    public void realmSet$id(int id) {

        this.id = id;

    }

    @Override
    public void realmSet$instructors(RealmList instructors) {

        this.instructors = instructors;

    }

    @Override
    public void realmSet$teachers(RealmList teachers) {

        this.teachers = teachers;

    }

}
