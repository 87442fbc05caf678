/*
 * Asks GetCDHTFileSizeModule for the size of the file at a URL and hands the FileResult or the
 * error back to the view, with this presenter acting as the module's listener.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import com.brinenor.aenterprise.ui.autoloan.contract.GetCDHTFileSizeContract;
import com.brinenor.aenterprise.ui.autoloan.model.GetCDHTFileSizeModule;
import com.brinenor.aenterprise.ui.response.FileResult;

public class GetCDHTFileSizePresenter implements GetCDHTFileSizeContract.Presenter, GetCDHTFileSizeModule.OnGetFileSizeListener {
    private GetCDHTFileSizeContract.View view;
    private GetCDHTFileSizeModule module;

    public GetCDHTFileSizePresenter(GetCDHTFileSizeContract.View view){
        this.view = view;
        module = new GetCDHTFileSizeModule();
    }

    @Override
    public void getFileSize(String url) {
        // The URL string goes to the module unchanged, so empty or malformed values are the
        // module's to handle.
        module.getFileSize(url,this);
    }

    @Override
    public void OnGetFileSizeSuccess(FileResult response) {
         view.getFileSizeResult(response);
    }

    @Override
    public void OnGetFileSizeFailure(Throwable e) {
         view.getFileSizeFail(e);
    }
}
