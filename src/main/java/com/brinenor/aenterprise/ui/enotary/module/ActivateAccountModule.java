/*
 * Sends an account-activation request and reports the outcome through OnActivateAccountListener.
 * activateAccount builds an ActivateAccountService from the object OkHttpUtils.getJsonInstance()
 * returns. It runs the call on an RxJava IO thread and delivers results on the Android main
 * thread, so listener methods may update views directly.
 */
package com.brinenor.aenterprise.ui.enotary.module;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.ActivateAccountRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;
import com.brinenor.aenterprise.ui.services.ActivateAccountService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ActivateAccountModule {
    public void activateAccount(ActivateAccountRequest activateAccountRequest, final OnActivateAccountListener onActivateAccountListener) {
        // subscribeOn puts the request on the IO scheduler and observeOn moves every callback to
        // the main thread, so this method returns without waiting for the response.
        OkHttpUtils.getJsonInstance().create(ActivateAccountService.class).activateAccount(activateAccountRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    // The Disposable is not stored, so nothing in this class can cancel the
                    // request once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The listener must be non-null, because it is dereferenced here on the
                        // main thread.
                        onActivateAccountListener.OnActivateSuccess(baseResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onError ends the stream, so no success callback follows a failure.
                        onActivateAccountListener.OnActivaterFailure(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Implemented by the caller; both methods run on the main thread.
     */
    public interface OnActivateAccountListener{
        void OnActivateSuccess(BaseResponse baseResponse);
        void OnActivaterFailure(Throwable t);

    }

}
