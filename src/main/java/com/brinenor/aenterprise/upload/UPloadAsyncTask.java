/*
 * Runs one resumable upload off the main thread and passes the upload engine's callbacks on to an
 * UPLoadListener. doInBackground looks up the UPloadDB row whose uploadurl equals its first
 * argument. If a row is found, it gives the row's path and next slice number to
 * UpLoadUtils.upLoadFile under the fixed task id "up". Progress, success, error and pause events
 * then come back through the UploadTaskListener methods and are passed on unchanged, except that
 * progress is filtered.
 */
package com.brinenor.aenterprise.upload;

import android.os.AsyncTask;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.SeverConfig;

import org.xutils.ex.DbException;

public class UPloadAsyncTask extends AsyncTask<String, Integer, Integer> implements UploadTaskListener {
	private UPLoadListener mListener;
	private UploadManager uploadManager;

	@Override
	public void onUploading(UploadTask task, String progress, String filepath, long fileLength) {
		// Progress arrives as a decimal string, so a value that does not parse throws
		// NumberFormatException. Values of 100 and above are dropped, which means completion is
		// reported only through onUploadSuccess.
		int mProgress = Integer.valueOf(progress);
		if (mProgress < 100) {
			mListener.updateProgress(Integer.valueOf(progress), fileLength, filepath);
		}
	}
	@Override
	public void onUploadSuccess(UploadTask task, final String url) {
		mListener.onFinish(url);
	}


	@Override
	public void onError(UploadTask task, String id, String error_msg) {
		mListener.oneeror(id, error_msg);
	}

	@Override
	public void onPause(UploadTask task, String id, String error_msg) {
		mListener.onPuse(id, error_msg);
	}

	public static void setpause(boolean pause) {
		UploadTask.setpuse(pause);
	}

	public UPloadAsyncTask(UPLoadListener urlListener) {
		mListener = urlListener;
		uploadManager = UploadManager.getInstance();
	}

	@Override
	protected Integer doInBackground(String... strings) {

		String oldfilepath = strings[0];
		int progess = 0;
		UPloadDB uPloadDB = null;
		try {
			uPloadDB = BaseApplication.dbManager.selector(UPloadDB.class)
					.where("uploadurl", "=", oldfilepath).findFirst();
			// When no row matches, no upload starts and the listener receives no callback.
			if(uPloadDB!= null){
				// Resumes after the stored slice count. A row with sliceCount 3 starts at chunk 4,
				// and a new row with sliceCount 0 starts at chunk 1.
				progess = uPloadDB.getSliceCount()+1;
				UpLoadUtils.upLoadFile(uploadManager,"up",uPloadDB.getUploadurl(),uPloadDB.getFilepath() ,SeverConfig.APP_HOST,progess,this);//固定一个文件接收

			}


		} catch (DbException e) {
			e.printStackTrace();
		}
		// The result is always 0; the outcome is reported only through the listener.
		return 0;
	}

	@Override
	protected void onPostExecute(Integer integer) {
		super.onPostExecute(integer);
	}

	@Override
	protected void onProgressUpdate(Integer... progresses) {
		super.onProgressUpdate(progresses);
	}


	public interface UPLoadListener {
		void updateProgress(int progress, long filesize, String filepath);

		void onFinish(String filepath);

		void onPuse(String id, String filepath);

		void oneeror(String eronum, String erope);
	}
}
