/*
 * Sends identity details from the view to an AddIdentityInfoModule and returns the module's result
 * to the view. The details are three multipart file parts plus text fields and a timestamp. The
 * presenter owns its module and acts as the module's listener.
 */
package com.brinenor.aenterprise.ui.enotary.presenter;

import com.brinenor.aenterprise.ui.enotary.contract.AddIdentityInfoContract;
import com.brinenor.aenterprise.ui.enotary.module.AddIdentityInfoModule;
import com.brinenor.aenterprise.ui.response.AddIdentityInfoResponse;

import okhttp3.MultipartBody;

public class AddIdentityInfoPresenter implements AddIdentityInfoContract.Presenter,AddIdentityInfoModule.OnAddIdentityInfoListener {
    private AddIdentityInfoContract.View view;
    private AddIdentityInfoModule module;
    public AddIdentityInfoPresenter(AddIdentityInfoContract.View view){
        this.view=view;
        module=new AddIdentityInfoModule();
    }
    @Override
    public void OnAddIdentityInfoSuccess(AddIdentityInfoResponse response) {
        view.addIdentityInfoSuccess(response);
    }

    @Override
    public void OnAddIdentityInfoFailure(Throwable e) {
        view.addIdentityInfoFailure(e);
    }

    @Override
    public void addIdentityInfo(MultipartBody.Part part1, MultipartBody.Part part2, MultipartBody.Part part3, long timestamp, String name, String idCardNum, String address, String phone, String email, int defaultCard, String remark) {
           // Arguments pass through in the same order with this appended as the listener; the
           // presenter neither checks nor changes them, so any validation happens in the caller or
           // the module.
           module.addIdentityInfo(part1,part2,part3,timestamp,name,idCardNum,address,phone,email,defaultCard,remark,this);
    }
}
