/*
 * Retrofit POST listing related persons for a user and a forensic record; both ids go in the query
 * string, and the reply is parsed into an ArrayList.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.GetlistRelatePerson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GetlistRelatePersonListServices {
    @POST("clerk/customer/listRelatePerson")
    Call<ArrayList<GetlistRelatePerson>> getlistRelate(@Query("uid") long uid,@Query("forensicId")long forensicId);
}
