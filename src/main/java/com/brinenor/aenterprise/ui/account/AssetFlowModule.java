/*
 * Requests one page of account flow records over the network with RxJava and passes the response
 * or error to a listener. The work runs on the io scheduler and the callbacks arrive on the
 * Android main thread. This lets AssetFlowPresenter pass them straight to the activity's views.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.AssetFlowRequest;
import com.brinenor.aenterprise.ui.response.AssetFlowResponse;
import com.brinenor.aenterprise.ui.services.AssetFlowService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AssetFlowModule {
    /**
     * Returns before the network call finishes, so callers such as the pull-up handler cannot read
     * the page here; it reaches the listener later.
     */
    public void getassetflow(AssetFlowRequest request, final OnassetflowListener listener) {
        OkHttpUtils.getJsonInstance().create(AssetFlowService.class)
                .flowdetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AssetFlowResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AssetFlowResponse assestInfoResponse) {
                        listener.OnassetflowSuccess(assestInfoResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnassetflowFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Implemented by AssetFlowPresenter, which forwards each callback to AssetFlowContract.View.
     */
    public interface OnassetflowListener {
        void OnassetflowSuccess(AssetFlowResponse response);

        void OnassetflowFailure(Throwable e);
    }
}
