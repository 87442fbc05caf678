/*
 * Callbacks through which UPload reports an upload's progress, completion, failure, pause and
 * cancel; each callback carries the upload url.
 */
package com.brinenor.aenterprise.upload;

public interface UPloadView {

    void onUPloadPause(String url);
    void updateProgress(String url, int progress, long filesize, String filepath);
    void onFinish(String url,String filepath);
    void onFail(String eronum,String erope, String url);
    void onCancel(String url,String filepath);
}
