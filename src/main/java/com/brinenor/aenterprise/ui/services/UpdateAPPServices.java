/*
 * Declares a Retrofit GET that sends the app version and category as query parameters and returns
 * an UpdateAPPResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.UpdateAPPResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateAPPServices {
    @GET("appVersion/comparison")
    Call<UpdateAPPResponse> getapp(@Query("appVersion") String appVersion, @Query("appCategory") String appCategory);
}
