/*
 * Verifies an SMS code by sending a SmsCheckRequest through ActivityUserCountSmsService and passes
 * the SmsCheckResponse or error to OnCheckSmsListener. The call runs on an RxJava IO thread, and
 * results come back on the Android main thread.
 */
package com.brinenor.aenterprise.ui.enotary.module;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.SmsCheckRequest;
import com.brinenor.aenterprise.ui.response.SmsCheckResponse;
import com.brinenor.aenterprise.ui.services.ActivityUserCountSmsService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CheckSmsModule {

    public void checkSms(SmsCheckRequest smsCheckRequest, final OnCheckSmsListener onCheckSmsListener){
        // subscribeOn moves the network call off the caller's thread; observeOn makes sure the
        // listener runs on the main thread, where views may be touched.
        OkHttpUtils.getJsonInstance().create(ActivityUserCountSmsService.class).SmsCheck(smsCheckRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmsCheckResponse>() {
                    // The Disposable is dropped, so the check cannot be cancelled here once
                    // started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCheckResponse smsCheckResponse) {
                        onCheckSmsListener.OncheckSmsSuccess(smsCheckResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onError is terminal: after a failure the success callback is not
                        // invoked.
                        onCheckSmsListener.OncheckSmsFailure(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Both methods are called on the main thread; the listener must be non-null.
     */
    public interface OnCheckSmsListener{
        void OncheckSmsSuccess(SmsCheckResponse response);
        void OncheckSmsFailure(Throwable t);
    }
}
