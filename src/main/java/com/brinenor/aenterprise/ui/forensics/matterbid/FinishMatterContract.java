package com.brinenor.aenterprise.ui.forensics.matterbid;

import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.response.FinishMatterResponse;

/**
 * Finishing (depositing) a matter: the view gets exactly one of the two callbacks.
 */
public interface FinishMatterContract {
    interface View {
        void finishMatterSuccess(FinishMatterResponse finishMatterResponse);

        void finishMatterFailure(Throwable throwable);
    }

    interface Presenter {
        void finishMatter(FinishMatterRequest finishMatterRequest);
    }
}
