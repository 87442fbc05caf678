/*
 * Sends an open-service request to the server and reports the outcome to a listener. The call goes
 * through the JSON client from OkHttpUtils and runs on an IO thread. Its response or error is then
 * delivered on the Android main thread to OnOpenserviceListener. The subscription handle and the
 * completion signal are not used.
 */
package com.brinenor.aenterprise.ui.account;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.OpenServiceRequest;
import com.brinenor.aenterprise.ui.response.OpenServiceRponse;
import com.brinenor.aenterprise.ui.services.OpenService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OpenserviceModule {

    /**
     * The listener receives its callbacks on the main thread, so an implementation may update
     * views directly. A failed call reaches onError instead of onNext.
     */
    public void getOpenservice(final OnOpenserviceListener listener, OpenServiceRequest request) {
        // 发起正式请求
        OkHttpUtils.getJsonInstance().create(OpenService.class)
                .openservice(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpenServiceRponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OpenServiceRponse figure) {
                        listener.OnOpenserviceSuccess(figure);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnOpenserviceFailure(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * OpenservicePresenter implements this interface to pass the module's result or error on to
     * its view.
     */
    public interface OnOpenserviceListener {
        void OnOpenserviceSuccess(OpenServiceRponse rponse);

        void OnOpenserviceFailure(Throwable e);
    }
}
