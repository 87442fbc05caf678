/*
 * Sends a VoiceRecognizeRequest through VoiceRecognizeService, built from
 * OkHttpUtils.getJsonInstance(), and relays the VoiceRecognizeResponse or the error that ends the
 * stream to an OnVoiceRecognizeListener. The request runs on the RxJava io scheduler and the
 * callbacks run on the Android main thread, so results can be shown in views right away.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.autoloan.carservice.VoiceRecognizeService;
import com.brinenor.aenterprise.ui.request.VoiceRecognizeRequest;
import com.brinenor.aenterprise.ui.response.VoiceRecognizeResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VoiceRecognizeModule{
    public interface OnVoiceRecognizeListener{
        void OnVoiceRecognizeSuccess(VoiceRecognizeResponse data);
        void OnVoiceRecognizeFailure(Throwable e);
    }

    /**
     * Returns at once; the caller receives the recognition result or error only through the
     * listener.
     */
    public void doVoiceRecognize(VoiceRecognizeRequest request,final OnVoiceRecognizeListener listener){
        OkHttpUtils.getJsonInstance().create(VoiceRecognizeService.class).getVoiceRecognize(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VoiceRecognizeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VoiceRecognizeResponse voiceRecognizeResponse) {
                        listener.OnVoiceRecognizeSuccess(voiceRecognizeResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnVoiceRecognizeFailure(e);
                    }

                    // Completion is ignored, so a stream that ends without a response calls no
                    // listener method.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
