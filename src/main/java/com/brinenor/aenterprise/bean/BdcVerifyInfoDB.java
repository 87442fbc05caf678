/*
 * Maps one row of the local verifyInfoDB table through xUtils. evidencePackageUUID is the primary
 * key, so each package value has at most one row. verifySuccJson is a text column that this class
 * neither parses nor checks.
 */
package com.brinenor.aenterprise.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "verifyInfoDB")
public class BdcVerifyInfoDB {

    public String getEvidencePackageUUID() {
        return evidencePackageUUID;
    }

    public void setEvidencePackageUUID(String evidencePackageUUID) {
        this.evidencePackageUUID = evidencePackageUUID;
    }

    public String getVerifySuccJson() {
        return verifySuccJson;
    }

    public void setVerifySuccJson(String verifySuccJson) {
        this.verifySuccJson = verifySuccJson;
    }

    @Column(isId = true, name = "evidencePackageUUID")
    private String evidencePackageUUID;
    @Column(name = "verifySuccJson")
    private String  verifySuccJson;

}
