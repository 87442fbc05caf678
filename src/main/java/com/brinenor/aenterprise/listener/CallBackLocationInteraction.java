package com.brinenor.aenterprise.listener;

public interface CallBackLocationInteraction {
    /**
     * Coordinates are in degrees; address may be absent if lookup fails.
     */
    void callBackLocation(double latitude,double longitude,String address);
}
