/*
 * Integer codes for the states of an upload (init, uploading, cancel, error, completed, pause),
 * plus two error causes: a missing file and an I/O failure.
 */
package com.brinenor.aenterprise.upload;

public class UploadStatus {

    public static final int UPLOAD_STATUS_INIT = 1;
    public static final int UPLOAD_STATUS_UPLOADING = 2;
    public static final int UPLOAD_STATUS_CANCEL = 3;
    public static final int UPLOAD_STATUS_ERROR = 4;
    public static final int UPLOAD_STATUS_COMPLETED = 5;

    /**
     * UploadManager.pause sets PAUSE, and addUploadTask sets INIT but skips a task that is already
     * UPLOADING.
     */
    public static final int UPLOAD_STATUS_PAUSE = 6;
    public static final int UPLOAD_ERROR_FILE_NOT_FOUND = 7;
    public static final int UPLOAD_ERROR_IO_ERROR = 8;

}
