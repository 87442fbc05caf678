/*
 * MVP contract for fetching the model role candidate list: the presenter takes a
 * ModelRoleCandidateRequest, and the View gets the ModelRoleCandidateResponse on success or the
 * Throwable on failure.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.request.ModelRoleCandidateRequest;
import com.brinenor.aenterprise.ui.response.ModelRoleCandidateResponse;

public interface ModelRoleCandidateContract {
    interface View{
        void getModelRoleCandidateListResult(ModelRoleCandidateResponse modelRoleCandidateResponse);
        void getModelRoleCandidateListFailure(Throwable throwable);
    }

    interface Presenter{
        void getModelRoleCandidateList(ModelRoleCandidateRequest modelRoleCandidateRequest);
    }
}
