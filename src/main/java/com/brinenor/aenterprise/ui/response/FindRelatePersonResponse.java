/*
 * Holds one record as sixteen separate fields with plain getters and setters. Nothing here
 * converts, validates or links the values, so keeping them consistent is up to whoever fills the
 * object.
 */
package com.brinenor.aenterprise.ui.response;

/**
 * 查询对象
 */

public class FindRelatePersonResponse {
    /**
     * aliveFlag, benefitFlag and createTableFlag are strings rather than booleans. Any text,
     * including null, can be stored, so callers must compare against the exact values they expect.
     */
    private String aliveFlag;
    private String benefitFlag;
    private String certAddress;
    private String certNo;
    /**
     * certType is an int that defaults to 0 when unset, which cannot be told apart from an
     * explicit 0.
     */
    private int certType;
    /**
     * certUri1 and certUri2 are two separate strings, and nothing here requires either one to be
     * set.
     */
    private String certUri1;
    private String certUri2;
    private String createTableFlag;
    /**
     * createTime and deathDate are held as unparsed strings, so no format or time zone is checked
     * or applied.
     */
    private String createTime;
    /**
     * deathDate is not tied to aliveFlag; setting one leaves the other unchanged.
     */
    private String deathDate;
    private String homeAddress;
    /**
     * id is an int, so 0 is also the value of a record whose id was never set.
     */
    private int id;
    private String mobile;
    private String name;
    private String relateName;
    private String remark;

    public String getDeathDate() {
        return deathDate;
    }

    public void setDeathDate(String deathDate) {
        this.deathDate = deathDate;
    }

    public String getAliveFlag() {
        return aliveFlag;
    }

    public void setAliveFlag(String aliveFlag) {
        this.aliveFlag = aliveFlag;
    }

    public String getBenefitFlag() {
        return benefitFlag;
    }

    public void setBenefitFlag(String benefitFlag) {
        this.benefitFlag = benefitFlag;
    }

    public String getCertAddress() {
        return certAddress;
    }

    public void setCertAddress(String certAddress) {
        this.certAddress = certAddress;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public int getCertType() {
        return certType;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public String getCertUri1() {
        return certUri1;
    }

    public void setCertUri1(String certUri1) {
        this.certUri1 = certUri1;
    }

    public String getCertUri2() {
        return certUri2;
    }

    public void setCertUri2(String certUri2) {
        this.certUri2 = certUri2;
    }

    public String getCreateTableFlag() {
        return createTableFlag;
    }

    public void setCreateTableFlag(String createTableFlag) {
        this.createTableFlag = createTableFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelateName() {
        return relateName;
    }

    public void setRelateName(String relateName) {
        this.relateName = relateName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


}
