/*
 * Holds five integer settings of a customer configuration, each read and written through a plain
 * getter and setter. The fields are package-private and have no checks, and they read 0 until set,
 * so 0 cannot be told apart from a missing value.
 */
package com.brinenor.aenterprise.bean;

public class MatterConfing {
    int customerId;
    int customerUid;
    int forensicCheck;
    int personalCheck;
    int videoAsk;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCustomerUid() {
        return customerUid;
    }

    public void setCustomerUid(int customerUid) {
        this.customerUid = customerUid;
    }

    public int getForensicCheck() {
        return forensicCheck;
    }

    public void setForensicCheck(int forensicCheck) {
        this.forensicCheck = forensicCheck;
    }

    public int getPersonalCheck() {
        return personalCheck;
    }

    public void setPersonalCheck(int personalCheck) {
        this.personalCheck = personalCheck;
    }

    public int getVideoAsk() {
        return videoAsk;
    }

    public void setVideoAsk(int videoAsk) {
        this.videoAsk = videoAsk;
    }
}
