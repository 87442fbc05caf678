/*
 * MVP contract for downloads: separate presenters for matter and participator files each take an
 * id, a path string and a Context, and the View receives the raw ResponseBody.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import android.content.Context;

import okhttp3.ResponseBody;

public interface DownLoadContrace {
    interface View{
        void downLoadSuccess(ResponseBody responseBody);
        void downLoadFailure(Throwable throwable);
    }

    interface BusinessPresenter{
        void businessDownLoad(Long id, String path , Context context);
    }

    interface ParticipatorPresenter{
        void participatorDownLoad(Long id, String path ,Context context);
    }
}
