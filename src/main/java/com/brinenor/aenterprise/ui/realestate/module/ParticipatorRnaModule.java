/*
 * Uploads a multipart file part together with participant_migrate_id, participator and is_signer
 * through RealestateRnaService.participatorRna, using the service created by
 * OkHttpUtils.getJsonInstance(). The response or error is relayed to an OnParticipatorRnaListener.
 * All arguments are passed through unchanged, and the class keeps no state between calls.
 */
package com.brinenor.aenterprise.ui.realestate.module;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.realestate.RealestateRnaService;
import com.brinenor.aenterprise.ui.response.ParticipatorRnaResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class ParticipatorRnaModule {
    public void participatorRna(MultipartBody.Part file, long participant_migrate_id, long participator
            , boolean is_signer, final OnParticipatorRnaListener listener){
        // The upload runs on the IO scheduler and the results are observed on the Android main
        // thread, so the listener can update the UI directly.
        OkHttpUtils.getJsonInstance().create(RealestateRnaService.class)
                .participatorRna(file, participant_migrate_id, participator, is_signer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParticipatorRnaResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ParticipatorRnaResponse participatorRnaResponse) {
                        // Only onNext reports success, and onComplete is empty, so a stream that
                        // completes without an item reaches neither listener method.
                        listener.OnParticipatorRnaSuccess(participatorRnaResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is forwarded unchanged, which leaves it to the view to
                        // tell network failures apart from server errors.
                        listener.OnParticipatorRnaFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface OnParticipatorRnaListener{
        void OnParticipatorRnaSuccess(ParticipatorRnaResponse response);
        void OnParticipatorRnaFailure(Throwable throwable);
    }
}
