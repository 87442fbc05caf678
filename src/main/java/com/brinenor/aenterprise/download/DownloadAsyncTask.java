/*
 * Downloads one file over HTTPS on a background thread and resumes from the length of any partial
 * file already on disk, using a byte range header and a RandomAccessFile set to that offset.
 * Progress percentages go through publishProgress to onProgressUpdate on the UI thread.
 * onPostExecute maps the status code from doInBackground to listener callbacks. Pause is a static
 * flag that every instance shares, while cancel belongs to one task, and both are checked between
 * buffer reads. Each run signs its request with a fresh random id, an adjusted timestamp and an
 * MD5 digest, all kept in static fields.
 */
package com.brinenor.aenterprise.download;

import android.os.AsyncTask;
import android.util.Log;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.util.QEncodeUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadAsyncTask extends AsyncTask<String, Integer, Integer> {

    /**
     * Because this is static, setPause stops every running task at its next read. doInBackground
     * resets it to false at the start, so a pause requested before a task starts has no effect.
     */
    private static volatile boolean isPause = false;                  // 暂停状态

    private DownLoadListener mListener;

    /**
     * This is checked once before the request, where it deletes the partial file, and again
     * between reads.
     */
    private volatile boolean isCancel = false;

    private String errormsg;

    // 自定义监听器
    public DownloadAsyncTask(DownLoadListener listener) {
        mListener = listener;
    }

    // 完成下载，暂停下载，取消下载和下载失败的反馈值
    private static final int STATUS_SUCCEED = 1;
    private static final int STATUS_PAUSED = 2;
    private static final int STATUS_CANCELED = 3;
    private static final int STATUS_FAILED = 4;

    @Override
    protected Integer doInBackground(String... params) {
        // params[1] must be the full file size in bytes as a decimal string, or parseLong throws
        // NumberFormatException.
        String downloadURL = params[0];
        long serverLength = Long.parseLong(params[1]);
        //下载的文件名
        String fileName = downloadURL.substring(downloadURL.lastIndexOf("/") + 1, downloadURL.length());
        // 获得文件保存路径
        String downloadPath = SeverConfig.FILE_DOWNLOAD + fileName;
        // 下载目标文件
        File file = new File(downloadPath);
        // A cancel that comes before any network work deletes whatever partial file exists.
        if (isCancel) {
            if (file.exists()) {
                file.delete();
            }
            return STATUS_CANCELED;
        }
        long downloadedLength = 0;
        // 已下载字节数，单位为字节
        if (file.exists()) {
            // The size of the existing file is the resume offset, for example 4096 bytes on disk
            // sends "bytes=4096-".
            downloadedLength = file.length();
        }
        // Any earlier pause is cleared here. isCancel is already false at this point, since a true
        // value returned above.
        isPause = false;
        isCancel = false;
        InputStream is = null;
        RandomAccessFile saveFile = null;
        try {
            // If building the signature throws, the static fields keep the values from the
            // previous run. getMD5Str returns "" on its own errors.
            uuid = getUUID();
            timestamp = System.currentTimeMillis() + SeverConfig.SeverTimeDifference;
            md5 = getMD5Str(timestamp + uuid + appSecret + appId);
            AuthenSign = uuid + "," + timestamp + "," + md5 + "," + appId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String authToken = BaseApplication.authToken;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .sslSocketFactory(BaseApplication.sslParams.sSLSocketFactory, BaseApplication.sslParams.trustManager)
                .build();
        Request build = new Request.Builder()
                .addHeader("Authen-Sign", AuthenSign)
                .addHeader("auth-token", authToken)
                .addHeader("RANGE", "bytes=" + downloadedLength + "-")
                .url(downloadURL).build();
        long total = 0;
        try {
            Response response = client.newCall(build).execute();
            // A non-2xx reply fails the task but leaves the partial file for a later resume.
            if (response != null && !response.isSuccessful()) {
                response.body().close();
                return STATUS_FAILED;
            }
            if (response != null) {
                if (response.code() != HttpURLConnection.HTTP_PARTIAL) {
                    // The whole file was sent, so it is written from the start.
                    downloadedLength = 0;
                }
                is = response.body().byteStream();

                // Mode "rw" creates the file if it is missing and does not truncate existing
                // bytes.
                saveFile = new RandomAccessFile(file, "rw");
                //跳过已下载字节
                saveFile.seek(downloadedLength);
                byte[] b = new byte[1024];
                int len;
                while ((len = is.read(b)) != -1) {
                    // A pause returns at once. The finally block closes both streams, and the
                    // bytes written so far stay on disk so the next run can resume.
                    if (isPause) {
                        return STATUS_PAUSED;
                    } else if (isCancel) {
                        if (file.exists()) {
                            file.delete();
                        }
                        return STATUS_CANCELED;
                    } else {
                        total += len;
                        saveFile.write(b, 0, len);
                        //计算已下载的百分比
                        int progress = (int) ((total + downloadedLength) * 100 / serverLength);
                        // The listener is called on the UI thread through publishProgress.
                        publishProgress(progress);
                    }
                }
                response.body().close();
            } else {
                file.delete();
                return STATUS_FAILED;
            }
        } catch (IOException e) {
            // After an I/O error the code falls through to the size check below, which normally
            // reports failure.
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (saveFile != null) {
                    saveFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Success needs an exact match, for example 500 resumed plus 500 new bytes against 1000. A
        // short or long transfer fails.
        if (total + downloadedLength == serverLength) {
            return STATUS_SUCCEED;
        }
        return STATUS_FAILED;
    }

    @Override
    protected void onPostExecute(Integer status) {
        super.onPostExecute(status);
        switch (status) {
            case STATUS_CANCELED:
                // A cancel calls onCancel and then onFinish, while a pause calls only
                // onDownloadPause.
                mListener.onCancel();
                mListener.onFinish();
                break;
            case STATUS_PAUSED:
                mListener.onDownloadPause();
                break;
            case STATUS_FAILED:
                mListener.onFail();
                break;
            case STATUS_SUCCEED:
                mListener.onFinish();
                break;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        /**
         * 第一个参数progress代表了可持续动态传递参数的第二个参
         * 跟踪返回进度值， 调用更新UI；
         * 返回的是从0到100的数值
         */
        super.onProgressUpdate(progress);
        // Each publishProgress call passes a single value, so only the first element is read.
        mListener.updateProgress(progress[0]);
    }

    /**
     * 设置暂停状态
     */
    public static void setPause() {
        // This affects every instance, because the flag is static.
        isPause = true;
    }

    public void setCancel() {
        isCancel = true;
    }

    /**
     * Each doInBackground run overwrites these shared fields before it reads AuthenSign for its
     * header.
     */
    private static String uuid, md5, AuthenSign;
    private static String appId = "YOUR_APP_ID";
    private static String appSecret = "YOUR_APP_SECRET";
    private static long timestamp;

    public static String getUUID() {
        // A random UUID with its hyphens removed leaves 32 hexadecimal characters.
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replace("-", "");
        return uuid;
    }

    /**
     * MD5 摘要，结果做 Base64 编码
     */
    public static String getMD5Str(String sInfo) {
        MessageDigest messageDigest = null;
        String encryptResult = "";
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset. On any exception the method logs the
            // error and returns "".
            messageDigest.update(sInfo.getBytes());
            byte digest[] = messageDigest.digest();
            encryptResult = QEncodeUtil.base64Encode(digest);
        } catch (Exception e) {
            Log.e("md5", "MD5加密出现错误，" + e.toString());
            e.printStackTrace();
        }
        return encryptResult;
    }

    /**
     * 定义接口
     */
    public interface DownLoadListener {
        /**
         * AsyncTask calls these on the UI thread, from onProgressUpdate and onPostExecute.
         */
        void updateProgress(int progress);//下载进度

        void onFinish();//下载完成

        void onCancel();//下载取消

        void onFail();//下载失败

        void onDownloadPause();//下载暂停
    }
}
