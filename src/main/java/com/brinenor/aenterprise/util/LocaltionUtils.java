package com.brinenor.aenterprise.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.listener.CallBackLocationInteraction;

import java.util.List;
import java.util.Locale;

/**
 * The phone's position through Android's LocationManager (GPS and network providers).
 *
 * One listener at a time: setCallBackLocationInteraction replaces the previous one. Each fix is
 * delivered on the main thread as callBackLocation(longitude, latitude, address) until
 * stopLocation; the address is "" when it cannot be looked up. Without location permission or
 * an enabled provider, OnLocalError.onerrorLocal is called instead. The error listener belongs to
 * the same owner as the location listener: setting a location listener that is not also an
 * OnLocalError clears it, so an error never reaches a screen that no longer listens.
 */
public class LocaltionUtils {

    public interface OnLocalError {
        void onerrorLocal();
    }

    private static LocaltionUtils instance;
    private static CallBackLocationInteraction callBackLocation;
    private static OnLocalError onLocalError;
    private static LocationManager locationManager;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static boolean started;

    private static final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocaltionUtils() {
    }

    public static synchronized LocaltionUtils getInstance() {
        if (instance == null) {
            instance = new LocaltionUtils();
        }
        return instance;
    }

    public static void setCallBackLocationInteraction(CallBackLocationInteraction callBack) {
        callBackLocation = callBack;
        onLocalError = callBack instanceof OnLocalError ? (OnLocalError) callBack : null;
    }

    public static void seterrorlocal(OnLocalError errorListener) {
        onLocalError = errorListener;
    }

    public static void startLocation() {
        Context context = BaseApplication.getContext();
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager == null || (!fine && !coarse)) {
            postError();
            return;
        }
        boolean gps = fine && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps && !network) {
            postError();
            return;
        }
        try {
            if (started) {
                locationManager.removeUpdates(locationListener);
            }
            if (gps) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, locationListener, Looper.getMainLooper());
            }
            if (network) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 0, locationListener, Looper.getMainLooper());
            }
            started = true;
            Location last = network ? locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;
            if (last == null && gps) {
                last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (last != null) {
                final Location known = last;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (started) {
                            deliver(known);
                        }
                    }
                });
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            postError();
        }
    }

    public static void stopLocation() {
        started = false;
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    private static void postError() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onLocalError != null) {
                    onLocalError.onerrorLocal();
                }
            }
        });
    }

    /** Looks the address up off the main thread, then hands the fix to the listener. */
    private static void deliver(final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String address = findAddress(location);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (started && callBackLocation != null) {
                            callBackLocation.callBackLocation(location.getLongitude(), location.getLatitude(), address);
                        }
                    }
                });
            }
        }).start();
    }

    private static String findAddress(Location location) {
        try {
            if (!Geocoder.isPresent()) {
                return "";
            }
            Geocoder geocoder = new Geocoder(BaseApplication.getContext(), Locale.CHINA);
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address a = addresses.get(0);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                sb.append(a.getAddressLine(i));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
