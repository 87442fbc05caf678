package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.autoloan.carservice.UploadMattersEvidenceService;
import com.brinenor.aenterprise.ui.autoloan.contract.UploadMattersEvidenceContract;
import com.brinenor.aenterprise.ui.response.UploadMattersEvidenceResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Registers a matter evidence whose file is already on the server
 * (clerk/customer/uploadMattersEvidenceNoFile) and hands the answer to the view on the main thread.
 */
public class UploadMattersEvidenceNoFilePresenter implements UploadMattersEvidenceContract.Presenter {
    private UploadMattersEvidenceContract.View view;

    public UploadMattersEvidenceNoFilePresenter(UploadMattersEvidenceContract.View view) {
        this.view = view;
    }

    @Override
    public void uploadMattersEvidence(String filePath, String digest, long filesize, String duration, String createTime,
                                      long forensicId, String type, long uid, String usersign, String timesign,
                                      String timedigest, String status, String fixtime, String evname, String purpose,
                                      String efEncCertSN, String efSymmetricKey, String efKeyEnc, String efFlag,
                                      String efdigest, String efusersign, String fileName, String evidencePackageUUID,
                                      String obtainWay, String startTimeSource, String endTimeSource, String fixTimeSource,
                                      String endTime, double longitude, double latitude, String detailAddress,
                                      String fileListJson) {
        // evidence_condition 102010 is the sealed, complete state UploadFileManager registers too.
        OkHttpUtils.getUploadEvidenceNofileInstance().create(UploadMattersEvidenceService.class)
                .uploadMattersEvidence(filePath, digest, filesize, duration, createTime, forensicId, type, uid,
                        usersign, timesign, timedigest, status, fixtime, evname, purpose, efEncCertSN,
                        efSymmetricKey, efKeyEnc, efFlag, efdigest, efusersign, fileName, evidencePackageUUID,
                        obtainWay, "102010", startTimeSource, endTimeSource, fixTimeSource, endTime, longitude,
                        latitude, detailAddress, fileListJson)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadMattersEvidenceResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadMattersEvidenceResponse response) {
                        view.uploadMattersEvidenceSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.uploadMattersEvidenceFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
