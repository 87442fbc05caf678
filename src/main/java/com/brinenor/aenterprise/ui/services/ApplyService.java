/*
 * Declares a Retrofit POST of an ApplyRequest body to forensic/cmcc/ax/apply, returning an unsent
 * Call for ApplyResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.ApplyRequest;
import com.brinenor.aenterprise.ui.response.ApplyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApplyService {
    @POST("forensic/cmcc/ax/apply")
    Call<ApplyResponse> getapply(@Body ApplyRequest request);

}
