/*
 * Holds one int forensic id for a revoke request, readable and writable through its accessors or
 * directly from within the package.
 */
package com.brinenor.aenterprise.ui.request;

public class ReqRevokeProofRequest {
    int forensicId;

    public ReqRevokeProofRequest(int forensicId) {
        this.forensicId = forensicId;
    }

    public int getForensicId() {
        return forensicId;
    }

    public void setForensicId(int forensicId) {
        this.forensicId = forensicId;
    }
}
