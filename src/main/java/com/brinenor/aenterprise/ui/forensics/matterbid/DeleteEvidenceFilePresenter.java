package com.brinenor.aenterprise.ui.forensics.matterbid;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.DeleteEvidenceRequest;
import com.brinenor.aenterprise.ui.response.DeleteEvidenceResponse;
import com.brinenor.aenterprise.ui.services.DeleteEvidenceServices;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends clerk/customer/deleteEvidence on the io scheduler and hands the answer to the view on the
 * main thread.
 */
public class DeleteEvidenceFilePresenter implements DeleteEvidenceFileContract.Presenter {
    private DeleteEvidenceFileContract.View view;

    public DeleteEvidenceFilePresenter(DeleteEvidenceFileContract.View view) {
        this.view = view;
    }

    @Override
    public void deleteFile(DeleteEvidenceRequest deleteEvidenceRequest) {
        OkHttpUtils.getJsonInstance().create(DeleteEvidenceServices.class).deletefile(deleteEvidenceRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteEvidenceResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteEvidenceResponse deleteEvidenceResponse) {
                        view.deleteFilefSuccess(deleteEvidenceResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.deleteFileFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
