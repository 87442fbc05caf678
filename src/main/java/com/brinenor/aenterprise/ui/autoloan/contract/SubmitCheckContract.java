/*
 * MVP contract for committing a check: the presenter reuses FinishMatterRequest, and the View
 * receives a SubmitCheckRespose or the Throwable.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.response.SubmitCheckRespose;

public interface SubmitCheckContract {
    interface View{
        void showCheckResult(SubmitCheckRespose submitCheckRespose);
        void showCheckFailure(Throwable throwable);
    }

    interface Presenter{
        void submitCheck(FinishMatterRequest finishMatterRequest);
    }
}
