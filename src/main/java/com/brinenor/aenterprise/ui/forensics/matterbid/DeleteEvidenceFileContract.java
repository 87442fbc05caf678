package com.brinenor.aenterprise.ui.forensics.matterbid;

import com.brinenor.aenterprise.ui.request.DeleteEvidenceRequest;
import com.brinenor.aenterprise.ui.response.DeleteEvidenceResponse;

/**
 * Deleting a whole matter (evidence package): the view gets exactly one of the two callbacks.
 */
public interface DeleteEvidenceFileContract {
    interface View {
        void deleteFilefSuccess(DeleteEvidenceResponse deleteEvidenceResponse);

        void deleteFileFailure(Throwable throwable);
    }

    interface Presenter {
        void deleteFile(DeleteEvidenceRequest deleteEvidenceRequest);
    }
}
