/*
 * Sends a recharge request to the server and reports the outcome to a listener. The call goes
 * through the JSON client from OkHttpUtils and runs on an IO thread. Its response or error is then
 * delivered on the Android main thread to OnrechargeListener. The subscription handle and the
 * completion signal are not used.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.RechargeRequest;
import com.brinenor.aenterprise.ui.response.RechargeResponse;
import com.brinenor.aenterprise.ui.services.RechargeService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RechargeModule {



    /**
     * The argument order is request first, then listener, which is the reverse of
     * OpenserviceModule. Callbacks arrive on the main thread, and a failed call reaches onError
     * instead of onNext.
     */
    public void getrecharge(RechargeRequest request, final OnrechargeListener listener) {
        // 发起正式请求
        OkHttpUtils.getJsonInstance().create(RechargeService.class)
                .getrecharge(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RechargeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RechargeResponse figure) {
                        listener.OnrechargeSuccess(figure);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnrechargeFailure(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * RechargePresenter implements this interface to pass the module's result or error on to its
     * view.
     */
    public interface OnrechargeListener {
        void OnrechargeSuccess(RechargeResponse response);

        void OnrechargeFailure(Throwable e);
    }
}
