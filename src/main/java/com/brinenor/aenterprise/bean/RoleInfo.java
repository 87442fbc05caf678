/*
 * Stores one role's identity and real-name check details as an xUtils database row in table
 * roleInfo1, and is also Serializable for passing between objects in memory. xUtils maps the
 * fields carrying @Column annotations: certNo, forensicId, name, personInfoId, rncResultCode,
 * roleEvidenceJson, witnessType, isNeedUp and the generated id. The remaining fields, such as
 * mobile, rncResult and roleEvidences, travel only on the object itself. The evidence exists in
 * two forms, the roleEvidences list and the roleEvidenceJson string, and nothing in this class
 * converts between them, so each must be set separately.
 */
package com.brinenor.aenterprise.bean;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The mapper reads and writes the table named roleInfo1, so changing this name points it at a
 * different table and rows saved under the old name are no longer read.
 */
@Table(name = "roleInfo1")
public class RoleInfo implements Serializable {
    public String busiLicUri;
    @Column(name = "certNo")
    public String certNo;
    public int certType;
    public String certUri1;
    public String certUri2;
    public String companyName;
    @Column(name = "forensicId")
    public int forensicId;
    /**
     * Held as a String here, while Role keeps its intention flag as a boolean; any code copying
     * between the two must convert the value.
     */
    public String intentionState;
    public String intentionText;
    public String intentionUri;
    public String mobile;
    @Column(name = "name")
    public String name;
    @Column(name = "personInfoId")
    public int personInfoId;
    public String personType;
    public int realNameCertId;
    public String rncChannel;
    /**
     * rncResultCode is stored as a column but rncResult next to it is not, so only the code
     * survives a save and reload.
     */
    @Column(name = "rncResultCode")
    public String rncResultCode;
    public String rncResult;
    public String role;
    public String createtime;
    public List<RoleEvidence> roleEvidences;
    /**
     * Private but persisted, since the annotation rather than visibility decides which fields
     * become columns.
     */
    @Column(name = "roleEvidenceJson")
    private String roleEvidenceJson;
    @Column(name = "witnessType")
    private String witnessType;
    public String personDid;
    /**
     * Kept as a String, so whatever values callers use for this flag are compared as text, not as
     * a boolean.
     */
    @Column(name = "isNeedUp")
    private String isNeedUp;
    /**
     * With autoGen and isId, the database supplies this key, so an object built in code starts at
     * 0 until a row is stored for it.
     */
    @Column(autoGen = true, isId = true, name = "id")
    public int id;

    public String getPersonDid() {
        return personDid;
    }

    public void setPersonDid(String personDid) {
        this.personDid = personDid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWitnessType() {
        return witnessType;
    }

    public void setWitnessType(String witnessType) {
        this.witnessType = witnessType;
    }

    public String getRoleEvidenceJson() {
        return roleEvidenceJson;
    }

    public void setRoleEvidenceJson(String roleEvidenceJson) {
        this.roleEvidenceJson = roleEvidenceJson;
    }

    public String getBusiLicUri() {
        return busiLicUri;
    }

    public void setBusiLicUri(String busiLicUri) {
        this.busiLicUri = busiLicUri;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public int getCertType() {
        return certType;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getIntentionUri() {
        return intentionUri;
    }

    public void setIntentionUri(String intentionUri) {
        this.intentionUri = intentionUri;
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

    public void setPersonInfoId(int personInfoId) {
        this.personInfoId = personInfoId;
    }

    public int getPersonInfoId() {
        return personInfoId;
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

    public List<RoleEvidence> getRoleEvidences() {
        return roleEvidences;
    }

    public void setRoleEvidences(List<RoleEvidence> roleEvidences) {
        this.roleEvidences = roleEvidences;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getIsNeedUp() {
        return isNeedUp;
    }

    public void setIsNeedUp(String isNeedUp) {
        this.isNeedUp = isNeedUp;
    }
}
