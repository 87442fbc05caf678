/*
 * Starts a business file download through DownLoadMoudle, passing the business id with this
 * presenter as listener, and reports the ResponseBody or the Throwable to the view.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import android.content.Context;

import com.brinenor.aenterprise.ui.autoloan.contract.DownLoadContrace;
import com.brinenor.aenterprise.ui.autoloan.model.DownLoadMoudle;

import okhttp3.ResponseBody;

public class BusinessDownLoadPresenter implements DownLoadContrace.BusinessPresenter, DownLoadMoudle.OnDownloadfListener {

    private DownLoadContrace.View view;
    private DownLoadMoudle module;

    public  BusinessDownLoadPresenter(DownLoadContrace.View  view){
        this.view = view;
        module = new DownLoadMoudle();
    }

    @Override
    public void OnDownloadfSuccess(ResponseBody response) {
        // The body is handed over without being read here, so consuming it is left to the view's
        // downLoadSuccess.
        view.downLoadSuccess(response);
    }

    @Override
    public void OnDownloadfFailure(Throwable t) {
        view.downLoadFailure(t);
    }
    @Override
    public void businessDownLoad(Long businessId,  String fileType, final Context context) {
        module.businessDownLoadFile(businessId,  this);
    }
}
