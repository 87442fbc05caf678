/*
 * Sends a CreateMattersRequest through CreateCDHTMatterService, built from
 * OkHttpUtils.getJsonInstance(), and passes the resulting MattersResponse or the error that ends
 * the stream to an OnCreateMatterListener. The request is subscribed on the RxJava io scheduler
 * and observed on the Android main thread, so the listener can touch views directly.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.CreateMattersRequest;
import com.brinenor.aenterprise.ui.response.MattersResponse;
import com.brinenor.aenterprise.ui.services.CreateCDHTMatterService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreateCDHTMatterModule{

    public interface OnCreateMatterListener{
        void OnCreateMatterSuccess(MattersResponse data);
        void OnCreateMatterFailure(Throwable e);
    }

    /**
     * Returns before the request finishes; callers must wait for the listener instead of reading a
     * value here.
     */
    public void createMatter(CreateMattersRequest request,final OnCreateMatterListener listener){
        OkHttpUtils.getJsonInstance().create(CreateCDHTMatterService.class).createMatter(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MattersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MattersResponse userResponse) {
                        listener.OnCreateMatterSuccess(userResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnCreateMatterFailure(e);
                    }

                    // Completion triggers no callback, so if the stream finishes empty the
                    // listener never hears back.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
