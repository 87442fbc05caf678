/*
 * Declares the start, pause and cancel operations of an upload controller that is keyed by url;
 * UPload implements them.
 */
package com.brinenor.aenterprise.upload;

public abstract class UPloadModel {

	abstract void addDownloadTask(String url);
	abstract void pauseDownload(String url);
	abstract void cancelDownload(String url);
}
