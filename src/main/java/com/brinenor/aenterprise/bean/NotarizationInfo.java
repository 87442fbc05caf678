/*
 * Holds a notarization number and its URL as text. The fields are public and also exposed through
 * accessors, so they can be read or replaced either way.
 */
package com.brinenor.aenterprise.bean;

import java.io.Serializable;

public class NotarizationInfo implements Serializable {
    public String notarizationNum;
    public String notarizationUrl;

    public String getNotarizationNum() {
        return notarizationNum;
    }

    public void setNotarizationNum(String notarizationNum) {
        this.notarizationNum = notarizationNum;
    }

    public String getNotarizationUrl() {
        return notarizationUrl;
    }

    public void setNotarizationUrl(String notarizationUrl) {
        this.notarizationUrl = notarizationUrl;
    }
}
