package com.brinenor.aenterprise.ui.response;

/**
 * One line of the evidence price list.
 */
public class EvidencePriceListBean {
    private String typeDesc;
    private String desc;

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
