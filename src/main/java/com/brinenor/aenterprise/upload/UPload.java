/*
 * Adapts the upload engine to an UPloadView. Each started upload runs as an UPloadAsyncTask on the
 * shared AsyncTask thread pool and is kept in mMap under its url. The task's callbacks reach the
 * view tagged with that url, and a finish, error or pause callback drops the url from the map. The
 * size given to setsize goes to the next task started, so setsize must be called before
 * addDownloadTask.
 */
package com.brinenor.aenterprise.upload;

import android.os.AsyncTask;

import java.util.HashMap;

public class UPload extends UPloadModel {
	private HashMap<String, UPloadAsyncTask> mMap = new HashMap<>();
	private UPloadView mView;
	private long serverFilesizelong;//服务器给的大小全局变量

	public UPload(UPloadView view) {
		mView = view;
	}
	public void setsize(long serverFilesize){
		serverFilesizelong = serverFilesize;
	}
	@Override
	void addDownloadTask(final String url) {
		UPloadAsyncTask mTask = new UPloadAsyncTask(new UPloadAsyncTask.UPLoadListener() {
			@Override
			public void updateProgress(int progress, long filesize, String filepath) {
				mView.updateProgress(url, progress, filesize, filepath);
			}

			@Override
			public void onFinish(String filepath) {
				mView.onFinish(url, filepath);
				mMap.remove(url);
			}

			@Override
			public void oneeror(String eronum, String erope) {
				mView.onFail(eronum, erope, url);
				mMap.remove(url);
			}

			@Override
			public void onPuse(String id, String filepath) {
				mView.onCancel(url, filepath);
				mMap.remove(url);
			}
		});


		mMap.put(url, mTask);
		// The size is turned into a string because the task takes only String arguments. A later
		// setsize does not change a task that has already started.
		mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url,serverFilesizelong+"");
	}

	@Override
	void pauseDownload(String url) {
		mMap.remove(url);
		// The running transfer is the upload manager's task "up", which stops at its next slice.
		UploadManager.getInstance().pause("up");
	}

	@Override
	void cancelDownload(String url) {
		// If no task is tracked for the url, one is started through addDownloadTask so that there
		// is a task to cancel. cancel(true) may interrupt it if it is already running.
		UPloadAsyncTask task = mMap.get(url);
		if (task == null) {
			addDownloadTask(url);
			task = mMap.get(url);

		}
		mMap.remove(url);
		task.cancel(true);
	}
}
