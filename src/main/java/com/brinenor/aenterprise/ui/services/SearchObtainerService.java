/*
 * Declares a Retrofit POST to iponline/searchObtainer that converts a SearchObtainerRequest into
 * the body and returns a Call for SearchObtainerResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.SearchObtainerRequest;
import com.brinenor.aenterprise.ui.response.SearchObtainerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchObtainerService {

    @POST("iponline/searchObtainer")
    Call<SearchObtainerResponse> getSearchObtainer(@Body SearchObtainerRequest searchObtainerRequest);
}
