/*
 * Forwards a finish-matter request built by the caller to AdminFinishMatterModule and routes the
 * module's answer back, a FinishMatterResponse to adminFinishMatterSuccess and a Throwable to
 * adminFinishMatterFailure.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.AdminFinishMatterContract;
import com.brinenor.aenterprise.ui.autoloan.model.AdminFinishMatterModule;
import com.brinenor.aenterprise.ui.request.FinishMatterRequest;
import com.brinenor.aenterprise.ui.response.FinishMatterResponse;

public class AdminFinishMatterPresenter implements AdminFinishMatterContract.Presenter, AdminFinishMatterModule.OnAdminFinishMatterListener {
    private AdminFinishMatterContract.View view;
    private AdminFinishMatterModule matterModule;

    public AdminFinishMatterPresenter(AdminFinishMatterContract.View view){
        this.view = view;
        matterModule = new AdminFinishMatterModule();
    }
    @Override
    public void OnAdminFinishMatterSuccess(FinishMatterResponse response) {
        view.adminFinishMatterSuccess(response);
    }

    @Override
    public void OnAdminFinishMatterFailure(Throwable e) {
        view.adminFinishMatterFailure(e);
    }

    @Override
    public void adminFinishMatter(FinishMatterRequest mRequest) {
        // The request object goes to the module as is, with no checks here; this presenter is the
        // listener that receives the result.
        matterModule.adminFinishMatter(mRequest,this);
    }
}
