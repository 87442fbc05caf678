package com.brinenor.aenterprise.ui.forensics.matterbid;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.response.FinishMatterResponse;
import com.brinenor.aenterprise.ui.services.FinishMatterService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends clerk/customer/finishMatters on the io scheduler and hands the answer to the view on the
 * main thread.
 */
public class FinishMatterPresenter implements FinishMatterContract.Presenter {
    private FinishMatterContract.View view;

    public FinishMatterPresenter(FinishMatterContract.View view) {
        this.view = view;
    }

    @Override
    public void finishMatter(FinishMatterRequest finishMatterRequest) {
        OkHttpUtils.getJsonInstance().create(FinishMatterService.class).finishMatter(finishMatterRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FinishMatterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FinishMatterResponse finishMatterResponse) {
                        view.finishMatterSuccess(finishMatterResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.finishMatterFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
