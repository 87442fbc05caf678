package com.brinenor.aenterprise.download;

import android.os.AsyncTask;

import java.util.HashMap;

/**
 * Keeps one running DownloadAsyncTask per download URL and forwards its callbacks to the view;
 * the download twin of upload.UPload.
 */
public class DownloadManager extends DownloadModel {
    private HashMap<String, DownloadAsyncTask> mMap = new HashMap<>();
    private DownloadView mView;
    private long serverFilesizelong;//服务器给的文件大小

    public DownloadManager(DownloadView view) {
        mView = view;
    }

    /**
     * Must be called before addDownloadTask, which hands this size to the new task.
     */
    public void setsize(long serverFilesize) {
        serverFilesizelong = serverFilesize;
    }

    @Override
    void addDownloadTask(final String downloadurl) {
        if (mMap.containsKey(downloadurl)) {
            return;
        }
        DownloadAsyncTask task = newTask(downloadurl);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, downloadurl, serverFilesizelong + "");
    }

    @Override
    void pauseDownload(String downloadurl) {
        if (mMap.get(downloadurl) != null) {
            DownloadAsyncTask.setPause();
        }
    }

    @Override
    void cancelDownload(String downloadurl) {
        DownloadAsyncTask task = mMap.get(downloadurl);
        if (task != null) {
            task.setCancel();
        } else {
            // Not running: a task cancelled before it starts only deletes the partial file.
            task = newTask(downloadurl);
            task.setCancel();
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, downloadurl, serverFilesizelong + "");
        }
    }

    private DownloadAsyncTask newTask(final String downloadurl) {
        final boolean[] canceled = {false};
        DownloadAsyncTask task = new DownloadAsyncTask(new DownloadAsyncTask.DownLoadListener() {
            @Override
            public void updateProgress(int progress) {
                mView.updateProgress(downloadurl, progress);
            }

            @Override
            public void onFinish() {
                mMap.remove(downloadurl);
                if (!canceled[0]) {
                    mView.updateProgress(downloadurl, 100);
                }
            }

            @Override
            public void onCancel() {
                canceled[0] = true;
            }

            @Override
            public void onFail() {
                mMap.remove(downloadurl);
                mView.onFail(downloadurl);
            }

            @Override
            public void onDownloadPause() {
                mMap.remove(downloadurl);
                mView.onDownloadPause(downloadurl);
            }
        });
        mMap.put(downloadurl, task);
        return task;
    }
}
