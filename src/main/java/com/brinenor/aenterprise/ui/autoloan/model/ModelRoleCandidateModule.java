/*
 * Requests a ModelRoleCandidateResponse for a ModelRoleCandidateRequest through
 * ModelRoleCandidateService, obtained from OkHttpUtils.getJsonInstance(). The response, or the
 * error that ends the stream, goes to an OnGetModelRoleCandidateListListener. Subscription runs on
 * the RxJava io scheduler and the listener is invoked on the Android main thread.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.ModelRoleCandidateRequest;
import com.brinenor.aenterprise.ui.response.ModelRoleCandidateResponse;
import com.brinenor.aenterprise.ui.services.ModelRoleCandidateService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ModelRoleCandidateModule{
    public interface OnGetModelRoleCandidateListListener{
        void OnModelRoleCandidateSuccess(ModelRoleCandidateResponse data);
        void OnModelRoleCandidateFailure(Throwable e);
    }

    /**
     * The service method called here is getModelRoleCandidaList, spelled as declared on the
     * service. The outcome is delivered later through the listener.
     */
    public void getModelRoleCandidateList(ModelRoleCandidateRequest request,final OnGetModelRoleCandidateListListener listener){
        OkHttpUtils.getJsonInstance().create(ModelRoleCandidateService.class).getModelRoleCandidaList(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ModelRoleCandidateResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModelRoleCandidateResponse modelRoleCandidateResponse) {
                        listener.OnModelRoleCandidateSuccess(modelRoleCandidateResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnModelRoleCandidateFailure(e);
                    }

                    // Completion is not forwarded, so an empty stream produces neither success nor
                    // failure.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
