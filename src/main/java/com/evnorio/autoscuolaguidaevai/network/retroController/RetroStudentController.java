/*
 * Static wrappers over RetroStudentInterface for listing, reading and updating students. Each
 * passes a Retrofit call to Retro.subscribeRetroInterfaceHandleError and forwards the subscribe,
 * error and item signals to the caller's SingleObserver. Query and body values travel as
 * String-keyed maps built fresh per call. List queries pick the teacher, instructor or admin
 * endpoint by role and stamp each returned user with that role and school. Calls returning a
 * single user pass it to User.write before the caller is notified, and the integer constants are
 * action codes for contestActionCompleted.
 */
package com.evnorio.autoscuolaguidaevai.network.retroController;

import com.evnorio.autoscuolaguidaevai.data.ResponsePage;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.network.Retro;
import com.evnorio.autoscuolaguidaevai.network.retroInterface.RetroStudentInterface;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

import okhttp3.ResponseBody;
import retrofit2.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class RetroStudentController {

    /**
     * Action codes for contestActionCompleted, which sends the number as a string; the values 0 to
     * 17 each appear once but are declared out of numeric order, with 3 and 4 listed after 7.
     */
    public static final int REGISTRATION = 0;
    public static final int SCHOOL_SUBSCRIPTION = 1;
    public static final int APP_OPENED = 2;
    public static final int QUIZ_NO_ERRORS = 5;
    public static final int QUIZ_NO_ERRORS_EX = 6;
    public static final int FIRST_MEX_TO_SCHOOL = 7;
    public static final int MAX_QUIZ_ERRORS = 3;
    public static final int MAX_QUIZ_ERRORS_EX = 4;
    public static final int BUY_TAGBOOK = 8;
    public static final int SCHOOL_CHECK_IN = 9;
    public static final int GET_TAGBOOK_IN_SCHOOL = 10;
    public static final int VIEW_VIDEO = 11;
    public static final int VIEW_NEWS = 12;
    public static final int APP_REVIEW = 13;
    public static final int MEX_TO_SCHOOL = 14;
    public static final int FREE_LESSON = 15;
    public static final int THEORY_EXAM = 16;
    public static final int SCHOOL_REVIEW = 17;

    public RetroStudentController() {
    }

    /**
     * search must be non-null, as a query value. The page is asked as given, with or without a
     * search, so a search pages on as the full list does; callers restart from 1 on a new search.
     */
    public static void getStudent(int page, int schoolId, int role, String search, boolean guest, boolean archived, final SingleObserver<ResponsePage<List<User>>> obs){
        RetroStudentInterface api = RetrofitClient.getClient().createService(RetroStudentInterface.class);
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("driving_school", schoolId);
        map.put("search", search);
        map.put("ordering", "firstname");
        map.put("is_archived",archived);
        // last_two_weeks is added only for guest listings; for non-guests the key is absent rather
        // than false.
        if(guest){map.put("last_two_weeks",true);}
        map.put("is_guest", guest);
        Observable<Response<ResponsePage<List<User>>>> observable;
        // role 1 = teacher, 2 = instructor, anything else = admin
        switch (role){
            case 1: observable = api.getTeacherStudents(map);break;
            case 2: observable = api.getInstructorStudents(map);break;
            default: observable  = api.getAdminStudents(map);
        }

        Retro.subscribeRetroInterfaceHandleError(observable, new Observer<ResponsePage<List<User>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            // Empty because SingleObserver has no completion signal; the page was already
            // delivered from onNext.
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(ResponsePage<List<User>> users) {
                // Role and school are set from this call's arguments, overwriting whatever the
                // response held, so each user carries the context it was listed under.
                for(User user : users.results) {
                    user.setRole(role);
                    user.setSchool(schoolId);
                }
                // The whole page object is passed on, not just results, so the caller also gets
                // the paging fields ResponsePage carries.
                obs.onSuccess(users);
            }
        });
    }

    /**
     * Looks up one user by id through the admin endpoint, whatever the caller's role. A count of 0
     * yields onSuccess(null), so callers must handle null; otherwise the first result goes to
     * User.write and is then returned.
     */
    public static void getModifyUsers(int idUser, int idSchool, final SingleObserver<User> obs) {
        Map<String, Object> map = new HashMap<>();
        map.put("driving_school", idSchool);
        map.put("id", idUser);

        RetroStudentInterface api = RetrofitClient.getClient().createService(RetroStudentInterface.class);
        Retro.subscribeRetroInterfaceHandleError(api.getAdminStudents(map), new Observer<ResponsePage<List<User>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(ResponsePage<List<User>> users) {
                if(users.count!=0){
                    User user = users.results.get(0);
                    User.write(user);
                    obs.onSuccess(user);
                }else{
                    obs.onSuccess(null);
                }
            }
        });

    }

    /**
     * Sends the flags, study status and video fields below to the sendModifyUsers endpoint for
     * this student; the User in the reply goes to User.write and then to obs.
     */
    public static void sendModifyUsers( final User student, final SingleObserver<User> obs) {
        // The milliseconds are followed by 000 to make the six-digit microsecond fraction.
        // 12:00:00.123 prints as 12:00:00.123000, followed by a literal Z in GMT.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.ITALY);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        Map<String, Object> map = new HashMap<>();
        map.put("is_archived", student.isArchivied());
        map.put("has_ebook", student.isHasEbook());
        map.put("is_adv_active", student.isAdvActive());
        map.put("is_partner_active", student.isPartnerActive());
        map.put("status_study",student.getStatusStudy());
        map.put("video_state", student.getVideoState());
        map.put("has_mini_video_unlocked", student.isHasMiniVideoUnlocked());
        // The start date is put before the end date is formatted, so a null end date leaves only
        // start_videos_datetime in the map, while a null start date leaves both out.
        try {
            map.put("start_videos_datetime", formatter.format(student.getStartVideosDatetime()));
            map.put("end_videos_datetime", formatter.format(student.getEndVideosDatetime()));
        } catch(NullPointerException e) {
            //If a video date is missing, the date fields are left out
        }

        RetroStudentInterface api = RetrofitClient.getClient().createService(RetroStudentInterface.class);
        // student.getId() picks the user to update, and map holds the fields sent for it.
        Retro.subscribeRetroInterfaceHandleError(api.sendModifyUsers(student.getId(),map), new Observer<User>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(User user) {
                User.write(user);
                obs.onSuccess(user);
            }
        });
    }

    /**
     * Fetches every matching student in one request by asking for page 1 with page_size 999. Only
     * non-archived, non-guest users of the given license type are requested, and any results past
     * 999 are not fetched.
     */
    public static void getAllStudent(int schoolId, int role, int licenseType, String search, final SingleObserver<ResponsePage<List<User>>> obs){
        RetroStudentInterface api = RetrofitClient.getClient().createService(RetroStudentInterface.class);
        Map<String, Object> map = new HashMap<>();
        map.put("driving_school", schoolId);
        map.put("search", search);
        map.put("license_type", licenseType);
        map.put("is_archived",false);
        map.put("is_guest",false);
        map.put("ordering", "firstname");
        map.put("page", 1);
        map.put("page_size", 999);

        Observable<Response<ResponsePage<List<User>>>> observable;
        // role 1 = teacher, 2 = instructor, anything else = admin
        switch (role){
            case 1: observable = api.getTeacherStudents(map);break;
            case 2: observable = api.getInstructorStudents(map);break;
            default: observable  = api.getAdminStudents(map);
        }

        Retro.subscribeRetroInterfaceHandleError(observable, new Observer<ResponsePage<List<User>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(ResponsePage<List<User>> users) {
                for(User user : users.results) {
                    user.setRole(role);
                    user.setSchool(schoolId);
                }
                obs.onSuccess(users);
            }
        });
    }

    /**
     * Changes a student's email and password through the same endpoint sendModifyUsers uses, with
     * a body holding only those two fields; the returned user is written and passed on.
     */
    public static void sendCredential(int idStudent, String email, String password, final SingleObserver<User> obs){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ITALY);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);

        RetroStudentInterface api = RetrofitClient.getClient().createService(RetroStudentInterface.class);
        Retro.subscribeRetroInterfaceHandleError(api.sendModifyUsers(idStudent,map), new Observer<User>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(User user) {
                User.write(user);
                obs.onSuccess(user);
            }
        });
    }

    /**
     * The action code is sent as a string, so VIEW_VIDEO goes out as "11". The reply body is
     * ignored and success is always reported as true.
     */
    public static void contestActionCompleted( int action, final SingleObserver<Boolean> obs){

        HashMap<String, Object> map = new HashMap<>();
        map.put("action", String.valueOf(action));
        RetroStudentInterface api = RetrofitClient.getClient().createService(RetroStudentInterface.class);
        Retro.subscribeRetroInterfaceHandleError(api.contestActionCompleted(map), new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                obs.onSuccess(true);
            }
        });
    }

    /**
     * Teacher and instructor ids are each joined into a comma-separated string; an empty array
     * omits that key entirely, which also keeps substring from being called on an empty string.
     */
    public static void associateStudent(User user, int[] teachers, int[] instructors, final SingleObserver<ResponseBody> obs) {
        Map<String, Object> map = new HashMap<>();
        if(teachers.length>0){
            String ids = "";
            for(int id : teachers)
                ids = ids + id + ",";
            // The loop leaves a trailing comma that substring drops: teachers {4, 9} build "4,9,"
            // and send "4,9".
            map.put("teachers", ids.substring(0,ids.length()-1));
        }
        if(instructors.length>0){
            String ids = "";
            for(int id : instructors)
                ids = ids + id + ",";
            map.put("instructors", ids.substring(0,ids.length()-1));
        }
        // user.getLicenseType() must be non-null here; only its id is sent.
        map.put("license_type", user.getLicenseType().getId());

        Map<String, String> header = new HashMap<>();
        // Only this method in the class sends an Accept header asking for version v2, by passing
        // the header map to createService.
        header.put("Accept","application/json;version=v2");
        RetroStudentInterface api = RetrofitClient.getClient().createService(RetroStudentInterface.class, header);
        Retro.subscribeRetroInterfaceHandleError(api.associateStudent(user.getId(), map), new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);

            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // The raw ResponseBody is handed to the caller unread.
                obs.onSuccess(responseBody);
            }
        });
    }
}
