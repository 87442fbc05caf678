/*
 * Declares a Retrofit POST to clerk/customer/getUsableModelList. The method name
 * getReleasedModelList differs from that path, and only the path decides the endpoint.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.UsableModeRequest;
import com.brinenor.aenterprise.ui.response.UsableModeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UsableModeService {
    @POST("clerk/customer/getUsableModelList")
    Call<UsableModeResponse> getReleasedModelList(@Body UsableModeRequest usableModelRequest);
}
