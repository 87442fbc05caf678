/*
 * Holds a creator id and creator type, both set once in the constructor and exposed through no
 * accessors.
 */
package com.brinenor.aenterprise.ui.request;

public class AcquireAuthResquest {
    long creatorId;
    String creatorType;
    public AcquireAuthResquest(long creatorId,String creatorType) {
        this.creatorId = creatorId;
        this.creatorType = creatorType;
    }
}
