package com.evnorio.autoscuolaguidaevai.data;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a paginated server list. next is the URL of the following page, or null on the
 * last one.
 */
public class ResponsePage<T> {

    @SerializedName("count")
    public int count;

    @SerializedName("next")
    public String next;

    @SerializedName("results")
    public T results;
}
