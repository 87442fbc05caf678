/*
 * Declares the presenter and view pair for the modify-matter-info call: the presenter sends a
 * ModifyBUCMatterInfoRequest, and the view gets either the ModifyMattersInfoResponse or the error.
 */
package com.brinenor.aenterprise.ui.realestate.contract;

import com.brinenor.aenterprise.ui.request.ModifyBUCMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.ModifyMattersInfoResponse;

public interface ModifyBDCMatterInfoContract {
    interface Presenter {
        void getModifyBDCMatterInfo(ModifyBUCMatterInfoRequest request);
    }

    interface View {
        void getModifyBDCMatterInfoResult(ModifyMattersInfoResponse response);

        void getModifyBDCMatterInfoError(Throwable e);
    }
}
