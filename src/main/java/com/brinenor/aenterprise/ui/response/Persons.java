/*
 * Describes one person as a long id plus four strings: benefit flag, certificate number, related
 * name and name. Each has a plain getter and setter with no checks, so null or empty values pass
 * through unchanged.
 */
package com.brinenor.aenterprise.ui.response;

public class Persons {
    /**
     * Reads as 0 until set, so an unset id cannot be told apart from an id of 0.
     */
    private long id;
    private String benefitflag;
    private String certno;
    private String relateName;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBenefitflag() {
        return benefitflag;
    }

    public void setBenefitflag(String benefitflag) {
        this.benefitflag = benefitflag;
    }

    public String getCertno() {
        return certno;
    }

    public void setCertno(String certno) {
        this.certno = certno;
    }

    public String getRelateName() {
        return relateName;
    }

    public void setRelateName(String relateName) {
        this.relateName = relateName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
