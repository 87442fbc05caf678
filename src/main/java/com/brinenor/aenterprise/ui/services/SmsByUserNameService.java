/*
 * Declares a Retrofit GET that passes a username as a query parameter and returns an
 * SmsByUserNameResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.SmsByUserNameResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SmsByUserNameService {
    @GET("users/smsverifyByUsername")
    Call<SmsByUserNameResponse> getSmsByUserName(@Query("username") String username);
}
