package com.brinenor.aenterprise.bean;

/**
 * common/cz/version answer; androidVersion is a numeric string.
 */
public class CZversionResponse {
    private int retCode;
    private String retMsg;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String androidVersion;
        private int androidFlag;

        public String getAndroidVersion() {
            return androidVersion;
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        public int getAndroidFlag() {
            return androidFlag;
        }

        public void setAndroidFlag(int androidFlag) {
            this.androidFlag = androidFlag;
        }
    }
}
