/*
 * Retrofit endpoints for driving-school data: advertising statistics, school details and updates,
 * image upload, magic links, and starting or pausing campaigns. Calls whose reply has no model
 * class return a raw ResponseBody.
 */
package com.evnorio.autoscuolaguidaevai.network.retroInterface;

import com.evnorio.autoscuolaguidaevai.data.AdvertisingStatistic;
import com.evnorio.autoscuolaguidaevai.data.CampaignFacebook;
import com.evnorio.autoscuolaguidaevai.data.School;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetroSchoolInterface {
    @GET("api/advertising-statistics/")
    Observable<Response<List<AdvertisingStatistic>>> getAdvertisingStatics(@Query("driving_school_id") int schoolId);

    /**
     * schoolList is a single string passed as is, so several ids must already be joined in the
     * form the server expects; null omits the filter.
     */
    @GET("api/driving-schools/")
    Observable<Response<List<School>>> getDrivingSchools(@Query("driving_schools") String schoolList);

    /**
     * Multipart PATCH that sends the image as the advertising_image part, on the same URL that
     * update below patches with a JSON map.
     */
    @Multipart
    @PATCH("api/driving-schools/{id}/")
    Observable<Response<School>> uploadPicture(@Path("id") int id, @Part("advertising_image") RequestBody file);

    @PATCH("api/driving-schools/{id}/")
    Observable<Response<School>> update(@Path("id") int id, @Body Map<String, Object> fields);

    @GET("api/magic-links/")
    Observable<Response<ResponseBody>> getMagicLinks(@Query("driving_school") int school);

    @GET("api/campaigns/")
    Observable<Response<List<CampaignFacebook>>> getCampaigns(@Query("referent_id") int schoolId);

    @POST("api/campaigns/{id}/pause/")
    Observable<Response<CampaignFacebook>> stopCampaign(@Path("id") int id, @Query("referent_id") int schoolId);

    @POST("api/campaigns/{id}/start/")
    Observable<Response<CampaignFacebook>> startCampaign(@Path("id") int id, @Query("referent_id") int schoolId);

    /**
     * Unlike the other paths, this one has no api/ prefix and no trailing slash, so it resolves
     * directly under the base URL.
     */
    @POST("send_retargeting_recharge_request")
    Observable<Response<ResponseBody>> sendRetargetingRechargeRequest(@Body Map<String, Object> body);

}
