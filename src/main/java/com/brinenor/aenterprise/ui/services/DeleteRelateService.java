/*
 * Retrofit POST that deletes a related-person record, sending the id as a URL query parameter
 * rather than in the body.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.DelRelatePersonResopnse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeleteRelateService {
    @POST("clerk/customer/delRelatePerson")
    Call<DelRelatePersonResopnse> deleteRelateService(@Query("id")long id);
}
