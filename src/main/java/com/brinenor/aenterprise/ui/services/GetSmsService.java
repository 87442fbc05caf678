/*
 * Retrofit POST to sms/verifycode, converting GetSmsRequest into the request body and returning
 * GetSmsReponse when the Call runs.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.GetSmsReponse;
import com.brinenor.aenterprise.ui.response.GetSmsRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetSmsService {
    @POST("sms/verifycode")
    Call<GetSmsReponse> getsms(@Body GetSmsRequest getSmsRequest);
}
