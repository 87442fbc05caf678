package com.brinenor.aenterprise.ui.response;

/**
 * A professional witness.
 */
public class GetlistProWitness {
    private String name;
    private String certNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }
}
