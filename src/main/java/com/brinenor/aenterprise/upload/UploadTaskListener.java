package com.brinenor.aenterprise.upload;

/**
 * Callbacks of one UploadTask. progress is a whole percentage as text ("0".."100"); filepath is
 * the server path the upload has reached so far.
 */
public interface UploadTaskListener {

    void onUploading(UploadTask task, String progress, String filepath, long fileLength);

    void onUploadSuccess(UploadTask task, String url);

    void onError(UploadTask task, String id, String error_msg);

    void onPause(UploadTask task, String id, String error_msg);
}
