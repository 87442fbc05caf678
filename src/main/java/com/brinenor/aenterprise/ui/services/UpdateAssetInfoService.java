/*
 * Declares a Retrofit POST to act/asset/updateInfo that sends an UpdateAssetInfoRequest body and
 * returns a Call for AssestInfoResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.UpdateAssetInfoRequest;
import com.brinenor.aenterprise.ui.response.AssestInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpdateAssetInfoService {

    @POST("act/asset/updateInfo")
    Call<AssestInfoResponse> updateInfo(@Body UpdateAssetInfoRequest assetInfoRequest);
}
