/*
 * Form-encoded Retrofit POST to czusr/login/notary sending uname and pwd as form fields, returned
 * as an Observable; INews calls the same endpoint through a Call.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.response.GetNotaryListByIndexReponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetNotaryListByIndexServices {
    @FormUrlEncoded
    @POST("czusr/login/notary")
    Observable<GetNotaryListByIndexReponse> getnotaryindexList(@Field("uname")String uname, @Field("pwd")String pwd);
}
