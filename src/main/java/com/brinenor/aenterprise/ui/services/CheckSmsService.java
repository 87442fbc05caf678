/*
 * Declares a Retrofit POST of a CheckSmsRequest body to user/ck, returning an unsent Call typed to
 * GetSmsReponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.CheckSmsRequest;
import com.brinenor.aenterprise.ui.response.GetSmsReponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CheckSmsService {

    @POST("user/ck")
    Call<GetSmsReponse> getsms(@Body CheckSmsRequest request);
}
