/*
 * Sends a SetClauseRequest through SetClauseService, created from OkHttpUtils.getJsonInstance(),
 * and passes the SetClauseReponse, or the error that ends the stream, to an OnsetClauseListener.
 * The request is subscribed on the RxJava io scheduler and observed on the Android main thread, so
 * the listener can update views directly.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.autoloan.carservice.SetClauseService;
import com.brinenor.aenterprise.ui.request.SetClauseRequest;
import com.brinenor.aenterprise.ui.response.SetClauseReponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetClaustModule{

    public interface OnsetClauseListener{
        void OnsetClauseSuccess(SetClauseReponse data);
        void OnsetClauseFailure(Throwable e);
    }

    /**
     * Returns before the request completes; the result reaches the caller only through the
     * listener.
     */
    public void setclause(SetClauseRequest request, final OnsetClauseListener listener){
        OkHttpUtils.getJsonInstance().create(SetClauseService.class).setclause(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SetClauseReponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SetClauseReponse setClauseReponse) {
                        listener.OnsetClauseSuccess(setClauseReponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnsetClauseFailure(e);
                    }

                    // Completion is ignored, so a stream that finishes without a response triggers
                    // no callback.
                    @Override
                    public void onComplete() {

                    }
                });

    }
}
