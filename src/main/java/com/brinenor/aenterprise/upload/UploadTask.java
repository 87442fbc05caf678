package com.brinenor.aenterprise.upload;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.ui.services.UploadFileServices;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sliced upload of one local file to dataFile/upLoadFileNew, run by UploadManager's pool.
 * Slices are 1 MiB and numbered from 1; the upload starts at the builder's chunck and sends the
 * server path returned by the previous slice with the next one. After each slice the number of
 * slices done and the server path are written to the file's uploadDB row (sliceCount, filepath),
 * so a later start resumes there. Every slice carries the login's "auth-token" header, as the
 * evidence download does.
 */
public class UploadTask implements Runnable {

    public static final int SLICE_SIZE = 1024 * 1024;

    /**
     * Shared by all tasks: a paused upload stops before its next slice.
     */
    private static volatile boolean isPuse = false;
    private static String forensicId;
    private static String evidencePackageUUID;

    private OkHttpClient mClient;
    private Builder mBuilder;
    private UploadTaskListener mListener;
    private volatile int mUploadStatus;

    private UploadTask(Builder builder) {
        mBuilder = builder;
        mListener = builder.listener;
        mUploadStatus = builder.uploadStatus;
    }

    /**
     * The matter id and evidence package uuid sent with every slice.
     */
    public static void setUUId(MattersEvidence mattersEvidence) {
        forensicId = String.valueOf(mattersEvidence.getForensicId());
        evidencePackageUUID = mattersEvidence.getEvidencePackageUUID();
    }

    public static void setpuse(boolean puse) {
        isPuse = puse;
    }

    public static void cleanShade() {
        HungrySingletonUploadShade.getuploadShades().clear();
    }

    public void setClient(OkHttpClient client) {
        mClient = client;
    }

    public void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    public void setmListener(UploadTaskListener listener) {
        mListener = listener;
    }

    public void setUploadStatus(int uploadStatus) {
        mUploadStatus = uploadStatus;
    }

    public int getUploadStatus() {
        return mUploadStatus;
    }

    public String getId() {
        return mBuilder.id;
    }

    public String getUrl() {
        return mBuilder.url;
    }

    public String getFileName() {
        return mBuilder.fileName;
    }

    /**
     * Stops a queued or running upload; the listener hears onPause with the server path reached.
     */
    public void cancel() {
        if (mUploadStatus == UploadStatus.UPLOAD_STATUS_INIT || mUploadStatus == UploadStatus.UPLOAD_STATUS_UPLOADING) {
            mUploadStatus = UploadStatus.UPLOAD_STATUS_CANCEL;
            if (mListener != null) {
                mListener.onPause(this, getId(), mBuilder.filePath);
            }
        }
    }

