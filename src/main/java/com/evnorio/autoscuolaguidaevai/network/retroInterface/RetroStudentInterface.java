/*
 * Retrofit endpoints for students: paged student lists for each viewer role, reading and patching
 * a student's editable record, associating a student using roles and school, and reporting contest
 * actions.
 */
package com.evnorio.autoscuolaguidaevai.network.retroInterface;

import com.evnorio.autoscuolaguidaevai.data.ResponsePage;
import com.evnorio.autoscuolaguidaevai.data.User;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetroStudentInterface {
    /**
     * Each map entry becomes a query parameter through its value's string form, so the caller
     * builds the page number and role filters; a null key or value makes Retrofit throw. The
     * instructor and teacher lists below take the same map.
     */
    @GET("api/students/admin_students/")
    Observable<Response<ResponsePage<List<User>>>> getAdminStudents(@QueryMap Map<String, Object> rolesAndPage);

    @GET("api/students/instructor_students/")
    Observable<Response<ResponsePage<List<User>>>> getInstructorStudents(@QueryMap Map<String, Object> rolesAndPage);

    @GET("api/students/teacher_students/")
    Observable<Response<ResponsePage<List<User>>>> getTeacherStudents(@QueryMap Map<String, Object> rolesAndPage);

    @POST("api/contest-user-actions/")
    Observable<Response<ResponseBody>> contestActionCompleted(@Body Map<String, Object> contests);

    @GET("api/modify-users/{id}/")
    Observable<Response<User>> getModifyUsers(@Path("id") int id);

    @PATCH("api/modify-users/{id}/")
    Observable<Response<User>> sendModifyUsers(@Path("id") int id, @Body Map<String, Object> users);

    @POST("api/modify-users/{id}/associate_student/")
    Observable<Response<ResponseBody>> associateStudent(@Path("id") int id, @Body Map<String, Object> rolesAndSchool);
}
