package com.brinenor.aenterprise.util.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports network changes (register it for ConnectivityManager.CONNECTIVITY_ACTION):
 * 0 mobile data, 1 WIFI, -1 no connection.
 */
public class NetworkReceiver extends BroadcastReceiver {

    public interface NetStatusInterface {
        void netChangeListener(int state);
    }

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    private NetStatusInterface netStatusInterface;

    public void setNetStateInterface(NetStatusInterface netStatusInterface) {
        this.netStatusInterface = netStatusInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) || netStatusInterface == null) {
            return;
        }
        netStatusInterface.netChangeListener(getNetWorkState(context));
    }

    private static int getNetWorkState(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        return NETWORK_MOBILE;
    }
}
