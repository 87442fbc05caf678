/*
 * Fetches the server's SHA-1 digest for a downloaded evidence file, stores it in the local xUtils
 * database and later compares it with a digest computed from the file on disk. getFileDigest and
 * getpersonFileDigest post a request through Retrofit and pass the reply to a LoadDataListener.
 * The caller can then store the digest with saveDownLoadSha1ToDB. getVerifySha1 and getlogid read
 * those rows back, matching on the download URL. uploadAppValidateDigestLog reports a verification
 * result. Failure paths in getFileDigest reset the shared flag SeverConfig.isDownloadMatter to
 * false.
 */
package com.brinenor.aenterprise.download.downloadcheck;

import android.app.Activity;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.download.DownloadFileDigestDB;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.util.DigestUtil;
import com.brinenor.aenterprise.util.ErrorUtils;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.NetworkUtil;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;

import java.io.File;
import java.net.SocketTimeoutException;

import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 获取并核验文件的摘要信息
 */
public class DownloadFileModel {
    /**
     * Used as the context for the network check and for every toast.
     */
    private Activity activity;

    public DownloadFileModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * When offline, the listener is never called; the method only clears isDownloadMatter and
     * shows a toast. When online, the reply reaches the listener through loadSuccess when retCode
     * is 0 and through loadFailure otherwise.
     */
    public void getFileDigest(int uid, int forensicEvidenceId, final LoadDataListener<ValidateDigestResponse> loadDataListener) {

        if (NetworkUtil.isNetworkConnected(activity)) {
            final ValidateDigestRequest request = new ValidateDigestRequest(forensicEvidenceId, uid);
            Retrofit retrofit = OkHttpUtils.getJsonInstance();
            ValidateDigestService validateDigestService = retrofit.create(ValidateDigestService.class);
            Call<ValidateDigestResponse> requestCall = validateDigestService.getValidateDigest(request);
            requestCall.enqueue(new Callback<ValidateDigestResponse>() {
                @Override
                public void onResponse(Call<ValidateDigestResponse> call, Response<ValidateDigestResponse> response) {
                    dismssUIPrggress();
                    // Retrofit gives a null body for a non-2xx status, so only a toast is shown
                    // and the listener gets no callback.
                    if (response.body() == null) {
                        SeverConfig.isDownloadMatter = false;
                        UIUtils.showToast(activity, StringUtil.printErrorLog(response));
                    } else {
                        if (response.body().getRetCode() == 0) {
                            loadDataListener.loadSuccess(response.body());
                        } else {
                            loadDataListener.loadFailure(response.body().getRetMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ValidateDigestResponse> call, Throwable t) {
                    SeverConfig.isDownloadMatter = false;
                    dismssUIPrggress();

                    if (t instanceof SocketTimeoutException) {// on timeout, report an unsuccessful result with an empty digest
                        // A timeout becomes a success with logId 0 and an empty digest. If that
                        // empty digest is stored, getVerifySha1 later returns an empty string for
                        // the file instead of a verdict.
                        ValidateDigestResponse valiDateDigest = new ValidateDigestResponse();
                        ValidateDigestResponse.Data data = new ValidateDigestResponse.Data();
                        data.setSuccess(false);
                        data.setLogId(0L);
                        data.setSha1Digest("");
                        valiDateDigest.setData(data);
                        loadDataListener.loadSuccess(valiDateDigest);
                    } else {
                        // Failures other than timeouts only show a toast; the listener is not
                        // told.
                        String showError = ErrorUtils.showError(t);
                        UIUtils.showToast(activity, showError);
                    }
                }
            });
        } else {
            SeverConfig.isDownloadMatter = false;
            UIUtils.showToast(activity, "网络连接不可用，请检查网络设置。");
        }

    }

    /**
     * This variant enqueues without a network check and leaves isDownloadMatter untouched. Every
     * failure, timeouts included, only shows a toast.
     */
    public void getpersonFileDigest(int uid, int personEvidenceId, final LoadDataListener<ValidateDigestResponse> loadDataListener) {

        final ValiPersondateDigestRequest request = new ValiPersondateDigestRequest(personEvidenceId, uid);
        Retrofit retrofit = OkHttpUtils.getJsonInstance();
        ValipersondateDigestService validateDigestService = retrofit.create(ValipersondateDigestService.class);
        Call<ValidateDigestResponse> requestCall = validateDigestService.getPersonValidateDigest(request);

        requestCall.enqueue(new Callback<ValidateDigestResponse>() {
            @Override
            public void onResponse(Call<ValidateDigestResponse> call, Response<ValidateDigestResponse> response) {

                dismssUIPrggress();
                if (response.body() == null) {
                    UIUtils.showToast(activity, StringUtil.printErrorLog(response));
                } else {
                    if (response.body().getRetCode() == 0) {
                        loadDataListener.loadSuccess(response.body());
                    } else {
                        loadDataListener.loadFailure(response.body().getRetMsg());
                    }
                }

            }

            @Override
            public void onFailure(Call<ValidateDigestResponse> call, Throwable t) {
                dismssUIPrggress();

                String showError = ErrorUtils.showError(t);
                UIUtils.showToast(activity, showError);

            }
        });
    }


    /**
     * 上报核验本地证据摘要日志
     */
    public void uploadAppValidateDigestLog(UploadAppValidateDigestLogRequest request) {
        // The result goes only to standard output; a non-zero retCode prints nothing, and no
        // caller is told.
        Retrofit retrofit = OkHttpUtils.getJsonInstance();
        UploadAppValidateDigestLogService service = retrofit.create(UploadAppValidateDigestLogService.class);
        Call<UploadAppValidateDigestLogResponse> requestCall = service.uploadValidateDigestLog(request);
        requestCall.enqueue(new Callback<UploadAppValidateDigestLogResponse>() {
            @Override
            public void onResponse(Call<UploadAppValidateDigestLogResponse> call, Response<UploadAppValidateDigestLogResponse> response) {
                dismssUIPrggress();
                if (response.body() == null) {
                    System.out.println(StringUtil.printErrorLog(response));
                } else {
                    if (response.body().getRetCode() == 0) {
                        System.out.println("上报APP核验证据摘要日志成功...");
                    }
                }

            }

            @Override
            public void onFailure(Call<UploadAppValidateDigestLogResponse> call, Throwable t) {
                System.out.println(t.getMessage());

            }
        });

    }

    private void dismssUIPrggress() {
    }


    /**
     * Returns an empty string when no digest is stored or the query throws, a mismatch message
     * when the digests differ, and a success message otherwise. Every call that reaches the log
     * appends both digests to the matter log file.
     */
    public String getVerifySha1(MattersEvidence matters, String downloadurl) {
        try {

            String name = matters.getEvname();
            String filepath;
            if ("ZFY".equals(matters.getMattersType())) {
                String fileurl = matters.getFilepath();
                // Keeps the text after the last slash; for example, "a/b/c.mp4" gives
                // FILE_DOWNLOAD + "c.mp4". With no slash, lastIndexOf returns -1 and the whole
                // path is used.
                String wpj = fileurl.substring(fileurl.lastIndexOf("/") + 1, fileurl.length());
                filepath = SeverConfig.FILE_DOWNLOAD + wpj;
            } else {
                filepath = SeverConfig.FILE_DOWNLOAD + matters.getName();
            }
            File file = new File(filepath);
            String mSha1 = DigestUtil.getFileDigest(file, "SHA1");
            // The row must match the download URL and also the matter's forensic and evidence ids,
            // so a URL stored under other ids is not found.
            DownloadFileDigestDB downloadFileDigestDB = BaseApplication.dbManager.selector(DownloadFileDigestDB.class)
                    .where("downloadurl", "=", downloadurl)
                    .and("forinceId", "=", matters.getForensicId())
                    .and("evidenceId", "=", matters.getId())
                    .findFirst();
            String msha2 = null;
            if (downloadFileDigestDB != null) {
                msha2 = downloadFileDigestDB.getDownloadSha1Digest();
            } else {
                msha2 = "";
            }
            // The log line is built before lowercasing, so it shows the server digest in its
            // stored case.
            String filedigestlog = file + "：服务器文件摘要：" + msha2 + "\n本地文件摘要" + mSha1;
            // Only the stored digest is lowercased, so equality depends on the case of the text
            // that DigestUtil returns.
            msha2 = msha2.toLowerCase();
            FileUtil.setMatterInfoLog(BaseApplication.getContext());
            FileUtil.setAppendFile(filedigestlog, "文件摘要：");
            if (StringUtil.isNullOrEmpty(msha2)) {
                return "";
            } else {
                if (!mSha1.equals(msha2)) {
                    return name + "摘要比对不通过，证据可能已被篡改！";
                } else {
                    return name + "核验成功";
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Matches on the download URL alone and returns the first row's logId, or 0 when there is no
     * row or the query throws.
     */
    public long getlogid(String downloadurl) {
        try {
            DownloadFileDigestDB downloadFileDigestDB = BaseApplication.dbManager.selector(DownloadFileDigestDB.class)
                    .where("downloadurl", "=", downloadurl)
                    .findFirst();
            if (downloadFileDigestDB != null) {
                return downloadFileDigestDB.getLogId();
            } else {
                return 0;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 保存下载文件摘要到本地
     */
    public void saveDownLoadSha1ToDB(String downloadurl, String downloadSha1, long logid, long forinceId, long evidenceId) {
        DownloadFileDigestDB downloadFileDigestDB;
        try {
            downloadFileDigestDB = new DownloadFileDigestDB();
            downloadFileDigestDB.setDownloadurl(downloadurl);
            downloadFileDigestDB.setDownloadSha1Digest(downloadSha1);
            downloadFileDigestDB.setLogId(logid);
            downloadFileDigestDB.setForinceId(forinceId);
            downloadFileDigestDB.setEvidenceId(evidenceId);
            // A DbException is only printed, so the caller cannot tell whether the row was
            // written.
            BaseApplication.dbManager.saveOrUpdate(downloadFileDigestDB);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
