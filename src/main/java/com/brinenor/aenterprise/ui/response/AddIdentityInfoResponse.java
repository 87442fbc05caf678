/*
 * Carries three strings: personDID, rncResult and rncResultCode. Each sits in a plain field with a
 * getter and setter that does no checks.
 */
package com.brinenor.aenterprise.ui.response;

public class AddIdentityInfoResponse {
   /**
    * The fields are package-private, so code in the same package can assign them without the
    * setters.
    */
   String personDID;
   String rncResult;
   String rncResultCode;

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
