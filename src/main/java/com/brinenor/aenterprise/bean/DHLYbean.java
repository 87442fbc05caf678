package com.brinenor.aenterprise.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A phone-call recording (电话录音) kept until it is fixed; one row per crttime.
 */
@Table(name = "DHLYbean")
public class DHLYbean {
    @Column(name = "crttime", isId = true)
    private String crttime;
    @Column(name = "uid")
    private String uid;
    @Column(name = "filepath")
    private String filepath;
    @Column(name = "type")
    private String type;
    @Column(name = "json")
    private String json;
    @Column(name = "longcreateTime")
    private String longcreateTime;
    @Column(name = "address")
    private String address;
    @Column(name = "appid")
    private String appid;
    @Column(name = "strcreateTime")
    private String strcreateTime;
    @Column(name = "customerName")
    private String customerName;
    @Column(name = "customerId")
    private int customerId;
    @Column(name = "modelId")
    private int modelId;
    @Column(name = "modelName")
    private String modelName;
    @Column(name = "evname")
    private String evname;
    @Column(name = "purpose")
    private String purpose;
    @Column(name = "duration")
    private long duration;

    public String getCrttime() {
        return crttime;
    }

    public void setCrttime(String crttime) {
        this.crttime = crttime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getLongcreateTime() {
        return longcreateTime;
    }

    public void setLongcreateTime(String longcreateTime) {
        this.longcreateTime = longcreateTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getStrcreateTime() {
        return strcreateTime;
    }

    public void setStrcreateTime(String strcreateTime) {
        this.strcreateTime = strcreateTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getEvname() {
        return evname;
    }

    public void setEvname(String evname) {
        this.evname = evname;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
