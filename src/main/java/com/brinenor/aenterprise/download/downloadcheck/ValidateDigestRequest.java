/*
 * The JSON body that getFileDigest posts to fetch a file's server digest. It pairs the forensic
 * evidence id with the user id, and the JSON field names follow the Java field names.
 */
package com.brinenor.aenterprise.download.downloadcheck;

/**
 * 文件核验请求参数
 *
 *
 */

public class ValidateDigestRequest {

    /**
     * 固化证据id
     */
    private int forensicEvidenceId;

    /**
     * 用户id
     */
    private int uid;

    public ValidateDigestRequest(int forensicEvidenceId, int uid) {
        this.forensicEvidenceId = forensicEvidenceId;
        this.uid = uid;
    }


    public int getForensicEvidenceId() {
        return forensicEvidenceId;
    }

    public void setForensicEvidenceId(int forensicEvidenceId) {
        this.forensicEvidenceId = forensicEvidenceId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
