/*
 * Retrofit POST that looks up one related person by id, passed as a query parameter on the URL.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.FindRelatePersonResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FindRelateService {
    @POST("clerk/customer/findRelatePerson")
    Call<FindRelatePersonResponse> findRelatePerson(@Query("id")long id);
}
