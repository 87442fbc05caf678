/*
 * Retrofit POST to getForensicInfoFromBDCDJ, sending GetBUCMatterInfoRequest as the body and
 * parsing the reply into BDCMattersInfoResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.GetBUCMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.BDCMattersInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetBDCMatterInfoService {
    @POST("clerk/customer/getForensicInfoFromBDCDJ")
    Call<BDCMattersInfoResponse> getBDCMatterIn(@Body GetBUCMatterInfoRequest getBUCMatterInfoRequest);
}
