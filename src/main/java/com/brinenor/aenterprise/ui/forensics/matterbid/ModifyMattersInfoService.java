package com.brinenor.aenterprise.ui.forensics.matterbid;

import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit binding for modifying a matter's information.
 */
public interface ModifyMattersInfoService {
    // The path is not in the tree; it is taken from its twins clerk/customer/createMatters and
    // clerk/customer/getMattersInfo (same MattersInfoResponse answer).
    @POST("clerk/customer/modifyMattersInfo")
    Observable<MattersInfoResponse> modifyMattersInfo(@Body ModifyMattersInfoRequest modifyMattersInfoRequest);
}
