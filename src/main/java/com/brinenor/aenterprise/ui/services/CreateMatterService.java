/*
 * Declares the Call-based form of the clerk/customer/createMatters POST, sending a
 * CreateMattersRequest body and returning an unsent Call for MattersResponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.CreateMattersRequest;
import com.brinenor.aenterprise.ui.response.MattersResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CreateMatterService {
    @POST("clerk/customer/createMatters")
    Call<MattersResponse> createMatter(@Body CreateMattersRequest resquest);
}
