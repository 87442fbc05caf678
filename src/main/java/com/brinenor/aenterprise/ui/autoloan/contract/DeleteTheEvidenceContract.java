/*
 * MVP contract for deleting evidence: the presenter takes a DeleteTheEvidenceRequest, and the View
 * gets the generic BaseResponse on success or the Throwable on failure.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.request.DeleteTheEvidenceRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

public interface DeleteTheEvidenceContract {
    interface View{
        void deleteTheEvidenceSuccesee(BaseResponse baseResponse);

        void deleteTheEvidenceFailure(Throwable throwable);
    }

    interface Presenter{
        void deleteTheEvidence(DeleteTheEvidenceRequest deleteTheEvidence);
    }
}
