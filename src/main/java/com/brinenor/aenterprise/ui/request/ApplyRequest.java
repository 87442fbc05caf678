package com.brinenor.aenterprise.ui.request;

/**
 * Body of forensic/cmcc/ax/apply.
 */
public class ApplyRequest {
    private long userId;

    public ApplyRequest(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
