/*
 * Retrofit endpoints for driving lessons and what they use: vehicle bookings in a date range,
 * creating and updating instructor or school lessons, and listing a school's vehicles and staff.
 */
package com.evnorio.autoscuolaguidaevai.network.retroInterface;

import com.evnorio.autoscuolaguidaevai.data.TeachersInstructors;
import com.evnorio.autoscuolaguidaevai.data.UserDriving;
import com.evnorio.autoscuolaguidaevai.data.UserDrivingBuilder;
import com.evnorio.autoscuolaguidaevai.data.Vehicle;
import com.evnorio.autoscuolaguidaevai.data.VehicleDriving;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetroDrivingInterface {
    /**
     * startDate and endDate are sent as plain strings, so their format must match what the server
     * parses; a null value is left out of the query.
     */
    @GET("api/vehicle-drivings/")
    Observable<Response<List<VehicleDriving>>> getVehicleDriving(@Query("vehicles") int id, @Query("start") String startDate, @Query("end") String endDate);

    @POST("api/instructor-drivings/")
    Observable<Response<UserDrivingBuilder>> sendDriving(@Body Map<String, Object> driving);

    /**
     * Despite the name, this sends a PATCH with the given fields, not an HTTP DELETE; the admin
     * variant below does the same on the driving-school resource.
     */
    @PATCH("api/instructor-drivings/{id}/")
    Observable<Response<UserDrivingBuilder>> deleteInstructorDriving(@Path("id") int id, @Body Map<String, Object> driving);

    @PATCH("api/driving-school-drivings/{id}/")
    Observable<Response<UserDrivingBuilder>> deleteAdminDriving(@Path("id") int id, @Body Map<String, Object> driving);

    @GET("api/driving-school-drivings/")
    Observable<Response<List<UserDriving>>> getDrivingSchoolDrivings(@Query("instructor") int instructor);

    @GET("api/vehicles/")
    Observable<Response<List<Vehicle>>> getVehicles(@Query("driving_school") int schoolId);

    @GET("api/teachers-instructors/")
    Observable<Response<TeachersInstructors>> getTeachersInstructors(@Query("driving_school") int schoolID);
}
