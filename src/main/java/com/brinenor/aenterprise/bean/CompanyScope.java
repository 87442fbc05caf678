/*
 * Pairs an scode string with a scope string. Both fields are package-private, so code in the same
 * package can bypass the accessors.
 */
package com.brinenor.aenterprise.bean;

public class CompanyScope {

   String scode;
   String scope;

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

}
