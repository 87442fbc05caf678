/*
 * Fetches a raw file body for an id from one of two endpoints on DownLoadServices, created from
 * OkHttpUtils.getJsonInstance(), and hands the okhttp3 ResponseBody to an OnDownloadfListener. The
 * two methods share the listener type and differ only in which service method they call. Work is
 * subscribed on the RxJava io scheduler while callbacks run on the Android main thread.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.autoloan.carservice.DownLoadServices;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class DownLoadMoudle{
    /**
     * The success method receives the ResponseBody itself, and per OkHttp the receiver must close
     * it once read. The callback runs on the main thread, so any reading of the body inside it
     * also happens there.
     */
    public interface OnDownloadfListener {
        void OnDownloadfSuccess(ResponseBody data);
        void OnDownloadfFailure(Throwable e);
    }

    /**
     * The boxed Long id is passed straight to businessDownLoad, so a null id reaches the service
     * unchanged.
     */
    public void businessDownLoadFile(Long bussinessFileId, final OnDownloadfListener listener){
        OkHttpUtils.getJsonInstance().create(DownLoadServices.class).businessDownLoad(bussinessFileId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        responseBody.contentLength();
                        listener.OnDownloadfSuccess(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnDownloadfFailure(e);
                    }

                    // Completion is not forwarded, so an empty stream leaves the listener without
                    // a callback.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as businessDownLoadFile except that it calls participatorDownLoad, so one listener
     * implementation can serve both kinds of download.
     */
    public void participatorDownLoadFile(Long bussinessFileId, final OnDownloadfListener listener){
        OkHttpUtils.getJsonInstance().create(DownLoadServices.class).participatorDownLoad(bussinessFileId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        listener.OnDownloadfSuccess(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnDownloadfFailure(e);
                    }

                    // As in the other download method, completion calls no listener method.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
