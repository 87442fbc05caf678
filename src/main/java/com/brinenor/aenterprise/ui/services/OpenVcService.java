/*
 * Retrofit POST to /opencv/face sending OpenVcRequest; the leading slash resolves the path from
 * the host root, ignoring any path in the base URL.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.OpenVcRequest;
import com.brinenor.aenterprise.ui.response.OpencvFaceResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OpenVcService {
    @POST("/opencv/face")
    Call<OpencvFaceResponse> getopencv(@Body OpenVcRequest openVcRequest);
}
