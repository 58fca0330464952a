/*
 * Wraps each driving-related REST call in a static method that takes an RxJava SingleObserver and
 * adapts Observable callbacks to it. onSubscribe and onError are forwarded, the emitted value
 * becomes onSuccess, and onComplete is ignored. Instructors, vehicles and lesson writes are also
 * stored through the data classes' static write methods, some before and some after the observer
 * is told. Outgoing dates become GMT strings ending in Z, using a formatter built inside each
 * call. The delete path picks its endpoint from the shared current role, and two methods ask for
 * the v2 response format through an Accept header.
 */
package com.evnorio.autoscuolaguidaevai.network.retroController;

import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.TeachersInstructors;
import com.evnorio.autoscuolaguidaevai.data.UserDriving;
import com.evnorio.autoscuolaguidaevai.data.UserDrivingBuilder;
import com.evnorio.autoscuolaguidaevai.data.Vehicle;
import com.evnorio.autoscuolaguidaevai.data.VehicleDriving;
import com.evnorio.autoscuolaguidaevai.network.Retro;
import com.evnorio.autoscuolaguidaevai.network.retroInterface.RetroDrivingInterface;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class RetroDrivingController {
    /**
     * Fetches the teachers and instructors of a school; the observer gets the response before it
     * is stored.
     */
    public static void getTeachersInstructors(int schoolId, final SingleObserver<TeachersInstructors> observer) {

        Retro.subscribeRetroInterfaceHandleError(RetrofitClient
                .getClient()
                .createService(RetroDrivingInterface.class)
                .getTeachersInstructors(schoolId), new Observer<TeachersInstructors>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(TeachersInstructors teachersInstructors) {
                        observer.onSuccess(teachersInstructors);
                        // The id is set to 0 after onSuccess, but on the same object the observer
                        // received, so the observer's reference also ends up with id 0 once this
                        // line runs.
                        teachersInstructors.setId(0);
                        TeachersInstructors.write(teachersInstructors);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    // Only onNext and onError end the Single, so a source that completes without
                    // emitting leaves the observer with no terminal call.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Loads a school's vehicles; the list is handed to the observer first and then written locally
     * as a whole.
     */
    public static void getVehicles(final SingleObserver<List<Vehicle>> observer, int schoolId) {
        Retro.subscribeRetroInterfaceHandleError(RetrofitClient
                .getClient()
                .createService(RetroDrivingInterface.class)
                .getVehicles(schoolId), new Observer<List<Vehicle>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<Vehicle> vehicles) {
                        observer.onSuccess(vehicles);
                        Vehicle.write(vehicles);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks for vehicle bookings of the given id between two instants; unlike the other reads here,
     * the result is passed on but not stored.
     */
    public static void getVehiclesDriving(final SingleObserver<List<VehicleDriving>> observer, int id,
                                          final Date startDate, final Date endDate) {

        // A new formatter per call means no instance is shared across threads. The pattern writes
        // a literal Z after the time, which only matches because the zone is forced to GMT on the
        // next line: a 09:15 local time in a zone two hours ahead of GMT is sent with hour 07.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final String start = simpleDateFormat.format(startDate);
        final String end = simpleDateFormat.format(endDate);

        Retro.subscribeRetroInterfaceHandleError(RetrofitClient
                .getClient()
                .createService(RetroDrivingInterface.class)
                .getVehicleDriving(id, start, end), new Observer<List<VehicleDriving>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<VehicleDriving> vehicleDrivings) {

                        observer.onSuccess(vehicleDrivings);

                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Creates a lesson from a local UserDriving. Instructor, vehicle and student must be set: a
     * null one throws NullPointerException while the map is built, before any request, and the
     * observer gets no callback.
     */
    public static void sendDriving(final UserDriving driving, final SingleObserver<UserDriving> observer) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        HashMap<String, Object> params = new HashMap<>();
        // Related entities are sent by id only, while driving_school goes out as whatever
        // getDrivingSchool returns.
        params.put("instructor", driving.getInstructor().getId());
        params.put("vehicle", driving.getVehicle().getId());
        params.put("start_datetime", simpleDateFormat.format(driving.getStartDate()));
        params.put("end_datetime", simpleDateFormat.format(driving.getEndDate()));
        params.put("is_active", driving.isActive());
        params.put("student", driving.getStudent().getId());
        params.put("driving_school", driving.getDrivingSchool());

        Retro.subscribeRetroInterfaceHandleError(RetrofitClient
                .getClient()
                .createService(RetroDrivingInterface.class)
                .sendDriving(params), new Observer<UserDrivingBuilder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(UserDrivingBuilder userDrivingBuilder) {
                        // The reply only supplies the server id and task id; they are copied onto
                        // the caller's object, which is then stored and returned, so the observer
                        // receives the same instance it passed in.
                        driving.setId(userDrivingBuilder.getId());
                        driving.setTask_id(userDrivingBuilder.getTaskId());
                        UserDriving.write(driving);

                        observer.onSuccess(driving);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts to the same sendDriving endpoint as a lesson, but with an unavailability value and no
     * vehicle or student, so only the instructor must be non-null here.
     */
    public static void sendUnavailabilityDriving(final UserDriving driving, final SingleObserver<UserDriving> observer) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        HashMap<String, Object> params = new HashMap<>();
        params.put("unavailability", driving.getUnavailability());
        params.put("instructor", driving.getInstructor().getId());
        params.put("start_datetime", simpleDateFormat.format(driving.getStartDate()));
        params.put("end_datetime", simpleDateFormat.format(driving.getEndDate()));
        params.put("is_active", driving.isActive());
        params.put("driving_school", driving.getDrivingSchool());

        Retro.subscribeRetroInterfaceHandleError(RetrofitClient
                .getClient()
                .createService(RetroDrivingInterface.class)
                .sendDriving(params), new Observer<UserDrivingBuilder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(UserDrivingBuilder userDrivingBuilder) {
                        driving.setId(userDrivingBuilder.getId());
                        driving.setTask_id(userDrivingBuilder.getTaskId());
                        UserDriving.write(driving);

                        observer.onSuccess(driving);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the v2 format. The whole response is written first, and the observer then gets
     * UserDriving.read(idInstructor) instead of the raw response list.
     */
    public static void getDrivingSchoolDrivings(final int idInstructor, final SingleObserver<List<UserDriving>> observer) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json;version=v2");

        Retro.subscribeRetroInterfaceHandleError(RetrofitClient
                .getClient()
                .createService(RetroDrivingInterface.class, headers)
                .getDrivingSchoolDrivings(idInstructor), new Observer<List<UserDriving>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<UserDriving> userDrivings) {
                        // Writing before reading lets the read on the next line see the rows that
                        // were just fetched.
                        UserDriving.write(userDrivings);
                        observer.onSuccess(UserDriving.read(idInstructor));
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes softly: the request only sends is_active set to false, with the v2 Accept header.
     * The reply body is ignored; on any emission the local object is marked inactive, stored and
     * handed back.
     */
    public static void deleteDriving(final UserDriving userDriving, final SingleObserver<UserDriving> observer) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("is_active", false);

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json;version=v2");

        // The role is read once, when the call is made, so a later role change does not alter a
        // request already built.
        int roleType = SharedController.getInstance().currentRole;

        // role 0 deletes through the admin endpoint, role 2 through the instructor one, others have no request
        Retro.subscribeRetroInterfaceHandleError(roleType == 0
                ? RetrofitClient
                    .getClient()
                    .createService(RetroDrivingInterface.class, headers)
                    .deleteAdminDriving(userDriving.getId(), param)
                : roleType == 2
                ? RetrofitClient
                        .getClient()
                        .createService(RetroDrivingInterface.class, headers)
                        .deleteInstructorDriving(userDriving.getId(), param)
                : null, new Observer<UserDrivingBuilder>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(UserDrivingBuilder userDrivingBuilder) {
                userDriving.setActive(false);
                UserDriving.write(userDriving);

                observer.onSuccess(userDriving);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
