package com.brinenor.aenterprise.upload;

import com.brinenor.aenterprise.bean.UploadSliceInfoBean;

/**
 * Answer of dataFile/upLoadFileNew (one slice) and dataFile/upLoadFile; data.filePath is the
 * server path of the file, sent back with the next slice.
 */
public class UploadResult {
    private int retCode;
    private String retMsg;
    private UploadSliceInfoBean data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public UploadSliceInfoBean getData() {
        return data;
    }

    public void setData(UploadSliceInfoBean data) {
        this.data = data;
    }
}
