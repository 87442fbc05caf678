/*
 * Declares a Retrofit POST to users/getUserInfo that sends a UserInforResquest body and converts
 * the reply directly into a UserInfor bean.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.bean.UserInfor;
import com.brinenor.aenterprise.ui.request.UserInforResquest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserInforService {
    @POST("users/getUserInfo")
    Call<UserInfor> getUserInfor(@Body UserInforResquest userInforResquest);
}
