/*
 * Sends a FinishMatterRequest, the same request type AdminFinishMatterModule uses, through
 * SubmitCheckService built from OkHttpUtils.getJsonInstance(). It forwards the SubmitCheckRespose
 * or the error that ends the stream to an OnSubmitCheckListener. Work runs on the RxJava io
 * scheduler and callbacks run on the Android main thread.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.autoloan.carservice.SubmitCheckService;
import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.response.SubmitCheckRespose;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SubmitCheckModule{

    public interface OnSubmitCheckListener{
        void OnSubmitCheckSuccess(SubmitCheckRespose data);
        void OnSubmitCheckFailure(Throwable e);
    }

    /**
     * Returns immediately; success or failure comes later through the listener.
     */
    public void submitCheck(FinishMatterRequest request,final OnSubmitCheckListener listener){
        OkHttpUtils.getJsonInstance().create(SubmitCheckService.class).submitCheck(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitCheckRespose>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitCheckRespose respose) {
                        listener.OnSubmitCheckSuccess(respose);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnSubmitCheckFailure(e);
                    }

                    // Completion calls neither listener method, so an empty stream goes
                    // unreported.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
