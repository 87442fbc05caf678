package com.brinenor.aenterprise.ikey;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccessTokenService {
    /**
     * Relative path, resolved against the base URL of whichever Retrofit instance creates this
     * service.
     */
    public final  static String TOKEN_URL = "openapi/oauth/token";

    /**
     * Sent as a form-encoded body; the three field names must match the token endpoint's parameter
     * names.
     */
    @FormUrlEncoded
    @POST(TOKEN_URL)
    Observable<AccessToken> getAccessToken(@Field("grant_type") String grant_type,
                                           @Field("client_id") String client_id,
                                           @Field("client_secret") String client_secret);
}
