/*
 * Uploads identity data, three multipart file parts with text and numeric fields, and reports the
 * AddIdentityInfoResponse or the error to OnAddIdentityInfoListener. The request runs on an RxJava
 * IO thread and both callbacks arrive on the Android main thread.
 */
package com.brinenor.aenterprise.ui.enotary.module;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.ui.response.AddIdentityInfoResponse;
import com.brinenor.aenterprise.ui.services.AddIdentityInfoService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class AddIdentityInfoModule {
    public void addIdentityInfo(MultipartBody.Part front, MultipartBody.Part back, MultipartBody.Part head, long z, String name, String nameCode, String realName, String cardNumber, String cardType,
                                int cardTime, String points,final OnAddIdentityInfoListener onAddIdentityInfoListener){
        // Every argument is forwarded in order, and SeverConfig.faceVerifySource is appended as
        // the last field, so callers never pass that value themselves.
        OkHttpUtils.getJsonInstance().create(AddIdentityInfoService.class).addIdentityInfor(front,back,head,z,name,nameCode,realName,cardNumber,cardType,cardTime,points, SeverConfig.faceVerifySource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddIdentityInfoResponse>() {
                    // The Disposable is discarded, so the upload cannot be cancelled from this
                    // class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddIdentityInfoResponse addIdentityInfoResponse) {
                        // Runs on the main thread, so the listener can update views directly.
                        onAddIdentityInfoListener.OnAddIdentityInfoSuccess(addIdentityInfoResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any error from the call arrives here as the Throwable; after onError no
                        // further onNext is delivered.
                        onAddIdentityInfoListener.OnAddIdentityInfoFailure(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Supplied by the caller, who must pass a non-null instance; both methods are invoked on the
     * main thread.
     */
    public interface OnAddIdentityInfoListener{
        void OnAddIdentityInfoSuccess(AddIdentityInfoResponse response);
        void OnAddIdentityInfoFailure(Throwable t);
    }
}
