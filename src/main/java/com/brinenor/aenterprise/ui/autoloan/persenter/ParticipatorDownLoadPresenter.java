/*
 * Starts a participator file download through DownLoadMoudle, passing the business id with this
 * presenter as listener, and reports the ResponseBody or Throwable to the view. The view field is
 * the one piece of state that changes; detachView nulls it, after which both callbacks return
 * early.
 */
package com.brinenor.aenterprise.ui.autoloan.persenter;

import android.content.Context;

import com.brinenor.aenterprise.ui.autoloan.contract.DownLoadContrace;
import com.brinenor.aenterprise.ui.autoloan.model.DownLoadMoudle;

import okhttp3.ResponseBody;

public class ParticipatorDownLoadPresenter implements DownLoadContrace.ParticipatorPresenter, DownLoadMoudle.OnDownloadfListener {

    private DownLoadContrace.View view;
    private DownLoadMoudle module;

    public ParticipatorDownLoadPresenter(DownLoadContrace.View view){
        this.view = view;
        module = new DownLoadMoudle();
    }

     /**
      * After this, a download callback that still arrives is ignored.
      */
     public void detachView() {
         this.view = null;
     }
    @Override
    public void OnDownloadfSuccess(ResponseBody response) {
        // Without this check, a result delivered after detachView would throw
        // NullPointerException.
        if (view == null) {
            return;
        }
        view.downLoadSuccess(response);
    }

    @Override
    public void OnDownloadfFailure(Throwable t) {
        if (view == null) {
            return;
        }
        view.downLoadFailure(t);
    }

    @Override
    public void participatorDownLoad(Long businessId,  String fileType, Context context) {
        module.participatorDownLoadFile(businessId,  this);
    }
}
