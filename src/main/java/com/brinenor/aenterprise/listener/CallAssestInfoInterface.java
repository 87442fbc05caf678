package com.brinenor.aenterprise.listener;

import com.brinenor.aenterprise.ui.response.AssestInfoResponse;

public interface CallAssestInfoInterface {
    /**
     * Receives the parsed asset info response once the request completes.
     */
    void callAssestInfo(AssestInfoResponse response);
}
