package com.evnorio.autoscuolaguidaevai.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide option presets shared by the image loads.
 */
public class GlideUtils {

    public static RequestOptions centerCrop() {
        return new RequestOptions().centerCrop();
    }

    public static RequestOptions fitCenter() {
        return new RequestOptions().fitCenter();
    }
}
