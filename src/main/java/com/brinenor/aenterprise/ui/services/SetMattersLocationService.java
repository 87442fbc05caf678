/*
 * Declares a Retrofit POST with no body that sends an evidence id, two coordinates and an address
 * as query parameters to clerk/customer/setMattersLocation.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.SetMattersLocationReponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SetMattersLocationService {
    @POST("clerk/customer/setMattersLocation")
    Call<SetMattersLocationReponse> register(@Query("evidenceId") long evidenceId, @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("detailAddress") String detailAddress);
}
