/*
 * Wraps one user id, set in the constructor and never changed afterwards.
 */
package com.brinenor.aenterprise.ui.request;

public class ConfirmNotifyRequest {
    private long uid;

    public ConfirmNotifyRequest(long uid) {
        this.uid = uid;
    }
}
