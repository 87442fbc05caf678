/*
 * Bridges the add-person screen to AddCDHTPersonModule: addPerson hands the three file parts and
 * the person's fields to the module with this presenter as listener, and the module's outcome
 * reaches the view through showPersonInfo or showError.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.AddPersonContract;
import com.brinenor.aenterprise.ui.autoloan.model.AddCDHTPersonModule;
import com.brinenor.aenterprise.ui.response.AddRoleResponse;

import okhttp3.MultipartBody;

public class AddPersonPresenter implements AddPersonContract.Presenter, AddCDHTPersonModule.AddPersonListener {
    private AddPersonContract.View view;
    private AddCDHTPersonModule module;

    public AddPersonPresenter(AddPersonContract.View view){
        this.view = view;
        module = new AddCDHTPersonModule();
    }

    @Override
    public void addPerson(MultipartBody.Part IDCardPositiveFile, MultipartBody.Part IDCardNegtiveFile, MultipartBody.Part signature,
                          long id, long matterId, String name, String phone, String identityCard, String company, String dept,
                          String job, String address, int role, String imei, String email, String code, String loginName) {
        // Parameters pass through in declared order with this last; with so many adjacent String
        // parameters, a swapped pair would still compile.
        module.addPerson(IDCardPositiveFile,IDCardNegtiveFile,signature,id, matterId, name, phone, identityCard, company, dept, job, address, role,
                imei,  email, code,loginName,this);
    }

    @Override
    public void OnAddPersonSuccess(AddRoleResponse response) {
        view.showPersonInfo(response);
    }

    @Override
    public void OnAddPersonFailure(Throwable e) {
        view.showError(e);
    }
}
