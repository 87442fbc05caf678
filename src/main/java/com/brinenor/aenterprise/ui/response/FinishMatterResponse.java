/*
 * Holds one int id and twelve strings: status, order number, notary time and type, codes, expiry,
 * year, renew flag, cost, and a name and mobile. Each has a plain getter and setter that neither
 * parses nor checks the value.
 */
package com.brinenor.aenterprise.ui.response;

public class FinishMatterResponse {
    /**
     * The first five fields are package-private and the rest are public, so the public ones can be
     * read or written without their accessors.
     */
    int id;
    String status;
    String orderno;
    /**
     * The accessors keep the underscores, so the bean properties are notary_dtime and notary_type
     * rather than camel case.
     */
    String notary_dtime;
    String notary_type;
    public String code;
    /**
     * expireTime and year are strings, so no date arithmetic or range check happens here.
     */
    public String expireTime;
    public String fetchCode;
    /**
     * renewFlag is text rather than a boolean, and any string is accepted.
     */
    public String renewFlag;
    public String year;
    public String yzName;
    public String yzMobile;
    /**
     * cost is a string, so amounts are neither rounded nor parsed here.
     */
    public String cost;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getFetchCode() {
        return fetchCode;
    }

    public void setFetchCode(String fetchCode) {
        this.fetchCode = fetchCode;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYzMobile() {
        return yzMobile;
    }

    public void setYzMobile(String yzMobile) {
        this.yzMobile = yzMobile;
    }

    public String getYzName() {
        return yzName;
    }

    public void setYzName(String yzName) {
        this.yzName = yzName;
    }

    public String getRenewFlag() {
        return renewFlag;
    }

    public void setRenewFlag(String renewFlag) {
        this.renewFlag = renewFlag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getNotary_type() {
        return notary_type;
    }

    public void setNotary_type(String notary_type) {
        this.notary_type = notary_type;
    }

    public String getNotary_dtime() {
        return notary_dtime;
    }

    public void setNotary_dtime(String notary_dtime) {
        this.notary_dtime = notary_dtime;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
