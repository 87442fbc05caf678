/*
 * Declares a Retrofit POST to the register endpoint that sends a PhoneRegisterRequest as the body
 * and returns a Call for PhoneRegisterResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.PhoneRegisterRequest;
import com.brinenor.aenterprise.ui.response.PhoneRegisterResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PhoneRegisterService {
    @POST("register")
    Call<PhoneRegisterResponse> persionregister(@Body PhoneRegisterRequest siginRequest);

}
