/*
 * Declares a Retrofit POST of an AddZFYRequest body to zfy/user/camera/add, returning an unsent
 * Call for AddZFYReponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.AddZFYRequest;
import com.brinenor.aenterprise.ui.response.AddZFYReponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddZFYServise {

    @POST("zfy/user/camera/add")
    Call<AddZFYReponse> addzfy(@Body AddZFYRequest request);
}
