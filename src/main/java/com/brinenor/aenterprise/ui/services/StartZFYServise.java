/*
 * Declares a Retrofit POST to zfy/record/start that sends a StartZFYRequest body; the reply
 * arrives as a StartZFYResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.StartZFYRequest;
import com.brinenor.aenterprise.ui.response.StartZFYResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StartZFYServise {
    @POST("zfy/record/start")
    Call<StartZFYResponse> startzfy(@Body StartZFYRequest startZFYRequest);
}
