package com.brinenor.aenterprise.ui.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * act/asset/info answer (also used by act/asset/updateInfo).
 * storeDayList and renewalDayList are JSON-array strings of {day, free, remark}.
 */
public class AssestInfoResponse {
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
        private String status;
        private String type;
        private RecordAsset recordAsset;
        private BigDecimal availableAsset;
        private String storeDayList;
        private String renewalDayList;
        private List<EvidencePriceListBean> evidencePriceList;
        private float expectPay;
        private float pay;
        private float income;
        private UserStoreConfigView userStoreConfigView;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public RecordAsset getRecordAsset() {
            return recordAsset;
        }

        public void setRecordAsset(RecordAsset recordAsset) {
            this.recordAsset = recordAsset;
        }

        public BigDecimal getAvailableAsset() {
            return availableAsset;
        }

        public void setAvailableAsset(BigDecimal availableAsset) {
            this.availableAsset = availableAsset;
        }

        public String getStoreDayList() {
            return storeDayList;
        }

        public void setStoreDayList(String storeDayList) {
            this.storeDayList = storeDayList;
        }

        public String getRenewalDayList() {
            return renewalDayList;
        }

        public void setRenewalDayList(String renewalDayList) {
            this.renewalDayList = renewalDayList;
        }

        public List<EvidencePriceListBean> getEvidencePriceList() {
            return evidencePriceList;
        }

        public void setEvidencePriceList(List<EvidencePriceListBean> evidencePriceList) {
            this.evidencePriceList = evidencePriceList;
        }

        public float getExpectPay() {
            return expectPay;
        }

        public void setExpectPay(float expectPay) {
            this.expectPay = expectPay;
        }

        public float getPay() {
            return pay;
        }

        public void setPay(float pay) {
            this.pay = pay;
        }

        public float getIncome() {
            return income;
        }

        public void setIncome(float income) {
            this.income = income;
        }

        public UserStoreConfigView getUserStoreConfigView() {
            return userStoreConfigView;
        }

        public void setUserStoreConfigView(UserStoreConfigView userStoreConfigView) {
            this.userStoreConfigView = userStoreConfigView;
        }
    }

    public static class RecordAsset {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
