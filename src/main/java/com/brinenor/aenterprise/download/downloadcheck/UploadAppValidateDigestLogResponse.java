/*
 * Gson fills this from the upload reply; uploadAppValidateDigestLog reads only retCode and treats
 * 0 as success.
 */
package com.brinenor.aenterprise.download.downloadcheck;

/**
 * 上报应用固证证据摘要核验日志的响应报文
 */

public class UploadAppValidateDigestLogResponse {

    /**
     * 返回状态码
     * 0：成功
     * 非0：失败
     */
    private int retCode;

    /**
     * 返回信息
     */
    private int retMsg;


    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public int getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(int retMsg) {
        this.retMsg = retMsg;
    }
}
