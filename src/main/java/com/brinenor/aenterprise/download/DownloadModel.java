/*
 * Package-private operations that start, pause or cancel a download identified by its URL.
 */
package com.brinenor.aenterprise.download;

public abstract class DownloadModel {

    abstract void addDownloadTask(String downloadurl);

    abstract void pauseDownload(String downloadurl);

    abstract void cancelDownload(String downloadurl);
}
