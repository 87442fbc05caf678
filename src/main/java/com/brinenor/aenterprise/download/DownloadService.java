/*
 * A bound Android service that owns a DownloadManager and exposes it to clients through
 * DownloadBinder. Clients call newTask or startDownload with a URL and the server size. The
 * manager is given this service as its DownloadView, and each callback here updates that URL's
 * DownloadEvidenceDB row. Progress and pause are also forwarded to the single listener set through
 * setListener. Unbinding clears that listener, so later callbacks only update the database until a
 * client sets a listener again.
 */
package com.brinenor.aenterprise.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.brinenor.aenterprise.BaseApplication;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class DownloadService extends Service implements DownloadView {

    private static final String TAG = "DownloadService";

    private OnTaskDataChangeListener mListener;

    public interface OnTaskDataChangeListener {
        void onDownloadDataChange(String downloadurl, int progress);
    }

    private DownloadManager mDownloadManager;

    @Override
    public void onCreate() {
        super.onCreate();
        if (mDownloadManager == null) {
            mDownloadManager = new DownloadManager(DownloadService.this);
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        // Passing true also removes any foreground notification the service showed.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder works on this service's shared listener
        // and manager.
        return new DownloadBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // After unbind, callbacks still write to the database but notify no listener.
        mListener = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onDownloadPause(String downloadurl) {
        try {
            BaseApplication.dbManager.update(DownloadEvidenceDB.class,
                    WhereBuilder.b().and("downloadurl", "=", downloadurl), new KeyValue("downloadStatus", "1"),new KeyValue("isdownload", false));
            if (mListener != null) {
                // -1 tells the listener the download paused rather than giving a percentage.
                mListener.onDownloadDataChange(downloadurl, -1);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateProgress(String downloadurl, int progress) {
        try {
            // Every progress tick writes to the database. 100 or more marks the row complete with
            // status "0" and not downloading; anything lower marks it "1" and downloading.
            if (progress >= 100) {
                BaseApplication.dbManager.update(DownloadEvidenceDB.class,
                        WhereBuilder.b().and("downloadurl", "=", downloadurl), new KeyValue("downloadStatus", "0"),new KeyValue("isdownload", false));
            }else {
                BaseApplication.dbManager.update(DownloadEvidenceDB.class,
                        WhereBuilder.b().and("downloadurl", "=", downloadurl), new KeyValue("downloadStatus", "1"),new KeyValue("isdownload", true));
            }
            if (mListener != null) {
                mListener.onDownloadDataChange(downloadurl, progress);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(String downloadurl) {
        try {
            BaseApplication.dbManager.update(DownloadEvidenceDB.class,
                    WhereBuilder.b().and("downloadurl", "=", downloadurl), new KeyValue("downloadStatus", "2"),new KeyValue("isdownload", false));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public class DownloadBinder extends Binder {

        public void setListener(OnTaskDataChangeListener listener) {
            try {
                mListener = listener;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void startDownload(String downloadurl, long serverfilelength) {
            mDownloadManager.setsize(serverfilelength);
            mDownloadManager.addDownloadTask(downloadurl);
        }

        public void pauseDownload(String downloadurl) {
            mDownloadManager.pauseDownload(downloadurl);
        }

        public void cancelDownload(String downloadurl) {
            mDownloadManager.cancelDownload(downloadurl);
        }

        public void newTask(String downloadurl, long serverfilelength) {
            try {
                DownloadEvidenceDB DownloadEviden = BaseApplication.dbManager.selector(DownloadEvidenceDB.class).
                        where("downloadurl", "=", downloadurl).findFirst();
                // A row is created only when the URL has none, so an existing row keeps its old
                // status and size. The download then starts in both cases, unless the lookup or
                // save throws, which skips startDownload.
                if (DownloadEviden == null) {
                    DownloadEviden = new DownloadEvidenceDB();
                    DownloadEviden.setDownloadurl(downloadurl);
                    DownloadEviden.setDownloadStatus("1");
                    DownloadEviden.setServerFilesize(serverfilelength);
                    DownloadEviden.setIsdownload(true);
                    BaseApplication.dbManager.save(DownloadEviden);
                }
                startDownload(downloadurl, serverfilelength);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
