package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.autoloan.carservice.UploadParticipatorEvidenceService;
import com.brinenor.aenterprise.ui.autoloan.contract.UploadParticipatorEvidenceContract;
import com.brinenor.aenterprise.ui.response.UploadParticipatorEvidenceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Registers a participator's evidence whose file is already on the server
 * (clerk/customer/uploadParticipatorEvidenceNoFile) and hands the answer to the view on the main thread.
 */
public class UploadParticipatorEvidenceNoFilePresenter {
    private UploadParticipatorEvidenceContract.View view;

    public UploadParticipatorEvidenceNoFilePresenter(UploadParticipatorEvidenceContract.View view) {
        this.view = view;
    }

    public void uploadParticipatorEvidence(String filePath, String digest, long filesize, String duration, String createTime,
                                           long forensicId, long personInfoId, String type, long uid, String usersign,
                                           String timesign, String timedigest, String status, String fixtime, String evname,
                                           String purpose, String fileName, String evidencePackageUUID, String obtainWay) {
        // evidence_condition 102010 is the sealed, complete state, as for matter evidence.
        OkHttpUtils.getUploadEvidenceNofileInstance().create(UploadParticipatorEvidenceService.class).uploadParticipatorEvidence(filePath,
                digest, filesize, duration, createTime, forensicId, personInfoId, type, uid, usersign, timesign, timedigest, status,
                fixtime, evname, purpose, null, null, null, null, null, null, fileName, evidencePackageUUID, obtainWay, "102010",
                0, 0, null, android.os.Build.MODEL, null, null, null, null, null, null, null, 0, 0)
                .enqueue(new Callback<UploadParticipatorEvidenceResponse>() {
                    @Override
                    public void onResponse(Call<UploadParticipatorEvidenceResponse> call, Response<UploadParticipatorEvidenceResponse> response) {
                        if (response.body() != null) {
                            view.uploadParticipatorEvidenceResult(response.body());
                        } else {
                            view.uploadParticipatorEvidenceFail(new HttpException(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadParticipatorEvidenceResponse> call, Throwable t) {
                        view.uploadParticipatorEvidenceFail(t);
                    }
                });
    }
}
