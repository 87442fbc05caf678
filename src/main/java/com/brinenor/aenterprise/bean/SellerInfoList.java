package com.brinenor.aenterprise.bean;

/**
 * Party of a real-estate matter; rncResultCode 2 means the real-name check passed.
 */
public class SellerInfoList {
    private int id;
    private String name;
    private String idCardNo;
    private int rncResultCode;
    private String signStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public int getRncResultCode() {
        return rncResultCode;
    }

    public void setRncResultCode(int rncResultCode) {
        this.rncResultCode = rncResultCode;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }
}
