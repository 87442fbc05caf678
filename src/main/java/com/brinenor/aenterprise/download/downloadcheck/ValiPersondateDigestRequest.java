/*
 * The JSON body that getpersonFileDigest sends to ask for a person-evidence file's digest. It
 * carries the evidence id and the user id as plain ints.
 */
package com.brinenor.aenterprise.download.downloadcheck;

public class ValiPersondateDigestRequest {
    private int personEvidenceId;
    private int uid;

    public ValiPersondateDigestRequest(int personEvidenceId, int uid) {
        this.personEvidenceId = personEvidenceId;
        this.uid = uid;
    }

    public int getPersonEvidenceId() {
        return personEvidenceId;
    }

    public void setPersonEvidenceId(int personEvidenceId) {
        this.personEvidenceId = personEvidenceId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
