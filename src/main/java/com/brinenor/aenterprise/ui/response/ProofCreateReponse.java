/*
 * Carries the notary time, notary type and order number as strings, and its accessors pass them
 * through unchanged.
 */
package com.brinenor.aenterprise.ui.response;

/**
 * 申请证书参数信息
 */
public class ProofCreateReponse {
    private String notary_dtime;
    private String notary_type;
    private String orderno;

    public String getNotary_dtime() {
        return notary_dtime;
    }

    public void setNotary_dtime(String notary_dtime) {
        this.notary_dtime = notary_dtime;
    }

    public String getNotary_type() {
        return notary_type;
    }

    public void setNotary_type(String notary_type) {
        this.notary_type = notary_type;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
}
