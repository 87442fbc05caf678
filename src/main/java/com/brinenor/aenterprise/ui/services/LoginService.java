/*
 * Retrofit POST for company login, sending LoginRequest as the request body and parsing the reply
 * into LoginResponse from the bean package.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.bean.LoginResponse;
import com.brinenor.aenterprise.ui.request.LoginRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {
    @POST("users/companyLogin")
    Call<LoginResponse> getLogin(@Body LoginRequest loginRequest);
}
