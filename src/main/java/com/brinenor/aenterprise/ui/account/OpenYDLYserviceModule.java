/*
 * Fetches the package list for the "openydly" path with RxJava, needing no request body, and
 * reports the response or error to a listener. The request runs on the io scheduler, and the
 * callbacks are delivered on the Android main thread.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.response.OpenServiceRponse;
import com.brinenor.aenterprise.ui.services.OpenYDLYService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OpenYDLYserviceModule {

    /**
     * Returns before the network call finishes; the result arrives later through the listener.
     */
    public void getOpenYDLYservice(final OnOpenYDLYserviceListener listener){
        OkHttpUtils.getJsonInstance()
                .create(OpenYDLYService.class)
                .openservice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpenServiceRponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OpenServiceRponse rponse) {
                        listener.OnOpenYDLYserviceSuccess(rponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnOpenYDLYserviceFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Success and failure callbacks, both invoked on the main thread because of observeOn.
     */
    public interface OnOpenYDLYserviceListener {
        void OnOpenYDLYserviceSuccess(OpenServiceRponse rponse);

        void OnOpenYDLYserviceFailure(Throwable e);
    }
}
