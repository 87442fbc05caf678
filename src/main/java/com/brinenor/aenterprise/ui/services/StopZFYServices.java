/*
 * Declares a Retrofit POST to zfy/record/stop that sends a StopZFYRequest body and returns a Call
 * for StopZFYReponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.StopZFYRequest;
import com.brinenor.aenterprise.ui.response.StopZFYReponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StopZFYServices {

    @POST("zfy/record/stop")
    Call<StopZFYReponse> stopzfy(@Body StopZFYRequest stopZFYRequest);
}
