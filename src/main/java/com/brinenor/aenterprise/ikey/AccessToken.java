package com.brinenor.aenterprise.ikey;

/**
 * OAuth token answer of openapi/oauth/token.
 */
public class AccessToken {
    private String access_token;
    private String token_type;
    private long expires_in;
    private String scope;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    /** Lifetime in seconds. */
    public long getExpires_in() {
        return expires_in;
    }

    public String getScope() {
        return scope;
    }
}
