/*
 * Retrofit GET returning NotarialResponse; the code travels in the URL as notary_code, and a null
 * code drops the parameter.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.NotarialResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NotarialConfigService {

    //根据编号获取公证处信息
    @GET("notaryAction/getNotaryByCode")
    Call<NotarialResponse> getNotarialResult(@Query("notary_code") String notary_code);
}
