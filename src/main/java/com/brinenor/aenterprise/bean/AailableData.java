/*
 * Holds two phone-number strings, phonea and phonex, as a plain mutable bean with one getter and
 * one setter for each, and validates neither value.
 */
package com.brinenor.aenterprise.bean;

public class AailableData {

    private String phonea;
    private String phonex;

    public String getPhonea() {
        return phonea;
    }

    public void setPhonea(String phonea) {
        this.phonea = phonea;
    }

    public String getPhonex() {
        return phonex;
    }

    public void setPhonex(String phonex) {
        this.phonex = phonex;
    }
}
