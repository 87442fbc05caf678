/*
 * Requests TimeStampData for a TimestampRequest through TimeStampService, obtained from
 * OkHttpUtils.getJsonInstance(), and hands the data or the error that ends the stream to an
 * OnTimeStampListener. The call is subscribed on the RxJava io scheduler and observed on the
 * Android main thread, so the listener may touch the UI.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.autoloan.carservice.TimeStampService;
import com.brinenor.aenterprise.ui.request.TimeStampData;
import com.brinenor.aenterprise.ui.request.TimestampRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TimeStampModule{

    /**
     * The success method receives the TimeStampData object as decoded, and the failure method
     * receives the error that ends the stream.
     */
    public interface OnTimeStampListener{
        void OnTimeSuccess(TimeStampData data);
        void OnTimeFailure(Throwable e);
    }

    public void getTimeStamp(TimestampRequest request, String remark, final OnTimeStampListener listener){
        OkHttpUtils.getJsonInstance().create(TimeStampService.class).getTimeStampData(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TimeStampData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TimeStampData timeStampData) {
                        listener.OnTimeSuccess(timeStampData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnTimeFailure(e);
                    }

                    // Completion is not forwarded, so if no data is emitted the listener is never
                    // called.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
