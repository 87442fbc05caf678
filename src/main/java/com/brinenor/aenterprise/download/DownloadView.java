/*
 * Callbacks keyed by download URL that DownloadService implements to store pause, progress and
 * failure.
 */
package com.brinenor.aenterprise.download;

public interface DownloadView {
    void onDownloadPause(String downloadurl);

    void updateProgress(String downloadurl, int progress);

    void onFail(String downloadurl);
}
