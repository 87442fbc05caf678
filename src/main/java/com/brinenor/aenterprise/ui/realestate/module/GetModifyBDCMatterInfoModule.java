/*
 * Sends a ModifyBUCMatterInfoRequest through ModifyBDCMatterInfoService.getmodifyBDCMatterIn,
 * using the service created by OkHttpUtils.getJsonInstance(), and hands the result to an
 * OnGetModifyBDCMatterInfoListener. The method returns immediately. The class holds no fields, so
 * each call is independent of the others.
 */
package com.brinenor.aenterprise.ui.realestate.module;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.realestate.ModifyBDCMatterInfoService;
import com.brinenor.aenterprise.ui.request.ModifyBUCMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.ModifyMattersInfoResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetModifyBDCMatterInfoModule {
    public void getModifyBDCMatterInfo(ModifyBUCMatterInfoRequest request
            , final OnGetModifyBDCMatterInfoListener listener){
        // Subscribing on the IO scheduler keeps the network work off the caller's thread.
        // Observing on the main thread makes both listener callbacks arrive on the UI thread.
        OkHttpUtils.getJsonInstance().create(ModifyBDCMatterInfoService.class)
                .getmodifyBDCMatterIn(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ModifyMattersInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModifyMattersInfoResponse modifyMattersInfoResponse) {
                        // The response is passed to the listener unchanged, and nothing is done on
                        // completion, so onNext is the only success path.
                        listener.OnModifyGetBDCMatterInfoSuccess(modifyMattersInfoResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error raised by the request or the stream is forwarded as is to the
                        // listener's failure method.
                        listener.OnModifyGetBDCMatterInfoFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface OnGetModifyBDCMatterInfoListener{
        void OnModifyGetBDCMatterInfoSuccess(ModifyMattersInfoResponse response);
        void OnModifyGetBDCMatterInfoFailure(Throwable throwable);
    }

}
