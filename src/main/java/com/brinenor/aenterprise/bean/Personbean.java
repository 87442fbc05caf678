/*
 * Wraps a single personDID string with a plain getter and setter.
 */
package com.brinenor.aenterprise.bean;

public class Personbean {
    private String personDID;

  public String getPersonDID() {
        return personDID;
    }

    public void setPersonDID(String personDID) {
        this.personDID = personDID;
    }

}
