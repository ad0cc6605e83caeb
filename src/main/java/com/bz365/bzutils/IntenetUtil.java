/*
 * Answers whether the device has a connected active network and sorts that connection into one of
 * six kinds. Both public methods read the same active NetworkInfo through activeNetwork, so a
 * missing service, a missing network and a network that is not yet connected all come out the same
 * way.
 */
package com.bz365.bzutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network state from the connectivity service.
 */
public class IntenetUtil {

    private static final int NETWORK_NONE = 0;
    private static final int NETWORK_WIFI = 1;
    private static final int NETWORK_2G = 2;
    private static final int NETWORK_3G = 3;
    private static final int NETWORK_4G = 4;
    private static final int NETWORK_MOBILE = 5;

    private IntenetUtil() {
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** 0 no network, 1 wifi, 2 2G, 3 3G, 4 4G, 5 any other connection. */
    public static int getNetworkState(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is still connecting or disconnecting counts as no network
        // here, just as in isNetworkAvailable.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Connection types other than Wi-Fi or mobile, such as Ethernet, also return 5, like
        // unlisted mobile subtypes.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        // The radio subtype picks the generation; for example, NETWORK_TYPE_HSPA falls in the
        // second group and returns 3.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            // Any subtype not listed above, including an unknown one, is reported as a generic
            // mobile connection.
            default:
                return NETWORK_MOBILE;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null here means "no network" to both callers, so they never touch a missing service.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
