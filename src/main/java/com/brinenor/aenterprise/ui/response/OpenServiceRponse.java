package com.brinenor.aenterprise.ui.response;

import java.util.List;

/**
 * act/open/price answer; the packages come under "date".
 */
public class OpenServiceRponse {
    private int retCode;
    private String retMsg;
    private List<Openbean> date;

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

    public List<Openbean> getDate() {
        return date;
    }

    public void setDate(List<Openbean> date) {
        this.date = date;
    }

    public static class Openbean {
        private float amount;
        private float giftAmount;
        private int pricePackageId;
        private String type;

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public float getGiftAmount() {
            return giftAmount;
        }

        public void setGiftAmount(float giftAmount) {
            this.giftAmount = giftAmount;
        }

        public int getPricePackageId() {
            return pricePackageId;
        }

        public void setPricePackageId(int pricePackageId) {
            this.pricePackageId = pricePackageId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
