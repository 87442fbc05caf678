package com.brinenor.aenterprise.bean;

/**
 * Display labels of a business model's entity fields (entityInfo.alias); an empty label hides the field.
 */
public class AliasBean {
    private String type;
    private String no;
    private String name;
    private String occurTime;
    private String address;
    private String amount;
    private String optFullName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOptFullName() {
        return optFullName;
    }

    public void setOptFullName(String optFullName) {
        this.optFullName = optFullName;
    }
}
