package com.brinenor.aenterprise.ui.request;

/**
 * Body of act/asset/info.
 */
public class AssestResquest {
    private long userId;

    public AssestResquest(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
