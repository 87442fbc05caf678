package com.brinenor.aenterprise.bean;

import com.brinenor.aenterprise.upload.UPloadDB;

/**
 * An evidence waiting in the upload queue, with its list position and upload record.
 */
public class QueueMatterBean {
    private MattersEvidence evidence;
    private int position;
    private UPloadDB uPloadDB;

    public MattersEvidence getEvidence() {
        return evidence;
    }

    public void setEvidence(MattersEvidence evidence) {
        this.evidence = evidence;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public UPloadDB getuPloadDB() {
        return uPloadDB;
    }

    public void setuPloadDB(UPloadDB uPloadDB) {
        this.uPloadDB = uPloadDB;
    }
}
