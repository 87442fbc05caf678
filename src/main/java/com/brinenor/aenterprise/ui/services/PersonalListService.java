/*
 * Declares a Retrofit POST to company/busiManList whose request object is converted into the body
 * and whose reply arrives as PersonnalListResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.PersonnalListRequest;
import com.brinenor.aenterprise.ui.response.PersonnalListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PersonalListService {
    @POST("company/busiManList")
    Call<PersonnalListResponse> getPersonalList(@Body PersonnalListRequest request);
}
