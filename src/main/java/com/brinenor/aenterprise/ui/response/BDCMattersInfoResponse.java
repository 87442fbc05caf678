package com.brinenor.aenterprise.ui.response;

import com.brinenor.aenterprise.bean.BDCData;

/**
 * Real-estate matter detail.
 */
public class BDCMattersInfoResponse {
    private BDCData data;

    public BDCData getData() {
        return data;
    }

    public void setData(BDCData data) {
        this.data = data;
    }
}
