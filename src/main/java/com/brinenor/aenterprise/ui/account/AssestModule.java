/*
 * Fetches account summary data over the network with RxJava and hands the result or error to a
 * listener. The call runs on the io scheduler and is observed on the Android main thread, so
 * listeners may update views directly.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.AssestResquest;
import com.brinenor.aenterprise.ui.response.AssestInfoResponse;
import com.brinenor.aenterprise.ui.services.AssestService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AssestModule {
    /**
     * Returns at once; the outcome arrives later through the listener's success or failure method,
     * as onNext or onError fires.
     */
    public void getAuthInfo(AssestResquest request, final OnassetListener listener) {
        OkHttpUtils.getJsonInstance().create(AssestService.class)
                .getassest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AssestInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AssestInfoResponse assestInfoResponse) {
                        listener.OnassetSuccess(assestInfoResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnassetFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Callback pair that AssetPresenter implements to relay results to its view.
     */
    public interface OnassetListener {
        void OnassetSuccess(AssestInfoResponse response);

        void OnassetFailure(Throwable e);
    }
}
