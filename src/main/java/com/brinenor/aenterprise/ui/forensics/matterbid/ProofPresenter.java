package com.brinenor.aenterprise.ui.forensics.matterbid;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.ProofCreateRequest;
import com.brinenor.aenterprise.ui.response.ProofCreateReponse;
import com.brinenor.aenterprise.ui.services.ProofCreateService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends clerk/customer/successProof on the io scheduler and hands the answer to the view on the
 * main thread.
 */
public class ProofPresenter implements ProofCreateContract.Presenter {
    private ProofCreateContract.View view;

    public ProofPresenter(ProofCreateContract.View view) {
        this.view = view;
    }

    @Override
    public void createProof(ProofCreateRequest proofCreateRequest) {
        OkHttpUtils.getJsonInstance().create(ProofCreateService.class).proofcreate(proofCreateRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProofCreateReponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProofCreateReponse proofCreateReponse) {
                        view.createProofSuccess(proofCreateReponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.createProofFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
