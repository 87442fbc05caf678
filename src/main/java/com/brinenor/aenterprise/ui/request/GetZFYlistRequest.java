package com.brinenor.aenterprise.ui.request;

/**
 * Body of zfy/user/camera/list.
 */
public class GetZFYlistRequest {
    private long userId;

    public GetZFYlistRequest(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
