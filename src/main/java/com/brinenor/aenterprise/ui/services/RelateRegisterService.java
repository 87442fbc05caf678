/*
 * Declares a Retrofit POST to users/relateRegister that converts a RelateRegisterRequest into the
 * body and returns a Call for RelateRegisterResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.RelateRegisterRequest;
import com.brinenor.aenterprise.ui.response.RelateRegisterResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RelateRegisterService {

    @POST("users/relateRegister")
    Call<RelateRegisterResponse> relateRegister(@Body RelateRegisterRequest relateRegisterRequest);

}
