/*
 * Declares a Retrofit POST of an AcquireAuthResquest, serialized as the request body, to
 * inquiryTask/user/acquireAuth, returning an unsent Call for AcquireAuthResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.AcquireAuthResquest;
import com.brinenor.aenterprise.ui.response.AcquireAuthResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AcquireAuthService {

    @POST("inquiryTask/user/acquireAuth")
    Call<AcquireAuthResponse> getAcquireAuth(@Body AcquireAuthResquest request);

}
