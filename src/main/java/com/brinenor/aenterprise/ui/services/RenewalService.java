/*
 * Declares a Retrofit POST to evidence/renewal that takes a RenewalRequest body and returns a Call
 * for RenewalResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.RenewalRequest;
import com.brinenor.aenterprise.ui.response.RenewalResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RenewalService {

    @POST("evidence/renewal")
    Call<RenewalResponse> renewal(@Body RenewalRequest renewalRequest);
}
