/*
 * Holds the result of one SMS request as a mutable bean: an int id, an int expiresin, the creation
 * time and a message as text, and the mobile number. The accessors only read or write these
 * private fields. The two ints default to 0 and the strings to null when unset.
 */
package com.brinenor.aenterprise.bean;

public class GetSmsBean {


    private int smsId;
    private int expiresin;
    private String createTime ;
    private String  retMsg ;
    private String  mobile;
    public int getSmsId() {
        return smsId;
    }

    public void setSmsId(int smsId) {
        this.smsId = smsId;
    }
    public int getExpiresin() {
        return expiresin;
    }

    public void setExpiresin(int expiresin) {
        this.expiresin = expiresin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
