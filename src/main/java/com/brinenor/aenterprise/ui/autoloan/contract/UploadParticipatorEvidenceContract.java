package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.response.UploadParticipatorEvidenceResponse;

/**
 * Registering an uploaded participator evidence file with the server: the view gets exactly one of
 * the two callbacks.
 */
public interface UploadParticipatorEvidenceContract {
    interface View {
        void uploadParticipatorEvidenceResult(UploadParticipatorEvidenceResponse uploadParticipatorEvidenceResponse);

        void uploadParticipatorEvidenceFail(Throwable throwable);
    }
}
