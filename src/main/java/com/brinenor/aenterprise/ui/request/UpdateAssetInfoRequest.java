/*
 * Collects a user's asset storage, renewal and notification settings for an update. It is built
 * empty and filled through setters, so any field never set stays at its default: 0 for the int
 * days and flags and null for the Strings. Twelve notification flags form a grid of three channels
 * (email, SMS and receive) by a plain notify flag plus expiring, expired and renewal-fail;
 * autoRenewalFlag stands apart from them.
 */
package com.brinenor.aenterprise.ui.request;

public class UpdateAssetInfoRequest {
    private int userId;
    /**
     * The two store-day values and renewalDay are Strings while expiringDay and autoRenewalDay are
     * ints, so callers must convert each value to the matching type.
     */
    private String commonStoreDay;
    private String specialStoreDay;
    private String notifyMobile;
    private String notifyEmail;
    private String renewalDay;
    private int expiringDay;
    private int autoRenewalDay;
    /**
     * Flags are ints, not booleans; nothing here limits them to 0 and 1, so any int is stored as
     * given.
     */
    private int autoRenewalFlag;
    private int emailNotifyFlag;
    private int smsNotifyFlag;
    private int receiveNotifyFlag;
    private int emailExpiringNotifyFlag;
    private int smsExpiringNotifyFlag;
    private int receiveExpiringNotifyFlag;
    private int emailExpiredNotifyFlag;
    private int smsExpiredNotifyFlag;
    private int receiveExpiredNotifyFlag;
    private int emailRenewalFailNotifyFlag;
    private int smsRenewalFailNotifyFlag;
    private int receiveRenewalFailNotifyFlag;

    /**
     * No-argument constructor; unset flags read back as 0, so an unset flag cannot be told apart
     * from one set to 0.
     */
    public UpdateAssetInfoRequest() {
    }

    public int getAutoRenewalDay() {
        return autoRenewalDay;
    }

    /**
     * autoRenewalDay and autoRenewalFlag are separate fields; setting a day here does not change
     * the flag.
     */
    public void setAutoRenewalDay(int autoRenewalDay) {
        this.autoRenewalDay = autoRenewalDay;
    }

    public int getAutoRenewalFlag() {
        return autoRenewalFlag;
    }

    public void setAutoRenewalFlag(int autoRenewalFlag) {
        this.autoRenewalFlag = autoRenewalFlag;
    }

    public String getCommonStoreDay() {
        return commonStoreDay;
    }

    public void setCommonStoreDay(String commonStoreDay) {
        this.commonStoreDay = commonStoreDay;
    }

    public int getEmailExpiredNotifyFlag() {
        return emailExpiredNotifyFlag;
    }

    /**
     * Each flag setter writes only its own field; enabling a channel for one event leaves the
     * other eleven flags as they were.
     */
    public void setEmailExpiredNotifyFlag(int emailExpiredNotifyFlag) {
        this.emailExpiredNotifyFlag = emailExpiredNotifyFlag;
    }

    public int getEmailExpiringNotifyFlag() {
        return emailExpiringNotifyFlag;
    }

    public void setEmailExpiringNotifyFlag(int emailExpiringNotifyFlag) {
        this.emailExpiringNotifyFlag = emailExpiringNotifyFlag;
    }

    public int getEmailNotifyFlag() {
        return emailNotifyFlag;
    }

    public void setEmailNotifyFlag(int emailNotifyFlag) {
        this.emailNotifyFlag = emailNotifyFlag;
    }

    public int getEmailRenewalFailNotifyFlag() {
        return emailRenewalFailNotifyFlag;
    }

    public void setEmailRenewalFailNotifyFlag(int emailRenewalFailNotifyFlag) {
        this.emailRenewalFailNotifyFlag = emailRenewalFailNotifyFlag;
    }

    public int getExpiringDay() {
        return expiringDay;
    }

    /**
     * expiringDay is a plain int; a negative or zero value is stored unchanged.
     */
    public void setExpiringDay(int expiringDay) {
        this.expiringDay = expiringDay;
    }

    public String getNotifyEmail() {
        return notifyEmail;
    }

    /**
     * The notification address setters take any String, including null or empty, with no format
     * check.
     */
    public void setNotifyEmail(String notifyEmail) {
        this.notifyEmail = notifyEmail;
    }

    public String getNotifyMobile() {
        return notifyMobile;
    }

    public void setNotifyMobile(String notifyMobile) {
        this.notifyMobile = notifyMobile;
    }

    public int getReceiveExpiredNotifyFlag() {
        return receiveExpiredNotifyFlag;
    }

    public void setReceiveExpiredNotifyFlag(int receiveExpiredNotifyFlag) {
        this.receiveExpiredNotifyFlag = receiveExpiredNotifyFlag;
    }

    public int getReceiveExpiringNotifyFlag() {
        return receiveExpiringNotifyFlag;
    }

    public void setReceiveExpiringNotifyFlag(int receiveExpiringNotifyFlag) {
        this.receiveExpiringNotifyFlag = receiveExpiringNotifyFlag;
    }

    public int getReceiveNotifyFlag() {
        return receiveNotifyFlag;
    }

    public void setReceiveNotifyFlag(int receiveNotifyFlag) {
        this.receiveNotifyFlag = receiveNotifyFlag;
    }

    public int getReceiveRenewalFailNotifyFlag() {
        return receiveRenewalFailNotifyFlag;
    }

    public void setReceiveRenewalFailNotifyFlag(int receiveRenewalFailNotifyFlag) {
        this.receiveRenewalFailNotifyFlag = receiveRenewalFailNotifyFlag;
    }

    public String getRenewalDay() {
        return renewalDay;
    }

    /**
     * Stores the String as given; it is not parsed or compared with expiringDay.
     */
    public void setRenewalDay(String renewalDay) {
        this.renewalDay = renewalDay;
    }

    public int getSmsExpiredNotifyFlag() {
        return smsExpiredNotifyFlag;
    }

    public void setSmsExpiredNotifyFlag(int smsExpiredNotifyFlag) {
        this.smsExpiredNotifyFlag = smsExpiredNotifyFlag;
    }

    public int getSmsExpiringNotifyFlag() {
        return smsExpiringNotifyFlag;
    }

    public void setSmsExpiringNotifyFlag(int smsExpiringNotifyFlag) {
        this.smsExpiringNotifyFlag = smsExpiringNotifyFlag;
    }

    public int getSmsNotifyFlag() {
        return smsNotifyFlag;
    }

    public void setSmsNotifyFlag(int smsNotifyFlag) {
        this.smsNotifyFlag = smsNotifyFlag;
    }

    public int getSmsRenewalFailNotifyFlag() {
        return smsRenewalFailNotifyFlag;
    }

    public void setSmsRenewalFailNotifyFlag(int smsRenewalFailNotifyFlag) {
        this.smsRenewalFailNotifyFlag = smsRenewalFailNotifyFlag;
    }

    public String getSpecialStoreDay() {
        return specialStoreDay;
    }

    /**
     * specialStoreDay is independent of commonStoreDay; nothing here keeps the two in any order.
     */
    public void setSpecialStoreDay(String specialStoreDay) {
        this.specialStoreDay = specialStoreDay;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * userId is an int here, while SetDefaultZFYRequest and the ZFY requests use long user ids.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
