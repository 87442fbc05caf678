/*
 * Pairs a matter id with an optional uid, with no accessors.
 */
package com.brinenor.aenterprise.ui.request;

public class FinishMatterRequest {

    int id;
    int uid;

    public FinishMatterRequest(int id, int uid) {
        this.id = id;
        this.uid = uid;
    }

    /**
     * The single-argument form leaves uid at 0.
     */
    public FinishMatterRequest(int id) {
        this.id = id;
    }
}
