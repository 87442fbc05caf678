/*
 * Retrofit POST for the notary list, sending a longitude and latitude as double query parameters
 * and returning GetNotaryListByFlagReponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.GetNotaryListByFlagReponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GetNotaryListByFlagServices {
    @POST("notaryAction/getNotaryListByFlag")
    Call<GetNotaryListByFlagReponse> getnotaryList(@Query("longitude")double longitude, @Query("latitude")double latitude);
}
