/*
 * Declares a Retrofit POST to zfy/user/set/default that sends a SetDefaultZFYRequest body and
 * returns a Call for SetDefaultZFYReponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.SetDefaultZFYRequest;
import com.brinenor.aenterprise.ui.response.SetDefaultZFYReponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SetDefaultZFYServise {
    @POST("zfy/user/set/default")
    Call<SetDefaultZFYReponse> setdefaultzfy(@Body SetDefaultZFYRequest setDefaultZFYRequest);
}
