/*
 * Declares a Retrofit POST with no body that passes the name query parameter to
 * clerk/customer/queryUsernameByRealname and returns a TestmentObtainersResoponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.TestmentObtainersResoponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TestmentsearchObtainerService {
    @POST("clerk/customer/queryUsernameByRealname")
    Call<TestmentObtainersResoponse> searchObtainer(@Query("name") String name);
}
