/*
 * Retrofit POST to company/setBusiManFreezeStatus, carrying FreezeRequest as the converted request
 * body and returning FreezeReponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.FreezeRequest;
import com.brinenor.aenterprise.ui.response.FreezeReponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FreezeServices {
    @POST("company/setBusiManFreezeStatus")
    Call<FreezeReponse> setfreeze(@Body FreezeRequest freezeRequest);
}
