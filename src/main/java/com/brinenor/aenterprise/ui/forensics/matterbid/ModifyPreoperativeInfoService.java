package com.brinenor.aenterprise.ui.forensics.matterbid;

import com.brinenor.aenterprise.ui.request.ModifyPreoperativeDetailRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Saves the patient fields of a pre-operative notice matter (术前告知).
 */
public interface ModifyPreoperativeInfoService {
    // The path is not in the tree; the method name and the MattersInfoResponse answer make it the
    // same matter-modify call as ModifyMattersInfoService.
    @POST("clerk/customer/modifyMattersInfo")
    Call<MattersInfoResponse> modifyMattersInfo(@Body ModifyPreoperativeDetailRequest request);
}
