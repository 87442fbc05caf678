/*
 * Retrofit POST for a user's department list; the reply body is deserialized straight into an
 * ArrayList rather than a wrapper response.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.DeptResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FindDeptListService {
    @POST("company/findDeptList")
    Call<ArrayList<DeptResponse>> getDeptList(@Query("uid") long uid);
}
