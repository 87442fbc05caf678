/*
 * Retrofit POST under iponline that lists common obtainers, sending CommonObtainersRequest, a type
 * from the response package, as the body.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.CommonObtainersRequest;
import com.brinenor.aenterprise.ui.response.CommonObtainersResoponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetlistCommonObtainerstServices {
    @POST("iponline/listCommonObtainers")
    Call<CommonObtainersResoponse> getlist(@Body CommonObtainersRequest commonObtainersRequest);
}
