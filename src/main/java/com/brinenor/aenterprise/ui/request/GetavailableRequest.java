package com.brinenor.aenterprise.ui.request;

/**
 * Body of forensic/cmcc/ax/available.
 */
public class GetavailableRequest {
    private long uid;

    public GetavailableRequest(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
