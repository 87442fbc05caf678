/*
 * Declares a Retrofit POST of an AssetFlowRequest body to act/asset/flow, returning a cold RxJava
 * Observable of AssetFlowResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.AssetFlowRequest;
import com.brinenor.aenterprise.ui.response.AssetFlowResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AssetFlowService {
    @POST("act/asset/flow")
    Observable<AssetFlowResponse> flowdetail(@Body AssetFlowRequest request);
}
