/*
 * MVP contract for the file-size query: the presenter has getFileSize(path), and the View receives
 * a FileResult or the Throwable.
 */
package com.brinenor.aenterprise.ui.autoloan.contract;

import com.brinenor.aenterprise.ui.response.FileResult;

public interface GetCDHTFileSizeContract {
    interface View{
        void getFileSizeResult(FileResult fileResult);
        void getFileSizeFail(Throwable t);
    }

    interface Presenter{
        void getFileSize(String path);
    }
}
