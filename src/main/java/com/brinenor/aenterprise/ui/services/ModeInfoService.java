/*
 * Retrofit POST to clerk/customer/getModelInfo, sending ModelInfoRequest as the body and returning
 * ModeInfoRespose.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ModelInfoRequest;
import com.brinenor.aenterprise.ui.response.ModeInfoRespose;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ModeInfoService {
    @POST("clerk/customer/getModelInfo")
    Call<ModeInfoRespose> getModeDetail(@Body ModelInfoRequest modelInfoRequest);
}
