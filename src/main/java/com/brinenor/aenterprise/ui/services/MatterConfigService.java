/*
 * Retrofit POST to users/getMatterConfigInfo, converting MatterConfingInfoRequest into the body
 * and returning MatterConfingInfoRespose; the Call does nothing until executed or enqueued.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.MatterConfingInfoRequest;
import com.brinenor.aenterprise.ui.response.MatterConfingInfoRespose;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MatterConfigService {
    @POST("users/getMatterConfigInfo")
    Call<MatterConfingInfoRespose> getMatterConfig(@Body MatterConfingInfoRequest matterConfingInfoRequest);
}
