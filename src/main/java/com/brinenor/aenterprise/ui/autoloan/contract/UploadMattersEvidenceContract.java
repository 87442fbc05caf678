package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.response.UploadMattersEvidenceResponse;

/**
 * Registering an uploaded matter evidence file with the server: the view gets exactly one of the
 * two callbacks.
 */
public interface UploadMattersEvidenceContract {
    interface View {
        void uploadMattersEvidenceSuccess(UploadMattersEvidenceResponse uploadMattersEvidenceResponse);

        void uploadMattersEvidenceFailure(Throwable throwable);
    }

    interface Presenter {
        void uploadMattersEvidence(String filePath, String digest, long filesize, String duration, String createTime,
                                   long forensicId, String type, long uid, String usersign, String timesign,
                                   String timedigest, String status, String fixtime, String evname, String purpose,
                                   String efEncCertSN, String efSymmetricKey, String efKeyEnc, String efFlag,
                                   String efdigest, String efusersign, String fileName, String evidencePackageUUID,
                                   String obtainWay, String startTimeSource, String endTimeSource, String fixTimeSource,
                                   String endTime, double longitude, double latitude, String detailAddress,
                                   String fileListJson);
    }
}
