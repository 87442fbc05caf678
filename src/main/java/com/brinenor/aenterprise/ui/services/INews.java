/*
 * Call-based twin of GetNotaryListByIndexServices: the same form-encoded post of uname and pwd to
 * czusr/login/notary, returning GetNotaryListByIndexReponse.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.GetNotaryListByIndexReponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface INews{
    @FormUrlEncoded
    @POST("czusr/login/notary")
    Call<GetNotaryListByIndexReponse> getFeed(@Field("uname")String uname, @Field("pwd")String pwd);
   }
