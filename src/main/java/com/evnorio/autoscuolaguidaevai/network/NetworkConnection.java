/*
 * Tells whether the device has an active connection that is also fast enough. isNetworkOnline asks
 * ConnectivityManager for the active network and, if it is connected, passes its type and subtype
 * to isConnectionFast. That method accepts Wi-Fi, accepts only the listed faster mobile
 * technologies and rejects every other type.
 */
package com.evnorio.autoscuolaguidaevai.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkConnection {

    /**
     * type and subType are the values of NetworkInfo.getType and getSubtype. Going by the speed
     * notes beside each case, subtypes noted at about 100 kbps or below return false, and those
     * from about 400 kbps up return true.
     */
    private static boolean isConnectionFast(int type, int subType) {
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return false; // ~ 50-100 kbps
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return false; // ~ 14-64 kbps
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return false; // ~ 50-100 kbps
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return true; // ~ 400-1000 kbps
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return true; // ~ 600-1400 kbps
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return false; // ~ 100 kbps
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return true; // ~ 2-14 Mbps
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return true; // ~ 700-1700 kbps
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return true; // ~ 1-23 Mbps
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return true; // ~ 400-7000 kbps
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return true; // ~ 1-2 Mbps
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return true; // ~ 5 Mbps
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return true; // ~ 10-20 Mbps
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return false; // ~25 kbps
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return true; // ~ 10+ Mbps
                // Unknown
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                // Any mobile subtype not listed above counts as slow, the same as
                // NETWORK_TYPE_UNKNOWN.
                default:
                    return false;
            }
        } else {
            // Network types other than Wi-Fi and mobile, such as Ethernet, return false.
            return false;
        }
    }

    /**
     * Returns false when there is no active network, when it is not connected, or when it is
     * connected but slow. A connected EDGE link therefore gives false.
     */
    public static boolean isNetworkOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // first.
        if (netInfo != null && cm.getActiveNetworkInfo().isConnected()) {
            return isConnectionFast(netInfo.getType(), netInfo.getSubtype());
        } else {
            return false;
        }
    }

}
