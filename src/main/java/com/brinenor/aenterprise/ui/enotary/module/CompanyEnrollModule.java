/*
 * Submits a company enrollment, image and document parts plus company and legal-person fields,
 * through CompanyEnrollService and reports the CompanyEnrollResponse or error to
 * OnCompanyAnthListener. The request runs on an RxJava IO thread, and the callbacks are delivered
 * on the Android main thread. The listener therefore receives results without leaving the UI
 * thread.
 */
package com.brinenor.aenterprise.ui.enotary.module;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.ui.response.CompanyEnrollResponse;
import com.brinenor.aenterprise.ui.services.CompanyEnrollService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class CompanyEnrollModule {
    public void companyEnroll(MultipartBody.Part idFront,MultipartBody.Part idBack,MultipartBody.Part idHead,MultipartBody.Part businessLicense,MultipartBody.Part legalPersonIdFront,MultipartBody.Part legalPersonIdBack,MultipartBody.Part legalPersonIsHead, MultipartBody.Part protocol, String type, long publicAccountId, String legalPersonName, int cardType, String cardNumber,String companyName, String creditCode,String corporationCompanyName,String corporationCredit, final OnCompanyAnthListener companyEnrollListener){
       // Forwards the image parts and company fields, then appends SeverConfig.faceVerifySource as
       // the final argument. The argument order must match the service method exactly, because
       // most neighbouring parameters share the same type and a swap would still compile.
       OkHttpUtils.getJsonInstance().create(CompanyEnrollService.class).companyEnroll(idFront,idBack,idHead,businessLicense,legalPersonIdFront,legalPersonIdBack,legalPersonIsHead,publicAccountId,legalPersonName,cardType,cardNumber,companyName,creditCode,corporationCompanyName,corporationCredit,SeverConfig.faceVerifySource)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<CompanyEnrollResponse>() {
                   // The Disposable is not kept, so the enrollment upload cannot be cancelled from
                   // here.
                   @Override
                   public void onSubscribe(Disposable d) {

                   }

                   @Override
                   public void onNext(CompanyEnrollResponse companyEnrollResponse) {
                         // Delivered on the main thread, so the listener may update the UI
                         // directly.
                         companyEnrollListener.OnSuccess(companyEnrollResponse);
                   }

                   @Override
                   public void onError(Throwable t) {
                        // onError ends the stream, so OnSuccess does not follow once this has run.
                        companyEnrollListener.OnFailure(t);
                   }

                   @Override
                   public void onComplete() {

                   }
               });
   }
    /**
     * Passed in by the caller and required to be non-null; both methods run on the main thread.
     */
    public interface OnCompanyAnthListener{
        void OnSuccess(CompanyEnrollResponse response);
        void OnFailure(Throwable t);
    }
}
