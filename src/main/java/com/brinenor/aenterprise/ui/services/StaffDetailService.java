/*
 * Declares a Retrofit POST to company/busiManDetail that sends a StaffDetailRequest body and
 * returns a Call for StaffResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.StaffDetailRequest;
import com.brinenor.aenterprise.ui.response.StaffResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StaffDetailService {

    @POST("company/busiManDetail")
    Call<StaffResponse> getStaffDetail(@Body StaffDetailRequest staffDetailRequest);
}
