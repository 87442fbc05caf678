/*
 * Wraps one participant person id, fixed at construction with no accessors.
 */
package com.brinenor.aenterprise.ui.request;

public class DeleteParticipatorRequest {

    int personId;

    public DeleteParticipatorRequest(int personId) {
        this.personId = personId;
    }
}
