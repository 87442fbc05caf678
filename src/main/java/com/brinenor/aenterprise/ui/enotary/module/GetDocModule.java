/*
 * Fetches a document through GetDocService and hands the DocResponse or error to OndocListener.
 * The request needs no input, runs on an RxJava IO thread, and reports back on the Android main
 * thread.
 */
package com.brinenor.aenterprise.ui.enotary.module;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.response.DocResponse;
import com.brinenor.aenterprise.ui.services.GetDocService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetDocModule {
    public void getdoc(final OndocListener ondocListener){
        // subscribeOn puts the fetch on the IO scheduler and observeOn moves the callbacks to the
        // main thread, so getdoc returns at once.
        OkHttpUtils.getJsonInstance().create(GetDocService.class).getdoc()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocResponse>() {
                    // The Disposable is ignored, so the fetch cannot be cancelled from this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DocResponse docResponse) {
                        ondocListener.OndocSuccess(docResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After onError the stream ends, so OndocSuccess is not called after a
                        // failure.
                        ondocListener.OndocFailure(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Both methods are called on the main thread; the listener must be non-null.
     */
    public interface OndocListener{
        void OndocSuccess(DocResponse response);
        void OndocFailure(Throwable t);

    }
}
