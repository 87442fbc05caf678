/*
 * Holds thirteen separate values, each in a package-private field with a plain getter and setter.
 * The accessors neither validate nor convert anything.
 */
package com.brinenor.aenterprise.ui.response;

public class AddRoleResponse {
    /**
     * The int fields (personInfoId, certType, forensicId and realNameCertId) default to 0 when
     * never set. A stored 0 therefore cannot be told apart from a missing value.
     */
    int personInfoId;
    String name;
    String certNo;
    /**
     * certType is numeric while certNo is text; the two are paired only by name, and nothing here
     * checks one against the other.
     */
    int certType;
    int forensicId;
    /**
     * intentionState and intentionText are free strings, and no set of allowed states is enforced.
     */
    String intentionState;
    String intentionText;
    String personType;
    int realNameCertId;
    /**
     * rncChannel, rncResult and rncResultCode are kept as strings, so a code such as 007 keeps its
     * leading zeros.
     */
    String rncChannel;
    String rncResult;
    String rncResultCode;
    /**
     * role is a free string; any value, including null, is stored as given.
     */
    String role;

    public int getPersonInfoId() {
        return personInfoId;
    }

    public void setPersonInfoId(int personInfoId) {
        this.personInfoId = personInfoId;
    }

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

    public int getCertType() {
        return certType;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public int getForensicId() {
        return forensicId;
    }

    public void setForensicId(int forensicId) {
        this.forensicId = forensicId;
    }

    public String getIntentionState() {
        return intentionState;
    }

    public void setIntentionState(String intentionState) {
        this.intentionState = intentionState;
    }

    public String getIntentionText() {
        return intentionText;
    }

    public void setIntentionText(String intentionText) {
        this.intentionText = intentionText;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public int getRealNameCertId() {
        return realNameCertId;
    }

    public void setRealNameCertId(int realNameCertId) {
        this.realNameCertId = realNameCertId;
    }

    public String getRncChannel() {
        return rncChannel;
    }

    public void setRncChannel(String rncChannel) {
        this.rncChannel = rncChannel;
    }

    public String getRncResult() {
        return rncResult;
    }

    public void setRncResult(String rncResult) {
        this.rncResult = rncResult;
    }

    public String getRncResultCode() {
        return rncResultCode;
    }

    public void setRncResultCode(String rncResultCode) {
        this.rncResultCode = rncResultCode;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
