/*
 * Retrofit POST to zfy/user/camera/list, sending GetZFYlistRequest as the body; DeleteZFYServise
 * removes entries through the sibling camera/del path.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.GetZFYlistRequest;
import com.brinenor.aenterprise.ui.response.GetZFYlISTResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetZFYListServise {
    @POST("zfy/user/camera/list")
    Call<GetZFYlISTResponse> getzfylist(@Body GetZFYlistRequest getZFYlistRequest);
}
