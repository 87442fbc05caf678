package com.brinenor.aenterprise.ui.response;

/**
 * clerk/customer/uploadParticipatorEvidenceNoFile answer.
 */
public class UploadParticipatorEvidenceResponse {
    private long id;
    private int personInfoId;
    private String filepath;
    private String efFilepath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPersonInfoId() {
        return personInfoId;
    }

    public void setPersonInfoId(int personInfoId) {
        this.personInfoId = personInfoId;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getEfFilepath() {
        return efFilepath;
    }

    public void setEfFilepath(String efFilepath) {
        this.efFilepath = efFilepath;
    }
}
