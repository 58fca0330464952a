/*
 * Handles calls for driving-school records, school settings, magic links and advertising
 * campaigns. Each method adapts an RxJava Observer to the caller's SingleObserver, turning the
 * emitted value into onSuccess and forwarding onSubscribe and onError. School results are written
 * to local storage before the observer hears of them, while statistics, campaigns and payment
 * replies are passed through unstored. Field changes go through the private update helper, which
 * sends only a partial map, and some replies are reshaped before delivery: the school list is
 * filtered and reversed, the campaign list is cut to its first entry, and the link is parsed out
 * of a raw body.
 */
package com.evnorio.autoscuolaguidaevai.network.retroController;

import com.evnorio.autoscuolaguidaevai.data.AdvertisingStatistic;
import com.evnorio.autoscuolaguidaevai.data.CampaignFacebook;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.network.Retro;
import com.evnorio.autoscuolaguidaevai.network.retroInterface.RetroSchoolInterface;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RetroSchoolController {
    /**
     * Builds a comma-separated id string with no trailing comma: [3, 7, 12] gives "3,7,12", and an
     * empty list gives an empty string.
     */
    public static void getDrivingSchools(final List<Integer> idSchools, final SingleObserver<List<School>> observer) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int index = 0; index < idSchools.size(); index++) {
            stringBuilder.append(String.valueOf(idSchools.get(index)));
            if (index < (idSchools.size() - 1))
                stringBuilder.append(",");
        }

        Retro.subscribeRetroInterfaceHandleError(RetrofitClient
                .getClient()
                .createService(RetroSchoolInterface.class)
                .getDrivingSchools(stringBuilder.toString()), new Observer<List<School>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<School> schools) {
                        // The observer gets the stored schools matching idSchools, reversed in
                        // place, rather than the server list; storage is written first so the
                        // filter sees the new rows.
                        School.write(schools);
                        List<School> schoolList = School.listSchoolFilter(idSchools);
                        Collections.reverse(schoolList);
                        observer.onSuccess(schoolList);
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
     * Only the keys in params are sent. The returned school is stored, keeping its local colour,
     * before the observer is told.
     */
    private static void update(int idSchool, Map<String, Object> params, final SingleObserver<School> observer) {
        Retro.subscribeRetroInterfaceHandleError(RetrofitClient.getClient()
                .createService(RetroSchoolInterface.class)
                .update(idSchool, params), new Observer<School>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(School school) {
                        // School.write takes a list, so the single school is wrapped in a
                        // one-element immutable list.
                        School.write(Collections.singletonList(school));
                        observer.onSuccess(school);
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

    public static void uploadPicture(int idSchool, String pathFile, final SingleObserver<School> observer) {
        // The request body is the pathFile string itself, encoded as UTF-8 text with the
        // text/x-markdown media type.
        RequestBody file = RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"), pathFile);

        Retro.subscribeRetroInterfaceHandleError(RetrofitClient.getClient()
                .createService(RetroSchoolInterface.class)
                .uploadPicture(idSchool, file), new Observer<School>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    // The returned school is written through the same path as update before the
                    // observer is told.
                    @Override
                    public void onNext(School school) {
                        School.write(Collections.singletonList(school));
                        observer.onSuccess(school);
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
     * Sends only accepted_dpa set to true, leaving every other school field out of the request.
     */
    public static void acceptDpa(int id, final SingleObserver<School> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("accepted_dpa", true);

        update(id, params, observer);
    }


    public static void getMagicLink(int idSchool, final SingleObserver<String> observer) {

        // The response is requested as a raw body and parsed by hand below.
        Retro.subscribeRetroInterfaceHandleError(RetrofitClient
                .getClient()
                .createService(RetroSchoolInterface.class)
                .getMagicLinks(idSchool), new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    // A successful response always ends in onSuccess: with the magic_link value,
                    // or with an empty string when the body is null, cannot be read, is not JSON
                    // or lacks the key, since getString throws JSONException for a missing key.
                    // Transport failures still reach onError.
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        JSONObject jObject = null;
                        String magicLink = "";

                        try {
                            if(responseBody != null) {
                                // string() reads the whole body and can throw IOException, which
                                // is caught below.
                                jObject = new JSONObject(responseBody.string());
                                magicLink = jObject.getString("magic_link");

                                observer.onSuccess(magicLink);
                                // Returning here keeps the fallback onSuccess below from firing a
                                // second time.
                                return;
                            }

                        } catch (JSONException e){
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        observer.onSuccess("");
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
     * Statistics are passed on as received and not stored.
     */
    public static void getAdvertisingStatics(int idSchool, final SingleObserver<List<AdvertisingStatistic>> observer){
        Retro.subscribeRetroInterfaceHandleError(RetrofitClient
                .getClient()
                .createService(RetroSchoolInterface.class)
                .getAdvertisingStatics(idSchool), new Observer<List<AdvertisingStatistic>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<AdvertisingStatistic> advertisingStatistics) {
                        observer.onSuccess(advertisingStatistics);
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

    public static void getCampaigns(int idSchool, final SingleObserver<CampaignFacebook> observer){
        Retro.subscribeRetroInterfaceHandleError(RetrofitClient
                .getClient()
                .createService(RetroSchoolInterface.class)
                .getCampaigns(idSchool), new Observer<List<CampaignFacebook>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);

                    }

                    @Override
                    public void onNext(List<CampaignFacebook> campaignFacebookList) {
                        // Only the first campaign is delivered; an empty list becomes onError with
                        // the message "empty campaigns", so a school without campaigns never gets
                        // a success.
                        if(campaignFacebookList.size() > 0)
                            observer.onSuccess(campaignFacebookList.get(0));
                        else
                            observer.onError(new Throwable("empty campaigns"));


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

    public static void changeCampaignStatus(int idCampaign, boolean active, int idSchool, final SingleObserver<CampaignFacebook> observer){
        // Only the chosen branch of the conditional is evaluated, so exactly one request is built:
        // true starts the campaign, false stops it. The returned campaign is not stored.
        Retro.subscribeRetroInterfaceHandleError((active)
                ? RetrofitClient.getClient().createService(RetroSchoolInterface.class).startCampaign(idCampaign,idSchool)
                : RetrofitClient.getClient().createService(RetroSchoolInterface.class).stopCampaign(idCampaign,idSchool),
                new Observer<CampaignFacebook>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(CampaignFacebook campaignFacebook) {
                observer.onSuccess(campaignFacebook);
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
     * Sends budget and payment_type and hands the raw response body to the observer without
     * reading it.
     */
    public static void sendRetargetingRechargeRequest(int amount, int paymentType, final SingleObserver<ResponseBody> observer) {

        Map<String, Object> params = new HashMap<>();
        params.put("budget", amount);
        params.put("payment_type", paymentType);

        Retro.subscribeRetroInterfaceHandleError(RetrofitClient.getClient().createService(RetroSchoolInterface.class)
                .sendRetargetingRechargeRequest(params), new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                observer.onSuccess(responseBody);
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
