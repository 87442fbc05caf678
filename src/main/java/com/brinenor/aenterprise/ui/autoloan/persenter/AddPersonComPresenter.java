/*
 * Relays an add-person-with-company request: addPerson passes its uploaded file parts and form
 * fields to an AddCDHTPersonModule, naming this presenter as listener, and the module's success or
 * failure callback is forwarded unchanged to the view. The presenter holds only the view and its
 * own module, both set in the constructor, so addPerson can be called as soon as it is built.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.AddPersonComContract;
import com.brinenor.aenterprise.ui.autoloan.model.AddCDHTPersonModule;
import com.brinenor.aenterprise.ui.response.AddRoleResponse;

import okhttp3.MultipartBody;

public class AddPersonComPresenter implements AddPersonComContract.Presenter, AddCDHTPersonModule.AddPersonComListener {
    private AddPersonComContract.View view;
    private AddCDHTPersonModule module;

    public AddPersonComPresenter(AddPersonComContract.View view){
        this.view = view;
        module = new AddCDHTPersonModule();
    }

    @Override
    public void addPerson(MultipartBody.Part licenseFile, MultipartBody.Part IDCardPositiveFile, MultipartBody.Part IDCardNegtiveFile, MultipartBody.Part signature,
                          String accessToken, long mattersId, long personType, String identificationNumber,
                          String personName, String personPhoneNo, String remarks,
                          String companyName,
                          String userName,String personEmail, int appendType, String code) {
        // Arguments keep the declared order with this appended last as listener; swapping two
        // adjacent String or Part arguments would still compile but send the wrong field.
        module.addPersonCom(licenseFile,IDCardPositiveFile,IDCardNegtiveFile, signature,accessToken, mattersId, personType, identificationNumber,
                personName, personPhoneNo, remarks,companyName,userName, personEmail, appendType,code, this);
    }

    @Override
    public void OnAddPersonComSuccess(AddRoleResponse response) {
        view.showPersonComInfo(response);
    }

    @Override
    public void OnAddPersonComFailure(Throwable e) {
        view.showComError(e);
    }
}
