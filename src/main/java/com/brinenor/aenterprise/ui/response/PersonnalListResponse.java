package com.brinenor.aenterprise.ui.response;

import java.util.List;

/**
 * One page of company/busiManList: retCode 0 means success, data holds the staff rows.
 */
public class PersonnalListResponse {
    private int retCode;
    private String retMsg;
    private int total;
    private List<StaffResponse> data;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<StaffResponse> getData() {
        return data;
    }

    public void setData(List<StaffResponse> data) {
        this.data = data;
    }
}
