package com.brinenor.aenterprise.ui.request;

/**
 * Body of evidence/renewal.
 */
public class RenewalRequest {
    private String day;
    private String userId;
    private String forensicId;
    private String forensicEvidenceId;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getForensicId() {
        return forensicId;
    }

    public void setForensicId(String forensicId) {
        this.forensicId = forensicId;
    }

    public String getForensicEvidenceId() {
        return forensicEvidenceId;
    }

    public void setForensicEvidenceId(String forensicEvidenceId) {
        this.forensicEvidenceId = forensicEvidenceId;
    }
}
