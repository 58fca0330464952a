/*
 * Holds one Facebook ad campaign record as Gson maps it from JSON. It has string ids for the ad,
 * creative, ad set and campaign, float budget and cost figures, int counters and status codes, and
 * start, end and sync timestamps. It is a plain mutable bean with one getter and setter per field
 * and no checks, so values stay exactly as parsed. Absent numeric keys leave 0 or 0.0, and absent
 * string or date keys leave null.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CampaignFacebook {

    /**
     * The Facebook ids are typed String, so they keep the text the JSON gives instead of being
     * parsed as numbers.
     */
    @SerializedName("ad_creative_id")
    private String adCreativeId;
    @SerializedName("ad_id")
    private String adId;
    @SerializedName("ad_ref_platform")
    private int adRefPlatform;
    @SerializedName("ad_set_id")
    private String adSetId;
    /**
     * Budget and cost values are float, so large sums or many decimal places lose precision when
     * parsed.
     */
    @SerializedName("budget_remaining")
    private float budgetRemaining;
    @SerializedName("budget_spent")
    private float budgetSpent;
    @SerializedName("campaign_id")
    private String campaignId;
    @SerializedName("cost_per_result")
    private float costPerResult;
    /**
     * effectiveStatus is a float while status below is an int; each keeps whatever numeric value
     * its key holds.
     */
    @SerializedName("effective_status")
    private float effectiveStatus;
    @SerializedName("end_datetime")
    private Date endDatetime;
    private int id;
    /**
     * These counters are ints, so a JSON value that is fractional or outside the int range makes
     * Gson parsing fail instead of being truncated.
     */
    @SerializedName("last_conversion_registered")
    private int lastConversionRegistered;
    @SerializedName("last_impression_registered")
    private int lastImpressionRegistered;
    /**
     * No check ties the three dates together, so an end date earlier than the start date is kept
     * as given.
     */
    @SerializedName("last_synchronized_date")
    private Date lastSynchronizedDate;
    @SerializedName("start_datetime")
    private Date startDatetime;
    /**
     * status is a plain int code, and this class does not interpret its values.
     */
    private int status;

    public String getAdCreativeId() {
        return adCreativeId;
    }

    public String getAdId() {
        return adId;
    }

    public int getAdRefPlatform() {
        return adRefPlatform;
    }

    public String getAdSetId() {
        return adSetId;
    }

    public float getBudgetRemaining() {
        return budgetRemaining;
    }

    public float getBudgetSpent() {
        return budgetSpent;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public float getCostPerResult() {
        return costPerResult;
    }

    public float getEffectiveStatus() {
        return effectiveStatus;
    }

    public Date getEndDatetime() {
        return endDatetime;
    }

    public int getId() {
        return id;
    }

    public int getLastConversionRegistered() {
        return lastConversionRegistered;
    }

    public int getLastImpressionRegistered() {
        return lastImpressionRegistered;
    }

    public Date getLastSynchronizedDate() {
        return lastSynchronizedDate;
    }

    public Date getStartDatetime() {
        return startDatetime;
    }

    public int getStatus() {
        return status;
    }

    public void setAdCreativeId(String adCreativeId) {
        this.adCreativeId = adCreativeId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdRefPlatform(int adRefPlatform) {
        this.adRefPlatform = adRefPlatform;
    }

    public void setAdSetId(String adSetId) {
        this.adSetId = adSetId;
    }

    public void setBudgetRemaining(float budgetRemaining) {
        this.budgetRemaining = budgetRemaining;
    }

    public void setBudgetSpent(float budgetSpent) {
        this.budgetSpent = budgetSpent;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCostPerResult(float costPerResult) {
        this.costPerResult = costPerResult;
    }

    public void setEffectiveStatus(float effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    public void setEndDatetime(Date endDatetime) {
        this.endDatetime = endDatetime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastConversionRegistered(int lastConversionRegistered) {
        this.lastConversionRegistered = lastConversionRegistered;
    }

    public void setLastImpressionRegistered(int lastImpressionRegistered) {
        this.lastImpressionRegistered = lastImpressionRegistered;
    }

    public void setLastSynchronizedDate(Date lastSynchronizedDate) {
        this.lastSynchronizedDate = lastSynchronizedDate;
    }

    public void setStartDatetime(Date startDatetime) {
        this.startDatetime = startDatetime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
