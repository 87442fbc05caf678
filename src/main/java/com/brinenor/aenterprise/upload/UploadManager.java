/*
 * Process-wide runner for UploadTask objects. A lazily created singleton owns one OkHttpClient and
 * a fixed pool of 20 threads. addUploadTask gives a task the shared client, marks it INIT, records
 * it by id and submits it to the pool. pause, resume and cancel later find the task by that same
 * id. The task and future maps are plain HashMaps keyed by id, so a later task with the same id
 * replaces the earlier entries.
 */
package com.brinenor.aenterprise.upload;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brinenor.aenterprise.BaseApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UploadManager {

	/**
	 * At most 20 uploads run at once; tasks submitted beyond that wait in the pool's queue.
	 */
	private int mPoolSize = 20;
	private OkHttpClient mClient;
	static UploadManager manager;
	private ExecutorService mExecutor;
	private Map<String, Future> mFutureMap;

	private Map<String, UploadTask> mCurrentTaskList;
	/**
	 * Set only by init(Context, SQLiteDatabase).
	 */
	private static Context mContext;

	private static SQLiteDatabase db;

	public UploadManager() {
		initOkhttpClient();
		mExecutor = Executors.newFixedThreadPool(mPoolSize);
		mFutureMap = new HashMap<>();
		mCurrentTaskList = new HashMap<>();
	}

	/**
	 * getInstance checks without locking, and init checks again under the class lock, so
	 * concurrent first calls create only one manager.
	 */
	private static synchronized void init() {
		if (manager == null) {
			manager = new UploadManager();
		}
	}

	public static final UploadManager getInstance() {
		if (manager == null) {
			init();
		}
		return manager;
	}

	/**
	 * Records the context and database, then makes sure the singleton exists. getInstance on its
	 * own also creates the singleton, without these two values.
	 */
	public static void init(Context context, SQLiteDatabase sqLiteDatabase) {
		mContext = context;
		db = sqLiteDatabase;
		getInstance();
	}

	private void initOkhttpClient() {
		OkHttpClient.Builder b = new OkHttpClient.Builder();

		// Connect, read and write may each take up to 1000 seconds before the client fails the
		// call.
		b.connectTimeout(1000, TimeUnit.SECONDS);
		b.readTimeout(1000, TimeUnit.SECONDS);
		b.writeTimeout(1000, TimeUnit.SECONDS);
		// Uses the application's SSL socket factory and trust manager, so
		// BaseApplication.sslParams must be set before the first getInstance.
		b.sslSocketFactory(BaseApplication.sslParams.sSLSocketFactory, BaseApplication.sslParams.trustManager);

		mClient = b.build();

	}


	public void addUploadTask(UploadTask task) {
		// A null task, or one already in UPLOADING status, is ignored. For example, resume on a
		// running task does nothing.
		if (task == null || isUploading(task)) {
			return;
		}
		task.setClient(mClient);
		// Status is reset to INIT on every submission, including when resume resubmits a paused
		// task.
		task.setUploadStatus(UploadStatus.UPLOAD_STATUS_INIT);
		mCurrentTaskList.put(task.getId(), task);
		Future future = mExecutor.submit(task);
		// The future is kept by id. cancel removes it from the map without cancelling the future.
		mFutureMap.put(task.getId(), future);
	}

	private boolean isUploading(UploadTask task) {
		if (task != null && task.getUploadStatus() == UploadStatus.UPLOAD_STATUS_UPLOADING)
			return true;

		return false;
	}


	public void pause(String uploadId) {
		UploadTask task = getUploadTask(uploadId);
		if (task != null) {
			// Only the status flag changes. The task stays in both maps, so resume can find it and
			// resubmit it.
			task.setUploadStatus(UploadStatus.UPLOAD_STATUS_PAUSE);
		}
	}

	public void resume(String uploadId, UploadTaskListener listener) {
		UploadTask task = getUploadTask(uploadId);
		if (task != null) {
			// The new listener is set before the same task object is resubmitted.
			task.setmListener(listener);
			addUploadTask(task);
		}
	}

	public void cancel(String uploadId, UploadTaskListener listener) {
		UploadTask task = getUploadTask(uploadId);

		if (task != null) {
			// Removing the task from both maps first means a later getUploadTask with this id
			// creates a new placeholder task.
			mCurrentTaskList.remove(uploadId);
			mFutureMap.remove(uploadId);
			task.setmListener(listener);
			task.cancel();
		}
	}


	public void updateUploadTask(UploadTask task) {
		// Only tasks that are already tracked are replaced; unknown ids are ignored.
		if (task == null || mCurrentTaskList.get(task.getId()) == null) {
			return;
		}

		mCurrentTaskList.put(task.getId(), task);
	}

	public UploadTask getUploadTask(String uploadId) {
		UploadTask task = mCurrentTaskList.get(uploadId);
		// An unknown id gets a placeholder built from an empty builder. The placeholder is stored
		// under the requested id, even though its own id comes from that empty builder, so pause
		// on an unknown id still finds a task.
		if (task == null) {
			UploadTask.Builder builder = new UploadTask.Builder();


			task = parseEntity2Task(builder.build());
			mCurrentTaskList.put(uploadId, task);
		}
		return task;
	}

	private UploadTask parseEntity2Task(UploadTask task) {

		// Copies the status, file name, url and id into a new builder kept on the task, and
		// returns the same task object.
		UploadTask.Builder builder = new UploadTask.Builder()
				.setUploadStatus(task.getUploadStatus())
				.setFileName(task.getFileName())
				.setUrl(task.getUrl())
				.setId(task.getId());
		task.setBuilder(builder);
		return task;
	}



}
