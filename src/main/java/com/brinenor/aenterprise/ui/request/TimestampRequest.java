/*
 * Carries a hash and its algorithm name, optionally with an entity DID.
 */
package com.brinenor.aenterprise.ui.request;

public class TimestampRequest {

    String hashData;
    String hashAlg;
    String entityDID;

    public TimestampRequest(String hashData, String hashAlg) {
        this.hashData = hashData;
        this.hashAlg = hashAlg;
    }

    /**
     * entityDID comes first here; the two-argument constructor leaves it null.
     */
    public TimestampRequest(String entityDID, String hashData, String hashAlg) {
        this.entityDID = entityDID;
        this.hashData = hashData;
        this.hashAlg = hashAlg;
    }
}
