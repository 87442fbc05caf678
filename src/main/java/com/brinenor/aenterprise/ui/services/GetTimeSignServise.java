/*
 * Retrofit POST to clerk/customer/timesign, sending GetTimeSignRequest as the converted body and
 * parsing the reply into GetTimeSignReponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.GetTimeSignRequest;
import com.brinenor.aenterprise.ui.response.GetTimeSignReponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetTimeSignServise {
    @POST("clerk/customer/timesign")
    Call<GetTimeSignReponse> getTimeSign(@Body GetTimeSignRequest getTimeSignRequest);
}
