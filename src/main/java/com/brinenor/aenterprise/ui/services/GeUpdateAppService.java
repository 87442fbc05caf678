/*
 * Retrofit GET for version information, choosing the environment through the envName query
 * parameter.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.bean.CZversionResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeUpdateAppService {
    @GET("common/cz/version")
    Call<CZversionResponse> getupdate(@Query("envName") String envName);
}
