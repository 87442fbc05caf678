/*
 * Retrofit POST to zfy/user/camera/del, sending DelteZFYRequest as the request body through the
 * configured converter and returning DeltetZFYReponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.DelteZFYRequest;
import com.brinenor.aenterprise.ui.response.DeltetZFYReponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeleteZFYServise {
    @POST("zfy/user/camera/del")
    Call<DeltetZFYReponse> deletezfy(@Body DelteZFYRequest delteZFYRequest);
}
