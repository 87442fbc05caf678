package com.brinenor.aenterprise.ui.response;

/**
 * Answer of act/recharge/query: retCode 0 with data.status "1" means the order is paid; any other
 * status means not (yet) paid.
 */
public class RechargeQueryResponse {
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
        private String rechargeOrderNo;
        private String status;
        private float amount;

        public String getRechargeOrderNo() {
            return rechargeOrderNo;
        }

        public void setRechargeOrderNo(String rechargeOrderNo) {
            this.rechargeOrderNo = rechargeOrderNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }
    }
}
