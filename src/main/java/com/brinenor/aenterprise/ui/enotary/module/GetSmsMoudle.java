/*
 * Asks the server to send an SMS code to a mobile number through SmsService and reports the
 * SmsResponse or error to OnGetsmsListener. The request runs on an RxJava IO thread and the
 * callbacks arrive on the Android main thread.
 */
package com.brinenor.aenterprise.ui.enotary.module;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.response.SmsResponse;
import com.brinenor.aenterprise.ui.services.SmsService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetSmsMoudle {
   public void getsms(String mobile,final OnGetsmsListener onGetsmsListener){
        // The mobile string is passed unchanged; subscribeOn keeps the network call off the
        // caller's thread, and observeOn returns results on the main thread.
        OkHttpUtils.getJsonInstance().create(SmsService.class).smsverify(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmsResponse>() {
                    // The Disposable is not stored, so a pending SMS request cannot be cancelled
                    // here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsResponse smsResponse) {
                        onGetsmsListener.OnGetsmsSuccess(smsResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onError is terminal, so no success callback follows a failure.
                        onGetsmsListener.OnGetsmsFailure(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Supplied by the caller and required to be non-null; both methods are invoked on the main
     * thread.
     */
    public interface OnGetsmsListener{
        void OnGetsmsSuccess(SmsResponse response);
        void OnGetsmsFailure(Throwable t);
    }
}
