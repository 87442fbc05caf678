/*
 * Carries one model configuration record for a customer as package-private fields with public
 * getters and setters. No method computes or checks anything, so each getter returns exactly what
 * was last stored, or the Java default of null or 0. Flag, type and status values are all strings,
 * the two sponsor ids are long, and the other ids are int.
 */
package com.brinenor.aenterprise.ui.response;

public class ModeInfoRespose {
    /**
     * These fields have no access modifier, so classes in this package can read and write them
     * directly, bypassing the accessors. Code outside the package can reach them only through the
     * getters and setters.
     */
    String notary_flg;
    /**
     * The sponsor ids are long here but int in MattersInfoResponse. Moving a value from this class
     * to that one needs an explicit cast, which drops any bits above the int range.
     */
    long notary_sponsor;
    String notary_type;
    String notarystore_flg;
    long notarystore_sponsor;
    String userstore_flg;

    String fmAppId; //司法鉴定端单点登录凭证

    /**
     * Returns the stored string unchanged. Because the field is a String and not a number, callers
     * comparing it with the values noted on the field must use equals.
     */
    public String getAppstyle() {
        return appstyle;
    }

    public void setAppstyle(String appstyle) {
        this.appstyle = appstyle;
    }

    String appstyle;//案件标的和当事人的应用类型 行业版本:0 标准版本:1

    public String getGzConfig() {
        return gzConfig;
    }

    public void setGzConfig(String gzConfig) {
        this.gzConfig = gzConfig;
    }

    String gzConfig;//行业低配类型

    public String getNotary_flg() {
        return notary_flg;
    }

    public void setNotary_flg(String notary_flg) {
        this.notary_flg = notary_flg;
    }

    public long getNotary_sponsor() {
        return notary_sponsor;
    }

    public void setNotary_sponsor(long notary_sponsor) {
        this.notary_sponsor = notary_sponsor;
    }

    public String getNotary_type() {
        return notary_type;
    }

    public void setNotary_type(String notary_type) {
        this.notary_type = notary_type;
    }

    public String getNotarystore_flg() {
        return notarystore_flg;
    }

    public void setNotarystore_flg(String notarystore_flg) {
        this.notarystore_flg = notarystore_flg;
    }

    public long getNotarystore_sponsor() {
        return notarystore_sponsor;
    }

    public void setNotarystore_sponsor(long notarystore_sponsor) {
        this.notarystore_sponsor = notarystore_sponsor;
    }

    public String getUserstore_flg() {
        return userstore_flg;
    }

    public void setUserstore_flg(String userstore_flg) {
        this.userstore_flg = userstore_flg;
    }

    /**
     * customerId, like customerModelId, forensicModelId and modelVerNum below, is an int that
     * reads as 0 until it is set.
     */
    int customerId;

    public String getFmAppId() {
        return fmAppId;
    }

    public void setFmAppId(String fmAppId) {
        this.fmAppId = fmAppId;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    /**
     * crtTime is kept as an unparsed String, so any date handling is up to the caller.
     */
    String crtTime;
    String customerName;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCustomerModelId() {
        return customerModelId;
    }

    public void setCustomerModelId(int customerModelId) {
        this.customerModelId = customerModelId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public int getForensicModelId() {
        return forensicModelId;
    }

    public void setForensicModelId(int forensicModelId) {
        this.forensicModelId = forensicModelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getModelVerNum() {
        return modelVerNum;
    }

    public void setModelVerNum(int modelVerNum) {
        this.modelVerNum = modelVerNum;
    }

    public String getPredefineModel() {
        return predefineModel;
    }

    public void setPredefineModel(String predefineModel) {
        this.predefineModel = predefineModel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    int customerModelId;
    String deliveryType;
    int forensicModelId;
    String modelName;
    int modelVerNum;
    String predefineModel;
    String status;
    String type;
    String useStatus;


}
