/*
 * Carries a single long bmid, set only by the constructor.
 */
package com.brinenor.aenterprise.ui.request;

public class StaffDetailRequest {
    long bmid;

    public StaffDetailRequest(long bmid) {
        this.bmid = bmid;
    }
}
