package com.brinenor.aenterprise.ikey;

/**
 * 申请证书的请求信息
 */
public class EnrollRequest {
    /**
     * 身份标识
     */
    String entityDID;

    /**
     * 类型
     */
    String type;

    /**
     * 企业或法人名称
     */
    String commonName;

    /**
     * 注册手机号码
     */
    String mobilePhone;

    /**
     * 注册身份证号码
     */
    String idCardNum;

    /**
     * 申请证书请求
     */
    String certReqBuf;

    /**
     * Field names are serialized as-is in the enroll request body, so renaming them changes the
     * wire format.
     */
    public EnrollRequest(String entityDID, String type, String commonName, String mobilePhone, String idCardNum, String certReqBuf) {
        this.entityDID = entityDID;
        this.type = type;
        this.commonName = commonName;
        this.mobilePhone = mobilePhone;
        this.idCardNum = idCardNum;
        this.certReqBuf = certReqBuf;
    }
}
