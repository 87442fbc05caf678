/*
 * Holds one person's face-check entry as a mutable bean: an int id, a name, a count and an int
 * status code. personInfoId is private. The other three fields are public, so code can change them
 * without going through their setters.
 */
package com.brinenor.aenterprise.bean;

public class BdcVerifyFaceBean {


    public int getPersonInfoId() {
        return personInfoId;
    }

    public void setPersonInfoId(int personInfoId) {
        this.personInfoId = personInfoId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public int getPerCount() {
        return perCount;
    }

    public void setPerCount(int perCount) {
        this.perCount = perCount;
    }

    public int getPersonStatus() {
        return personStatus;
    }

    public void setPersonStatus(int personStatus) {
        this.personStatus = personStatus;
    }

    private int personInfoId;
    public int perCount;
    public int personStatus;
    public String personName;
}
