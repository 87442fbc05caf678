package com.brinenor.aenterprise.ui.forensics.matterbid;

import com.brinenor.aenterprise.ui.request.ProofCreateRequest;
import com.brinenor.aenterprise.ui.response.ProofCreateReponse;

/**
 * Creating a notarization application (出证申办): the view gets exactly one of the two callbacks.
 */
public interface ProofCreateContract {
    interface View {
        void createProofSuccess(ProofCreateReponse proofCreateReponse);

        void createProofFailure(Throwable throwable);
    }

    interface Presenter {
        void createProof(ProofCreateRequest proofCreateRequest);
    }
}
