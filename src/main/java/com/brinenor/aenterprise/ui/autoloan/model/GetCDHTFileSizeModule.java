/*
 * Asks GetCDHTFileSizeService, created from OkHttpUtils.getJsonInstance(), for a FileResult for
 * the given url string and passes it, or the error that ends the stream, to an
 * OnGetFileSizeListener. The call runs on the RxJava io scheduler and the callbacks arrive on the
 * Android main thread.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.autoloan.carservice.GetCDHTFileSizeService;
import com.brinenor.aenterprise.ui.response.FileResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetCDHTFileSizeModule{
    public interface OnGetFileSizeListener{
        void OnGetFileSizeSuccess(FileResult data);
        void OnGetFileSizeFailure(Throwable e);
    }

    /**
     * The url is forwarded as given, with no check for null or empty here. The result arrives only
     * through the listener.
     */
    public void getFileSize(String url,final OnGetFileSizeListener listener){
        OkHttpUtils.getJsonInstance().create(GetCDHTFileSizeService.class).getFileSize(url)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FileResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FileResult fileResult) {
                        listener.OnGetFileSizeSuccess(fileResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnGetFileSizeFailure(e);
                    }

                    // Completion is not reported, so an empty stream produces no callback.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
