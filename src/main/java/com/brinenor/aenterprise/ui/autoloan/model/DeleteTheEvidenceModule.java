/*
 * Sends a DeleteTheEvidenceRequest through DeleteTheEvidenceService, obtained from
 * OkHttpUtils.getJsonInstance(), and forwards the generic BaseResponse or the error that ends the
 * stream to an OnDeleteTheEvidenceListener. Subscription happens on the RxJava io scheduler and
 * delivery on the Android main thread, so the listener may update the UI.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.autoloan.carservice.DeleteTheEvidenceService;
import com.brinenor.aenterprise.ui.request.DeleteTheEvidenceRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DeleteTheEvidenceModule{

    public interface OnDeleteTheEvidenceListener{
        void OnDeleteTheEvidenceSuccess(BaseResponse data);
        void OnDeleteTheEvidenceFailure(Throwable e);
    }

    /**
     * Returns immediately; success or failure is reported later through the listener on the main
     * thread.
     */
    public void deleteEvidence(DeleteTheEvidenceRequest request,final OnDeleteTheEvidenceListener listener){
        OkHttpUtils.getJsonInstance().create(DeleteTheEvidenceService.class).deleteTheEvidence(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        listener.OnDeleteTheEvidenceSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnDeleteTheEvidenceFailure(e);
                    }

                    // Completion is ignored, so a stream that ends without emitting a BaseResponse
                    // calls neither listener method.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
