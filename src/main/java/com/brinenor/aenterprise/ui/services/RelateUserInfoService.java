/*
 * Declares a Retrofit POST to users/relateUserInfo with no body; the user name travels as a query
 * parameter.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.RelateUserInfoResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RelateUserInfoService {

    @POST("users/relateUserInfo")
    Call<RelateUserInfoResponse> getrelateUserInfo(@Query("userName") String userName);
}
