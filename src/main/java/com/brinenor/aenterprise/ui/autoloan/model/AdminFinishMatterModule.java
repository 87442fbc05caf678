/*
 * Sends a FinishMatterRequest through AdminFinishMattersService, created from
 * OkHttpUtils.getJsonInstance(), and relays either the FinishMatterResponse or the error that ends
 * the stream to an OnAdminFinishMatterListener. The request runs on the RxJava io scheduler and
 * the callbacks run on the Android main thread, so callers may update the UI from either one.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.autoloan.carservice.AdminFinishMattersService;
import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.response.FinishMatterResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AdminFinishMatterModule{

    public interface OnAdminFinishMatterListener{
        void OnAdminFinishMatterSuccess(FinishMatterResponse data);
        void OnAdminFinishMatterFailure(Throwable e);
    }

    /**
     * Returns at once without a result; the outcome arrives later through the listener.
     */
    public void adminFinishMatter(FinishMatterRequest request,final OnAdminFinishMatterListener listener){
        OkHttpUtils.getJsonInstance().create(AdminFinishMattersService.class).adminFinishMatter(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FinishMatterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FinishMatterResponse finishMatterResponse) {
                        listener.OnAdminFinishMatterSuccess(finishMatterResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnAdminFinishMatterFailure(e);
                    }

                    // Completion is not forwarded, so a stream that ends without a response
                    // produces no callback.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
