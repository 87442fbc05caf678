/*
 * Carries a single clause path as a package-private string with a getter and setter.
 */
package com.brinenor.aenterprise.ui.response;

public class SetClauseReponse {
    String clausePath;
    public String getClausePath() {
        return clausePath;
    }

    public void setClausePath(String clausePath) {
        this.clausePath = clausePath;
    }
}
