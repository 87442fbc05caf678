package com.brinenor.aenterprise.ui.forensics.matterbid;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the matter modification on the io scheduler and hands the answer to the view on the main
 * thread.
 */
public class ModifyMattersInfoPresenter implements ModifyMattersInfoContract.Presenter {
    private ModifyMattersInfoContract.View view;

    public ModifyMattersInfoPresenter(ModifyMattersInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void modifyMattersInfo(ModifyMattersInfoRequest modifyMattersInfoRequest) {
        OkHttpUtils.getJsonInstance().create(ModifyMattersInfoService.class).modifyMattersInfo(modifyMattersInfoRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MattersInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MattersInfoResponse mattersInfoResponse) {
                        view.modifyMattersInfoSuccess(mattersInfoResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.modifyMattersInfoFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
