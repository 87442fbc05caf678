/*
 * Retrofit POST that looks up information for an ID card number passed as the idcard query
 * parameter.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.IdcardInfoResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IDcardInfoService {
    @POST("clerk/customer/idcardInfo")
    Call<IdcardInfoResponse> getIDcardInfo(@Query("idcard")String idcard);
}
