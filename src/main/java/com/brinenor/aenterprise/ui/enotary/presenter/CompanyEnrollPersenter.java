/*
 * Passes a company enrollment from the view to a CompanyEnrollModule and reports the module's
 * result back. The enrollment is eight multipart file parts together with company and contact
 * fields. The presenter owns the module and is its listener, mapping OnSuccess to showEnrollResult
 * and OnFailure to showEnrollFail.
 */
package com.brinenor.aenterprise.ui.enotary.presenter;

import com.brinenor.aenterprise.ui.enotary.contract.CompanyEnrollContract;
import com.brinenor.aenterprise.ui.enotary.module.CompanyEnrollModule;
import com.brinenor.aenterprise.ui.response.CompanyEnrollResponse;

import okhttp3.MultipartBody;

public class CompanyEnrollPersenter implements CompanyEnrollContract.Persenter,CompanyEnrollModule.OnCompanyAnthListener {
    private CompanyEnrollContract.View view;
    private CompanyEnrollModule module;
    public CompanyEnrollPersenter(CompanyEnrollContract.View view){
        this.view=view;
        module=new CompanyEnrollModule();
    }
    @Override
    public void companyEnroll(MultipartBody.Part part1, MultipartBody.Part part2, MultipartBody.Part part3, MultipartBody.Part part4, MultipartBody.Part part5, MultipartBody.Part part6, MultipartBody.Part part7, MultipartBody.Part part8, String companyName, long timestamp, String creditCode, int cardType, String userName, String idCard, String address, String mobile, String email) {
        // Every argument is forwarded untouched in declaration order with this as the final
        // listener argument, so the parameter order must match the module's signature.
        module.companyEnroll(part1,part2,part3,part4,part5,part6,part7,part8,companyName,timestamp,creditCode,cardType,userName,idCard,address,mobile,email,this);
    }

    @Override
    public void OnSuccess(CompanyEnrollResponse response) {
        view.showEnrollResult(response);
    }

    @Override
    public void OnFailure(Throwable e) {
     view.showEnrollFail(e);
    }
}
