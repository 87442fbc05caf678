package com.brinenor.aenterprise.bean;

/**
 * A storage term offered by the server (parsed with fastjson from a JSON array string).
 */
public class StoreDayBean {
    private int day;
    private int free;
    private String remark;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
