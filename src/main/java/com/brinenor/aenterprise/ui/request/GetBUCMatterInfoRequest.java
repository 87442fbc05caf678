/*
 * Wraps one int forensic id, readable and replaceable through its getter and setter.
 */
package com.brinenor.aenterprise.ui.request;

//获取公积金详情
public class GetBUCMatterInfoRequest {
    int forensicId;
    public GetBUCMatterInfoRequest(int forensicId) {
        this.forensicId = forensicId;
    }

    public int getForensicId() {
        return forensicId;
    }

    public void setForensicId(int forensicId) {
        this.forensicId = forensicId;
    }
}
