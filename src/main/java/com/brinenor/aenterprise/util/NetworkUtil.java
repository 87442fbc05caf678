/*
 * Reports whether the device has an active network and classifies it as Wi-Fi, a cmnet mobile
 * connection, another mobile connection, or 0 for none. Both methods query ConnectivityManager
 * through the application context.
 */
package com.brinenor.aenterprise.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class NetworkUtil {
    /**
     * Return codes of getNetworkType; 0 means no network or an unclassified one.
     */
    public static final int NETTYPE_CMNET = 3;
    public static final int NETTYPE_CMWAP = 2;
    public static final int NETTYPE_WIFI = 1;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
            networkInfo = null;
        }
        // A connection that is still being set up counts as connected.
        return (networkInfo != null) && (networkInfo.isConnectedOrConnecting());
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
            networkInfo = null;
        }
        if (networkInfo == null) {
            return 0;
        }
        int type = networkInfo.getType();
        if (type == ConnectivityManager.TYPE_MOBILE) {
            // The extra info decides the mobile case: "CMNET" in any letter case gives 3, any
            // other non-empty value gives 2, and an empty one falls through to 0.
            String extraInfo = networkInfo.getExtraInfo();
            if (!TextUtils.isEmpty(extraInfo)) {
                if (extraInfo.toLowerCase().equals("cmnet"))
                    return NETTYPE_CMNET;
                return NETTYPE_CMWAP;
            }
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            return NETTYPE_WIFI;
        }
        return 0;
    }
}
