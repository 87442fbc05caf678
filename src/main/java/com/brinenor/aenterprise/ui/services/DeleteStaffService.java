/*
 * Retrofit POST to company/delBusiMan that deletes staff, converting StaffDetailRequest into the
 * request body and returning the generic BaseResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.StaffDetailRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeleteStaffService {
    @POST("company/delBusiMan")
    Call<BaseResponse> deleteStaff(@Body StaffDetailRequest staffDetailRequest);
}