    @Override
    public void run() {
        if (mUploadStatus == UploadStatus.UPLOAD_STATUS_CANCEL) {
            return;
        }
        mUploadStatus = UploadStatus.UPLOAD_STATUS_UPLOADING;
        File file = mBuilder.file;
        if (file == null || !file.exists()) {
            fail(UploadStatus.UPLOAD_ERROR_FILE_NOT_FOUND + "");
            return;
        }
        String localPath = file.getPath();
        HungrySingletonUploadShade.getuploadShades().add(localPath);
        try {
            long fileLength = file.length();
            long sliceAmount = fileLength % SLICE_SIZE == 0 ? fileLength / SLICE_SIZE : fileLength / SLICE_SIZE + 1;
            if (sliceAmount == 0) {
                sliceAmount = 1;
            }
            OkHttpClient client = (mClient != null ? mClient : new OkHttpClient()).newBuilder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            if (BaseApplication.authToken != null) {
                                request = request.newBuilder().header("auth-token", BaseApplication.authToken).build();
                            }
                            return chain.proceed(request);
                        }
                    }).build();
            UploadFileServices services = new Retrofit.Builder()
                    .baseUrl(mBuilder.url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(UploadFileServices.class);
            int chunck = mBuilder.chunck < 1 ? 1 : mBuilder.chunck;
            for (long slice = chunck; slice <= sliceAmount; slice++) {
                if (mUploadStatus == UploadStatus.UPLOAD_STATUS_CANCEL) {
                    return;
                }
                if (isPuse || mUploadStatus == UploadStatus.UPLOAD_STATUS_PAUSE) {
                    mUploadStatus = UploadStatus.UPLOAD_STATUS_PAUSE;
                    if (mListener != null) {
                        final String path = mBuilder.filePath;
                        onMain(() -> mListener.onPause(this, getId(), path));
                    }
                    return;
                }
                byte[] bytes = readSlice(file, (slice - 1) * SLICE_SIZE);
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", mBuilder.fileName, body);
                Response<UploadResult> response = services.upload(part, mBuilder.filePath, String.valueOf(fileLength),
                        sliceAmount, String.valueOf(bytes.length), md5(bytes), slice, mBuilder.fileName,
                        forensicId, evidencePackageUUID).execute();
                if (mUploadStatus == UploadStatus.UPLOAD_STATUS_CANCEL) {
                    return;
                }
                UploadResult result = response.body();
                if (!response.isSuccessful() || result == null || result.getRetCode() != 0) {
                    fail(result != null ? result.getRetMsg() : "HTTP " + response.code());
                    return;
                }
                if (result.getData() != null && result.getData().getFilePath() != null) {
                    mBuilder.filePath = result.getData().getFilePath();
                }
                BaseApplication.dbManager.update(UPloadDB.class, WhereBuilder.b().and("uploadurl", "=", localPath),
                        new KeyValue("sliceCount", (int) slice), new KeyValue("filepath", mBuilder.filePath));
                if (mListener != null) {
                    long uploaded = Math.min(slice * SLICE_SIZE, fileLength);
                    final String percent = String.valueOf(slice * 100 / sliceAmount), path = mBuilder.filePath;
                    onMain(() -> mListener.onUploading(this, percent, path, uploaded));
                }
            }
            mUploadStatus = UploadStatus.UPLOAD_STATUS_COMPLETED;
            if (mListener != null) {
                final String path = mBuilder.filePath;
                onMain(() -> mListener.onUploadSuccess(this, path));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mUploadStatus != UploadStatus.UPLOAD_STATUS_CANCEL) {
                fail(e.getMessage() != null ? e.getMessage() : UploadStatus.UPLOAD_ERROR_IO_ERROR + "");
            }
        } finally {
            HungrySingletonUploadShade.getuploadShades().remove(localPath);
        }
    }

    private void fail(String msg) {
        mUploadStatus = UploadStatus.UPLOAD_STATUS_ERROR;
        if (mListener != null) {
            onMain(() -> mListener.onError(this, getId(), msg));
        }
    }

    /** The listeners are screens: they hear the upload's progress and end on the main thread. */
    private static void onMain(Runnable callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(callback);
    }

    private static byte[] readSlice(File file, long offset) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            int size = (int) Math.max(0, Math.min(SLICE_SIZE, raf.length() - offset));
            byte[] bytes = new byte[size];
            raf.seek(offset);
            raf.readFully(bytes);
            return bytes;
        } finally {
            raf.close();
        }
    }

    private static String md5(byte[] bytes) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static class Builder {
        private String id;
        private String url;
        private String filePath;
        private String fileName;
        private File file;
        private int chunck = 1;
        private int uploadStatus;
        private UploadTaskListener listener;

        /**
         * Server path of a partly uploaded file (null for a new upload).
         */
        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Base URL of the server (SeverConfig.APP_HOST).
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * First slice to send, counted from 1.
         */
        public Builder setChunck(int chunck) {
            this.chunck = chunck;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setFile(File file) {
            this.file = file;
            return this;
        }

        public Builder setListener(UploadTaskListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setUploadStatus(int uploadStatus) {
            this.uploadStatus = uploadStatus;
            return this;
        }

        public UploadTask build() {
            return new UploadTask(this);
        }
    }
}
