/*
 * Retrofit POST to zfy/user/recording that sends GetZFYISRecordingRequest as the body, sharing the
 * zfy/user path with the camera list and delete calls.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.GetZFYISRecordingRequest;
import com.brinenor.aenterprise.ui.response.GetZFYISRecordingReponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetZFYISRecordingService {
    @POST("zfy/user/recording")
    Call<GetZFYISRecordingReponse> getzfyisrecording(@Body GetZFYISRecordingRequest getZFYISRecordingRequest);
}
