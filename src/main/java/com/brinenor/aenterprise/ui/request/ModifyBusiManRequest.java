package com.brinenor.aenterprise.ui.request;

/**
 * Body of company/modifyBusiMan: the edited staff member bmid of the company of uid.
 */
public class ModifyBusiManRequest {
    private long bmid;
    private long uid;
    private String name;
    private String dept;
    private String mobile;
    private String certNo;
    private String userName;
    private String isManager;

    public ModifyBusiManRequest(long bmid, long uid, String name, String dept, String mobile, String certNo, String userName, String isManager) {
        this.bmid = bmid;
        this.uid = uid;
        this.name = name;
        this.dept = dept;
        this.mobile = mobile;
        this.certNo = certNo;
        this.userName = userName;
        this.isManager = isManager;
    }

    public long getBmid() {
        return bmid;
    }

    public long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getDept() {
        return dept;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getIsManager() {
        return isManager;
    }
}
