/*
 * Pairs one MattersEvidence with its DownloadEvidenceDB record and a pause flag, as one entry for
 * downloading several matters; it holds no logic of its own.
 */
package com.brinenor.aenterprise.bean;

import com.brinenor.aenterprise.download.DownloadEvidenceDB;

/**
 * 多事项下载类
 */

public class QueueDownloadMatterBean {
    /**
     * Defaults to false, so a new entry counts as not paused until setPuse(true) is called.
     */
    private boolean isPuse;
    private MattersEvidence evidence;
    private DownloadEvidenceDB downloadEvidenceDB;

    public boolean isPuse() {
        return isPuse;
    }

    public void setPuse(boolean puse) {
        isPuse = puse;
    }

    public MattersEvidence getEvidence() {
        return evidence;
    }

    public void setEvidence(MattersEvidence evidence) {
        this.evidence = evidence;
    }

    public DownloadEvidenceDB getDownloadEvidenceDB() {
        return downloadEvidenceDB;
    }

    public void setDownloadEvidenceDB(DownloadEvidenceDB downloadEvidenceDB) {
        this.downloadEvidenceDB = downloadEvidenceDB;
    }
}
