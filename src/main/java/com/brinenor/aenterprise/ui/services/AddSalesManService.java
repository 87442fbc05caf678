/*
 * Declares a Retrofit POST to company/addBusiMan that sends all salesperson fields as query
 * parameters, with isManager passed through as a String, and returns an unsent Call.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddSalesManService {


    @POST("company/addBusiMan")
    Call<BaseResponse> addSalesMan(@Query("uid") long uid, @Query("name") String name, @Query("dept") String dept,
                                   @Query("mobile") String mobile, @Query("certNo") String certNo,
                                   @Query("userName") String userName, @Query("isManager") String isManager);
}
