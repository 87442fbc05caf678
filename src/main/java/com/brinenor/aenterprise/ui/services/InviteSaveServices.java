/*
 * Retrofit POST to users/inviteSave that submits InviteSaveRequest as the body and yields
 * InviteSaveResponse once the returned Call is executed or enqueued.
 */
package com.brinenor.aenterprise.ui.services;

import com.brinenor.aenterprise.ui.request.InviteSaveRequest;
import com.brinenor.aenterprise.ui.response.InviteSaveResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InviteSaveServices {
    @POST("users/inviteSave")
    Call<InviteSaveResponse> getinviteSave(@Body InviteSaveRequest inviteSaveRequest);
}
