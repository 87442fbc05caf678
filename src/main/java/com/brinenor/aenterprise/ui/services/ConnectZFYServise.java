/*
 * Declares a Retrofit POST of a ConnectZFYRequest body to zfy/record/enter, returning an unsent
 * Call for ConnectZFYReponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ConnectZFYRequest;
import com.brinenor.aenterprise.ui.response.ConnectZFYReponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConnectZFYServise {
    @POST("zfy/record/enter")
    Call<ConnectZFYReponse> connectzfy(@Body ConnectZFYRequest request);

}
