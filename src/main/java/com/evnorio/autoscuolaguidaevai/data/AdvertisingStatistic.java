/*
 * Carries view counts for one advertising item as Gson reads them, with unique_views mapped to
 * uniqueViews; absent counts stay 0.
 */
package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

public class AdvertisingStatistic {
    private int id;
    @SerializedName("unique_views")
    private int uniqueViews;
    /**
     * Nothing here relates views to uniqueViews.
     */
    private int views;

    public int getId() {
        return id;
    }

    public int getUniqueViews() {
        return uniqueViews;
    }

    public int getViews() {
        return views;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUniqueViews(int uniqueViews) {
        this.uniqueViews = uniqueViews;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
