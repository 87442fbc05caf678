/*
 * Submits participator changes in two forms. One form is multipart, with four file parts plus form
 * values. The other sends a single ModifyParticipatorInfoRequest object. Both overloads call
 * modifyParticipatorInfo on a ModifyParticipatorInfoService created from
 * OkHttpUtils.getJsonInstance() and run the request on the RxJava io scheduler. Both deliver the
 * BaseResponse or the error to the same OnModifyParticipatorInfoListener on the Android main
 * thread, so a caller can switch between them without changing its callback code.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.request.ModifyParticipatorInfoRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;
import com.brinenor.aenterprise.ui.services.ModifyParticipatorInfoService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class ModifyParticipatorInfoModule{
    /**
     * Shared by both overloads. Success receives each emitted BaseResponse and failure receives
     * the error that ends the stream, both on the main thread.
     */
    public interface OnModifyParticipatorInfoListener{
        void OnModifyParticipatorInfoSuccess(BaseResponse data);
        void OnModifyParticipatorInfoFailure(Throwable e);
    }

    /**
     * The four parts and twelve values are bound to the service by position, so the order must
     * match the service method. Here roleId sits where addPersonCom in AddCDHTPersonModule takes
     * reportPersonId, and because both are long, a swap with matterId would compile without
     * complaint.
     */
    public void ModifyParticipatorInfo(MultipartBody.Part reportBody,MultipartBody.Part certificateBody,MultipartBody.Part imageBody,
                                        MultipartBody.Part organizationBody, String name, long matterId, long roleId,
                                        String address,String organizationCode,String remark,String legalPhone,
                                        String legalName, String legalIdentityNumber, String organizationName, int labelId, String email,
                                        final OnModifyParticipatorInfoListener listener){
        OkHttpUtils.getJsonInstance().create(ModifyParticipatorInfoService.class)
                .modifyParticipatorInfo(reportBody,certificateBody,imageBody,organizationBody, name, matterId,
                        roleId, address, organizationCode, remark, legalPhone, legalName,
                        legalIdentityNumber, organizationName, labelId, email)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        listener.OnModifyParticipatorInfoSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnModifyParticipatorInfoFailure(e);
                    }

                    // Completion is not forwarded, so an empty stream leaves the listener without
                    // a callback.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Java picks this overload when a request object is passed. No file parts are sent on this
     * path.
     */
    public void ModifyParticipatorInfo(ModifyParticipatorInfoRequest request,final OnModifyParticipatorInfoListener listener){
        OkHttpUtils.getJsonInstance().create(ModifyParticipatorInfoService.class).modifyParticipatorInfo(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        listener.OnModifyParticipatorInfoSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnModifyParticipatorInfoFailure(e);
                    }

                    // As in the multipart overload, completion calls no listener method.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
