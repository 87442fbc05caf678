/*
 * Holds the parameters of an account recharge: user, amount, payment way, source and type, plus an
 * optional forensic id, price package and trade type. Four constructors cover different subsets of
 * these. Fields a constructor omits keep Java defaults, zero for ints and null for Strings, so an
 * omitted id cannot be told apart from an explicit zero.
 */
package com.brinenor.aenterprise.ui.request;

public class RechargeRequest {
    private int userId;
    private int forensicId;
    private float amount;
    private String payWay;
    private int pricePackageId;
    private String source;
    private String type;
    private String tradeType;
    private String deviceInfo;

    /**
     * Only constructor that sets pricePackageId; forensicId stays 0.
     */
    public RechargeRequest(int userId, float amount, String payWay, int pricePackageId, String source, String type) {
        this.userId = userId;
        this.amount = amount;
        this.payWay = payWay;
        this.pricePackageId = pricePackageId;
        this.source = source;
        this.type = type;
    }

    /**
     * Leaves forensicId and pricePackageId at 0 and tradeType null.
     */
    public RechargeRequest(int userId, float amount, String payWay, String source, String type) {
        this.userId = userId;
        this.amount = amount;
        this.payWay = payWay;
        this.source = source;
        this.type = type;
    }

    public int getForensicId() {
        return forensicId;
    }

    public void setForensicId(int forensicId) {
        this.forensicId = forensicId;
    }

    /**
     * Like the five-argument form but with a forensic id; pricePackageId stays 0.
     */
    public RechargeRequest(int userId, int forensicId, float amount, String payWay, String source, String type) {
        this.userId = userId;
        this.forensicId = forensicId;
        this.amount = amount;
        this.payWay = payWay;
        this.source = source;
        this.type = type;
    }

    /**
     * Only constructor that sets tradeType, which has no getter here.
     */
    public RechargeRequest(int userId, int forensicId, float amount, String payWay, String source, String type, String tradeType) {
        this.userId = userId;
        this.forensicId = forensicId;
        this.amount = amount;
        this.payWay = payWay;
        this.source = source;
        this.type = type;
        this.tradeType = tradeType;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public float getAmount() {
        return amount;
    }

    /**
     * Overload for int amounts; the int is widened to float on assignment, so setAmount(5) stores
     * 5.0f.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public int getPricePackageId() {
        return pricePackageId;
    }

    public void setPricePackageId(int pricePackageId) {
        this.pricePackageId = pricePackageId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
