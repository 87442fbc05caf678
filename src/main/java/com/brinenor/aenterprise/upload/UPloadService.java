/*
 * Bound Android service that starts, pauses and cancels uploads for a client and reports their
 * state back. A client binds to get an UPloadBinder, registers an OnUPloadChangeListener, then
 * calls newTask. newTask creates the database row if it is missing and starts the upload through
 * UPload. UPload calls back into this service as an UPloadView, and each callback updates the
 * uploadDB row where needed and forwards the event to the listener if one is still registered.
 * Unbinding clears the listener, so later events only update the database.
 */
package com.brinenor.aenterprise.upload;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.util.FileUtil;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class UPloadService extends Service implements UPloadView {
    private OnUPloadChangeListener mListener;
    /**
     * Created once in onCreate and shared by every binder this service returns, so all clients act
     * on the same tracked tasks.
     */
    private UPload muploadManager;
    private static final String TAG = "DownloadService";

    @Override
    public void onCreate() {
        super.onCreate();
        if (muploadManager == null) {
            muploadManager = new UPload(this);//本服务实现了UPloadView，UPload通过它回调上传状态
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        // Removes any foreground notification the service holds before it is destroyed.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder sets and uses this service's single
        // listener and controller.
        return new UPloadBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Callbacks check the listener for null, so after unbinding they skip the client and only
        // update the database.
        mListener = null;
        return super.onUnbind(intent);
    }

    /**
     * 上传暂停，进度重置为0
     * @param url
     */
    @Override
    public void onUPloadPause(String url) {
        try
        {
            // Resets the row's progress to 0. If this update throws DbException, the listener is
            // not notified.
            BaseApplication.dbManager.update(UPloadDB.class,WhereBuilder.b()
                    .and("uploadurl","=",url),new KeyValue("progress",0));
            if(mListener != null){
                mListener.onUPDataChange(url,0);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateProgress(final String url, final int progress, long filesize, String filepath) {
        // Each progress update is posted to the main thread, so the listener is called in order
        // on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try
                {
                    // The listener is read when the posted runnable runs, so an update posted just
                    // before unbinding is dropped.
                    if(mListener != null){
                        mListener.onUPDataChange(url,progress);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     *  上传失败
     * @param eronum
     * @param erope
     * @param url
     */
    @Override
    public void onFail(String eronum, final String erope, final String url) {//上传失败的反馈
        // Marks the row as not uploaded before notifying. If either step throws, the exception is
        // logged and swallowed, so a failed database update also skips the listener call.
        try
        {

            //更新是否上传成功
            BaseApplication.dbManager.update(UPloadDB.class,WhereBuilder.b()
                    .and("uploadurl","=",url),new KeyValue("isupload",false));
            if(mListener != null){
                mListener.onUploadFile(eronum,erope,url);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     *  暂停按钮
     * @param url
     * @param filepath
     */
    @Override
    public void onCancel(String url, String filepath) {
        try{
            // Only notifies the listener; unlike onUPloadPause, the stored progress is left as it
            // is.
            if(mListener != null){
                // Arguments go in the order filepath then url, matching onUploadPause(e, url).
                mListener.onUploadPause(filepath,url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传完成
     * @param url
     * @param filepath
     */
    @Override
    public void onFinish(final String url, final String filepath) {
        try
        {
            // Sets progress to 100 and stores the final path in one update. The listener is told
            // only if that update succeeds.
            BaseApplication.dbManager.update(UPloadDB.class,WhereBuilder.b()
                    .and("uploadurl","=",url),new KeyValue("progress",100),new KeyValue("filepath",filepath));

            if(mListener != null){
                mListener.onFinishChange(url,filepath);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public interface OnUPloadChangeListener {//需要反馈给主界面的

        void onUPDataChange(String url, int progress);

        void onFinishChange(String url, String filepath);

        void onUploadPause(String e, String url);

        void onUploadFile(String eronum, String erope, String url);
    }

    public class UPloadBinder extends Binder {
        public void setListener(OnUPloadChangeListener listener) {//把要反馈界面的接口类传进来
		try
		{

            // Replaces any earlier listener, so only the most recently registered client receives
            // events.
            mListener = listener;
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}

        /**
         * The size must be stored before the task is added, because addDownloadTask reads it when
         * it starts the task.
         */
        public void startupload(String url,long size){
            muploadManager.setsize(size);
            muploadManager.addDownloadTask(url);

        }
        public void pauseDownload(String url){
            muploadManager.pauseDownload(url);

        }

        /**
         * The value is used as the url key in UPload's task map.
         */
        public void cancelDownload(String filepath){
            muploadManager.cancelDownload(filepath);
        }

        /**
         *   新任务
         * @param urser
         * @param filesize
         */
        public void newTask(final String urser, final long filesize) {
			/*
			设置首次上传状态及进度值
			*/
            try {
                // An existing row is kept as it is, so calling newTask again resumes from the
                // row's stored slice count instead of starting over.
                UPloadDB mpdb = BaseApplication.dbManager.selector(UPloadDB.class)
                        .where("uploadurl", "=", urser).findFirst();

                if (mpdb == null) {
                    mpdb = new UPloadDB();
                    mpdb.setUploadurl(urser);
                    mpdb.setProgress(0);
                    mpdb.setFilesize(filesize);
                    mpdb.setSliceCount(0);
                    mpdb.setIsupload(true);
                    mpdb.setFilepath("");

                    BaseApplication.dbManager.save(mpdb);
                }
                FileUtil.setAppendFile(urser+"调用 newTask 方法","文件上传日志：" );
                // This runs even when the row already existed, so a second call for the same url
                // starts another task, and UPload's map then tracks only the newer one.
                startupload(urser,filesize);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
