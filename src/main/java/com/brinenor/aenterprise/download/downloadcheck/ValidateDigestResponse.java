package com.brinenor.aenterprise.download.downloadcheck;

/**
 * clerk/customer/validateDigest answer: the server-side digest check made before a download.
 */
public class ValidateDigestResponse {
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
        private boolean success;
        private String sha1Digest;
        private long logId;
        private String validateResult;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getSha1Digest() {
            return sha1Digest;
        }

        public void setSha1Digest(String sha1Digest) {
            this.sha1Digest = sha1Digest;
        }

        public long getLogId() {
            return logId;
        }

        public void setLogId(long logId) {
            this.logId = logId;
        }

        public String getValidateResult() {
            return validateResult;
        }

        public void setValidateResult(String validateResult) {
            this.validateResult = validateResult;
        }
    }
}
