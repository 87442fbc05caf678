/*
 * Only uid is set; appId is never assigned, so it stays null.
 */
package com.brinenor.aenterprise.ui.request;

public class MatterConfingInfoRequest {
    String appId;
    int uid;

    public MatterConfingInfoRequest(int uid) {
        this.uid = uid;
    }
}
