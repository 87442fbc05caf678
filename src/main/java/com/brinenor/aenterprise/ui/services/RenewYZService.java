/*
 * Declares a Retrofit POST to clerk/customer/renewYz that sends a RenewYzRequest body and returns
 * a Call for RenewYzResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.RenewYzRequest;
import com.brinenor.aenterprise.ui.response.RenewYzResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RenewYZService {

    @POST("clerk/customer/renewYz")
    Call<RenewYzResponse> getRenewYz(@Body RenewYzRequest renewYzRequest);
}
