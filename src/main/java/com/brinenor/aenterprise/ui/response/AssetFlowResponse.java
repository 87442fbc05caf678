package com.brinenor.aenterprise.ui.response;

import java.util.List;

/**
 * act/asset/flow answer: one page of account transactions.
 */
public class AssetFlowResponse {
    private int retCode;
    private String retMsg;
    private List<AssetFlowBean> data;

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

    public List<AssetFlowBean> getData() {
        return data;
    }

    public void setData(List<AssetFlowBean> data) {
        this.data = data;
    }

    public static class AssetFlowBean {
        private String remark;
        private String amount;
        private String availableAmount;
        private String time;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAvailableAmount() {
            return availableAmount;
        }

        public void setAvailableAmount(String availableAmount) {
            this.availableAmount = availableAmount;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
