package com.brinenor.aenterprise.listener;

public interface CallCameraInteraction {
    /**
     * Receives the file path of the captured camera image.
     */
    void camreapath(String path);
}
