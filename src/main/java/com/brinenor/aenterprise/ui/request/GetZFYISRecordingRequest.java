package com.brinenor.aenterprise.ui.request;

/**
 * Body of zfy/user/recording: is a recording of this user running?
 */
public class GetZFYISRecordingRequest {
    private long userId;

    public GetZFYISRecordingRequest(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
