/*
 * Sends a DeleteParticipatorRequest through the DeleteParticipatorService obtained from
 * OkHttpUtils.getJsonInstance() and passes the outcome to an OnDeleteParticipatorListener. The
 * method returns at once. Each call creates a fresh service and subscription, and the class keeps
 * no state between calls.
 */
package com.brinenor.aenterprise.ui.realestate.module;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.DeleteParticipatorRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;
import com.brinenor.aenterprise.ui.services.DeleteParticipatorService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DeleteParticipatorModule {
    public void deleteParticipator(DeleteParticipatorRequest request
            , final OnDeleteParticipatorListener listener){
        // The request runs on the RxJava IO scheduler and the results are observed on the Android
        // main thread, so the listener methods run on the UI thread and may touch views.
        OkHttpUtils.getJsonInstance().create(DeleteParticipatorService.class)
                .deleteParticipator(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Success is reported only from onNext, and onComplete does nothing. A
                        // stream that completes without emitting an item therefore never reaches
                        // the listener.
                        listener.OnDeleteParticipatorSuccess(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnDeleteParticipatorFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Callback pair that the caller implements. Exactly one of the two methods is called for a
     * request that emits one item or fails.
     */
    public interface OnDeleteParticipatorListener{
        void OnDeleteParticipatorSuccess(BaseResponse response);
        void OnDeleteParticipatorFailure(Throwable throwable);
    }
}
