/*
 * Holds the outcome of one real-name check for a participant: a person DID, a message, a result
 * and a result code. All four are strings with plain getters and setters.
 */
package com.brinenor.aenterprise.ui.response;

public class ParticipatorRnaResponse {
    private String message;
    private String personDID;
    private String rncResult;
    /**
     * The result code is a String, so callers must compare it with equals rather than ==.
     */
    private String rncResultCode;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPersonDID() {
        return personDID;
    }

    public void setPersonDID(String personDID) {
        this.personDID = personDID;
    }

    public String getRncResult() {
        return rncResult;
    }

    public void setRncResult(String rncResult) {
        this.rncResult = rncResult;
    }

    public String getRncResultCode() {
        return rncResultCode;
    }

    public void setRncResultCode(String rncResultCode) {
        this.rncResultCode = rncResultCode;
    }
}
