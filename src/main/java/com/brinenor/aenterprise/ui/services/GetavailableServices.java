/*
 * Retrofit POST that sends GetavailableRequest as the body and returns GetavailableReponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.GetavailableRequest;
import com.brinenor.aenterprise.ui.response.GetavailableReponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetavailableServices{
      /**
       * Interface fields are implicitly public static final, so this constant can be used in the
       * annotation.
       */
      String URL = "forensic/cmcc/ax/available";
    @POST(URL)
    Call<GetavailableReponse> getavailable(@Body GetavailableRequest getavailableRequest);
}
