package com.brinenor.aenterprise.ui.realestate;

import com.brinenor.aenterprise.ui.request.ModifyBUCMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.ModifyMattersInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Saves the edited real-estate (不动产登记) matter fields.
 */
public interface ModifyBDCMatterInfoService {
    // The path is not in the tree; it is taken from its twin GetBDCMatterInfoService
    // (clerk/customer/getForensicInfoFromBDCDJ), with modify in place of get.
    @POST("clerk/customer/modifyForensicInfoFromBDCDJ")
    Observable<ModifyMattersInfoResponse> getmodifyBDCMatterIn(@Body ModifyBUCMatterInfoRequest request);
}
