/*
 * MVP contract for the admin finish-matter call: the presenter takes a FinishMatterRequest and
 * answers through adminFinishMatterSuccess with the response or adminFinishMatterFailure with the
 * Throwable.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.response.FinishMatterResponse;

public interface AdminFinishMatterContract {
    interface View{
        void adminFinishMatterSuccess(FinishMatterResponse commitMatterResponse);
        void adminFinishMatterFailure(Throwable throwable);
    }

    interface Presenter{
        void adminFinishMatter(FinishMatterRequest finishMatterRequest);
    }
}
