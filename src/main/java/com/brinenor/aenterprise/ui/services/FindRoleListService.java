/*
 * Retrofit POST for a user's role list, sending uid as a query parameter and parsing the body
 * directly into an ArrayList.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.RoleListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FindRoleListService {
    @POST("company/findRoleList")
    Call<ArrayList<RoleListResponse>> getRoleList(@Query("uid") long uid);
}
