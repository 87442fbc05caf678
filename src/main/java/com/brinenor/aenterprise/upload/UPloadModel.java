package com.brinenor.aenterprise.upload;

/**
 * Operations on upload tasks keyed by an upload id string.
 */
public abstract class UPloadModel {

	abstract void addDownloadTask(String aa);
	abstract void pauseDownload(String aa);
	abstract void cancelDownload(String aa);
}
