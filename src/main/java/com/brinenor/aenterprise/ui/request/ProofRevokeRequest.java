/*
 * Wraps a single forensic record id for revoking a proof; the accessors call it pid but read and
 * write forensicId.
 */
package com.brinenor.aenterprise.ui.request;

public class ProofRevokeRequest {
    private long forensicId;

    public ProofRevokeRequest(long pid) {
        this.forensicId = pid;
    }

    public long getPid() {
        return forensicId;
    }

    public void setPid(long pid) {
        this.forensicId = pid;
    }
}
