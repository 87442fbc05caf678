/*
 * Pairs an int tota with a list of InstrumentBean. setData stores the list reference it is given,
 * and nothing keeps tota in step with the list size.
 */
package com.brinenor.aenterprise.ui.response;

import com.brinenor.aenterprise.bean.InstrumentBean;

import java.util.List;

public class GetZFYlISTResponse {
    private int tota;
    private List<InstrumentBean> data;
    public int getTota() {
        return tota;
    }
    public void setTota(int tota) {
        this.tota = tota;
    }
    public List<InstrumentBean> getData() {
        return data;
    }
    public void setData(List<InstrumentBean> data) {
        this.data = data;
    }
}
