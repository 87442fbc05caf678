/*
 * Sends a GetMatterInfoRequest through GetCDHTMatterInfoService, built from
 * OkHttpUtils.getJsonInstance(), and relays the MattersInfoResponse or the error that ends the
 * stream to an OnGetMatterInfoListener. The request is subscribed on the RxJava io scheduler and
 * observed on the Android main thread, so the listener may bind the data straight into views.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.autoloan.carservice.GetCDHTMatterInfoService;
import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetCDHTMatterInfoModule{
    public interface OnGetMatterInfoListener{
        void OnGetMatterInfoSuccess(MattersInfoResponse data);
        void OnGetMatterInfoFailure(Throwable e);
    }

    /**
     * Returns at once; the listener is the only route by which the caller receives the response or
     * the error.
     */
    public void getMatterInfo(GetMatterInfoRequest request,final OnGetMatterInfoListener listener){
        OkHttpUtils.getJsonInstance().create(GetCDHTMatterInfoService.class).getMatterIn(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MattersInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MattersInfoResponse mattersInfoResponse) {
                        listener.OnGetMatterInfoSuccess(mattersInfoResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnGetMatterInfoFailure(e);
                    }

                    // Completion calls no listener method, so if no response is emitted the caller
                    // receives nothing.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
