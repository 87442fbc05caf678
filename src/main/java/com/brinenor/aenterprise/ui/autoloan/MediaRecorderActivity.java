/*
 * Records a front-camera video with sound while a person reads the shown text, then stores it as
 * an evidence entry inside a locally saved matter and can upload it for a server-side voice check.
 * The first button press runs MediaPrepareTask to set up and start the recorder. A second press,
 * accepted once the one-second ticker has passed three, stops recording, hashes the file with SHA1
 * and asks a time-sign service for a signature. saveSQL then appends a RoleEvidence to the
 * matching role in localbody, and each later step (upload progress, upload success, evidence
 * registration, voice check) rewrites localbody as JSON into the same CreateMatterDB row selected
 * by uid and createtime. Without network, and after an upload or registration failure, the screen
 * saves what it has and closes; a voice-check rejection or failure leaves it open for a new
 * recording.
 */
package com.brinenor.aenterprise.ui.autoloan;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.CreateMatterDB;
import com.brinenor.aenterprise.bean.RoleEvidence;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.ui.autoloan.contract.UploadParticipatorEvidenceContract;
import com.brinenor.aenterprise.ui.autoloan.persenter.UploadParticipatorEvidenceNoFilePresenter;
import com.brinenor.aenterprise.ui.autoloan.contract.VoiceRecognizeContract;
import com.brinenor.aenterprise.ui.autoloan.persenter.VoiceRecognizePresenter;
import com.brinenor.aenterprise.ui.request.GetTimeSignRequest;
import com.brinenor.aenterprise.ui.request.VoiceRecognizeRequest;
import com.brinenor.aenterprise.ui.response.GetTimeSignReponse;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.ui.response.UploadParticipatorEvidenceResponse;
import com.brinenor.aenterprise.ui.response.VoiceRecognizeResponse;
import com.brinenor.aenterprise.ui.services.GetTimeSignServise;
import com.brinenor.aenterprise.upload.UpLoadUtils;
import com.brinenor.aenterprise.upload.UploadManager;
import com.brinenor.aenterprise.upload.UploadTask;
import com.brinenor.aenterprise.upload.UploadTaskListener;
import com.brinenor.aenterprise.util.DigestUtil;
import com.brinenor.aenterprise.util.ErrorUtils;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.NetWorkUtils;
import com.brinenor.aenterprise.util.RetrofitMutiPartTool;
import com.brinenor.aenterprise.util.UIUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MediaRecorderActivity extends Activity implements UploadParticipatorEvidenceContract.View, VoiceRecognizeContract.View, UploadTaskListener {
    private static final String TAG = "Recorder";
    private Camera mCamera;
    private TextureView mPreview;
    private MediaRecorder mMediaRecorder;
    private File mOutputFile;
    /**
     * True from a successful start() in MediaPrepareTask until the stop path in onCaptureClick;
     * onCaptureClick reads it to decide whether a press starts or stops recording.
     */
    private boolean isRecording = false;
    private Button captureButton;
    private TextView tv_name, tv_info;
    private long uid;
    private String infor;
    private String name;
    private long forensicId;
    private long personInfoId;
    private String createtime;
    /**
     * Row loaded once in onCreate; its matterJson column is the stored form of localbody.
     */
    CreateMatterDB createMatterDB = null;
    DbManager db;
    /**
     * Whole seconds counted by mTimestampRunnable since recording began; reset to 0 when recording
     * stops.
     */
    long timer = 0;
    private String type;
    private String status;
    private UploadManager uploadManager;
    /**
     * Set to 1 while the file upload started from showSelect runs, so onBackPressed knows to
     * cancel it; cleared on success or on the pause callback.
     */
    private int upLoading = 0;
    private SVProgressHUD mSvProgressHUD;
    private Handler mHandler = new Handler();
    private SimpleDateFormat sf;
    /**
     * Keys of evidence already present and of evidence required for the matter; this screen's own
     * key is "p_zgyy" followed by personInfoId, and isFinish compares the two lists to choose
     * status "1" or "2".
     */
    ArrayList<String> evidences_has = new ArrayList<>();
    ArrayList<String> evidences_needs = new ArrayList<>();
    /**
     * Milliseconds captured at stop, shifted by SeverConfig.SeverTimeDifference, then formatted
     * into the evidence's create time.
     */
    private long createTime;
    private String duration;
    private long filesize;
    String mPath;
    /**
     * timedigest holds the SHA1 digest of the recorded file as returned by DigestUtil; it is sent
     * both to the time-sign service and with the evidence upload.
     */
    String obtainWay, timedigest;
    /**
     * Evidence built by the latest saveSQL call; the same object is placed in localbody's role
     * list, so later lookups by create time find it again.
     */
    RoleEvidence mRoleEvidence;
    private VoiceRecognizePresenter voiceRecognizePresenter;
    String evidencePackageUUID;
    private File file;
    private String token;
    private int result;
    /**
     * Single in-memory copy of the matter that every step mutates and then writes back whole as
     * JSON.
     */
    MattersInfoResponse localbody;
    boolean gogettimeStep = false;

    /**
     * Reschedules itself every second, so after the first press it increments timer once per
     * second until removeCallbacks stops it on stop or on a failed prepare.
     */
    private Runnable mTimestampRunnable = new Runnable() {
        @Override
        public void run() {
            timer++;
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Reads the intent extras, wires the capture button and loads the matter row; forensicId and
     * personInfoId arrive as int extras defaulting to 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_media_recording_layout);
        db = BaseApplication.dbManager;
        uid = getIntent().getLongExtra("uid", 0);

        // The int extra is widened to long through a string round-trip; a missing extra yields 0.
        forensicId = Long.parseLong(String.valueOf(getIntent().getIntExtra("forensicId", 0)));
        personInfoId = Long.parseLong(String.valueOf(getIntent().getIntExtra("personInfoId", 0)));
        evidences_has = getIntent().getStringArrayListExtra("evidences_has");
        evidences_needs = getIntent().getStringArrayListExtra("evidences_needs");
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        createtime = getIntent().getStringExtra("createtime");
        mSvProgressHUD = new SVProgressHUD(this);
        sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        voiceRecognizePresenter = new VoiceRecognizePresenter(this);
        uploadManager = UploadManager.getInstance();
        tv_name = findViewById(R.id.tv_record_person);
        mPreview = findViewById(R.id.surface_view);
        captureButton = findViewById(R.id.button_capture);
        tv_info = findViewById(R.id.infor);
        infor = getIntent().getStringExtra("read_content");
        name = getIntent().getStringExtra("name");
        tv_name.setText(String.format(getString(R.string.record_person), name));
        tv_info.setText(infor);
        captureButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCaptureClick(v);
                    }
                }
        );
        try {
            // userId plus createtime identify the matter row, and every later db.update uses the
            // same pair; if the query throws, localbody stays null.
            createMatterDB = db.selector(CreateMatterDB.class).where("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime).findFirst();
            localbody = JSON.parseObject(createMatterDB.getMatterJson(), MattersInfoResponse.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the evidence without a time signature, using the current shifted time as fix time and
     * the file digest already computed; every caller closes the screen afterwards.
     */
    private void fixEvidence() {
        mSvProgressHUD.setText("证据固化中...");
        saveSQL(sf.format(System.currentTimeMillis() + SeverConfig.SeverTimeDifference), "", "", "", timedigest);

    }

    /**
     * Builds a fresh RoleEvidence from the fields set in the stop path (createTime, duration,
     * mPath, filesize) plus the passed signature values, attaches it to each role whose
     * personInfoId matches, then writes the whole matter back. If no role matches, the evidence is
     * not attached but the row is still rewritten; status is not changed here.
     */
    private void saveSQL(String fixTime, String digest, String usersign, String timesign, String timedigest) {
        mRoleEvidence = new RoleEvidence();
        // Formatted to whole seconds; this string is the key later used to find the entry again in
        // uploadParticipatorEvidenceResult and saveUpLoadFilePath.
        mRoleEvidence.setCreateTime(sf.format(createTime));
        mRoleEvidence.setDuration(duration);
        mRoleEvidence.setLocalFile(mPath);
        mRoleEvidence.setFilesize(filesize);
        mRoleEvidence.setFixtime(fixTime);
        mRoleEvidence.setEvname("意愿视频");
        mRoleEvidence.setPurpose("用于确认是当事人是自愿进行的行为操作");
        mRoleEvidence.setDigest(digest);
        mRoleEvidence.setUsersign(usersign);
        mRoleEvidence.setTimesign(timesign);
        mRoleEvidence.setTimedigest(timedigest);
        mRoleEvidence.setPartorType("ZGYY");
        mRoleEvidence.setPersonInfoId((int) personInfoId);
        // forensicId came from an int extra, so the string round-trip back to Integer always fits.
        mRoleEvidence.setForensicId(Integer.valueOf(String.valueOf(forensicId)));
        mRoleEvidence.setEvidencePackageUUID(evidencePackageUUID);
        mRoleEvidence.setObtainWay("意愿视频");
        if (localbody.getRoleListViews() != null && localbody.getRoleListViews().size() > 0) {
            for (int j = 0; j < localbody.getRoleListViews().size(); j++) {
                if (localbody.getRoleListViews().get(j).getPersonInfoId() == personInfoId) {
                    // A non-empty list is appended to; a null or empty one is replaced by a new
                    // list holding just this evidence.
                    if (localbody.getRoleListViews().get(j).getRoleEvidences() != null && localbody.getRoleListViews().get(j).getRoleEvidences().size() > 0) {
                        localbody.getRoleListViews().get(j).getRoleEvidences().add(mRoleEvidence);
                    } else {
                        List<RoleEvidence> mlEvidences = new ArrayList<>();
                        mlEvidences.add(mRoleEvidence);
                        localbody.getRoleListViews().get(j).setRoleEvidences(mlEvidences);
                    }
                }
            }
        }
        try {
            db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid))
                    .and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(localbody)));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks whether to upload now. The positive choice recomputes status and starts the file upload
     * with this activity as listener; the negative choice stores the current status and closes
     * without uploading.
     */
    private void showSelect(final String fixTime, final String digest, final String userSign, final String timeSign) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否立即上传证据!");
        builder.setTitle("证据上传");
        builder.setPositiveButton("立即上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Status stays "2" when it already is and the counts match; otherwise this
                // person's key is added once and isFinish decides. Example: needs [p_zgyy5, p_x],
                // has [p_x], personInfoId 5 gives has [p_x, p_zgyy5], both needs match, status
                // "2".
                if (status.equals("2") && evidences_has.size() == evidences_needs.size()) {
                    status = "2";
                } else {
                    boolean equle = false;
                    for (int j = 0; j < evidences_has.size(); j++) {
                        if (evidences_has.get(j).equals("p_zgyy" + personInfoId)) {
                            equle = true;
                        }
                    }
                    if (!equle) {
                        evidences_has.add("p_zgyy" + personInfoId);
                    }
                    if (isFinish(evidences_needs, evidences_has)) {
                        status = "2";
                    } else {
                        status = "1";
                    }
                }

                // The overlay starts at 0% and is then driven by handler from onUploading;
                // upLoading=1 lets the back key cancel.
                mSvProgressHUD.showWithProgress("进度 0%", SVProgressHUD.SVProgressHUDMaskType.Black);
                upLoading = 1;
                // The upload is tagged "up", the same tag onBackPressed passes to
                // uploadManager.cancel.
                UpLoadUtils.upLoadFile(uploadManager, "up", mRoleEvidence.getLocalFile(), null, SeverConfig.APP_HOST, 1, MediaRecorderActivity.this);

            }
        });
        builder.setNegativeButton("稍后上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the status is new here; the evidence itself was already written by saveSQL.
                dialog.dismiss();
                //保存证据
                localbody.setStatus(status);
                try {
                    db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid))
                            .and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(localbody)));
                } catch (DbException e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
        builder.create().show();

    }

    //所需证据是否都已具备
    private boolean isFinish(ArrayList<String> evidences_needs, ArrayList<String> evidences_has) {
        // Counts each pair of equal strings across the two lists and reports completion when that
        // count equals the number of needed keys. Example: needs [a, b], has [b, c, a] gives count
        // 2, true; empty needs gives 0 == 0, true.
        int count = 0;
        for (int j = 0; j < evidences_needs.size(); j++) {
            for (int i = 0; i < evidences_has.size(); i++) {
                if (evidences_needs.get(j).equals(evidences_has.get(i))) {
                    count = count + 1;
                }
            }
        }
        if (count == evidences_needs.size()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Toggles between starting and stopping. Starting hands setup to MediaPrepareTask with the
     * button disabled; stopping tears down recorder and camera, measures and hashes the file, then
     * either requests a time signature or, offline, saves the evidence and closes.
     */
    public void onCaptureClick(View view) {
        if (isRecording) {
            // The first tick lands one second after start, so timer > 3 means at least four ticks,
            // about four seconds, have been recorded.
            if (timer > 3) {
                captureButton.setClickable(false);
                boolean stopped = true;
                // stop() throws RuntimeException when no valid data was recorded; the partial file
                // is deleted, cleanup still runs, and the button is re-enabled before returning.
                try {
                    mMediaRecorder.stop();
                } catch (RuntimeException e) {
                    Log.d(TAG, "RuntimeException: stop() is called immediately after start()");
                    mOutputFile.delete();
                    stopped = false;
                }
                timer = 0;
                mHandler.removeCallbacks(mTimestampRunnable);
                // Recorder first, then camera lock and release; the next start reacquires the
                // camera in prepareVideoRecorder.
                releaseMediaRecorder();
                if (mCamera != null) {
                    mCamera.lock();
                }
                setCaptureButtonText("开始录制");
                isRecording = false;
                releaseCamera();
                if (!stopped) {
                    captureButton.setClickable(true);
                    return;
                }
                // Taken at stop rather than start, shifted by SeverConfig.SeverTimeDifference.
                createTime = System.currentTimeMillis() + SeverConfig.SeverTimeDifference;
                mPath = mOutputFile.getPath();
                duration = FileUtil.getDuration(mPath);
                filesize = FileUtil.getFileSize(mPath);
                timedigest = DigestUtil.getFileDigest(mOutputFile, "SHA1");
                Log.d("strdata", "strdata:" + timedigest);
                // Only a connected device asks for a time signature; offline the evidence is saved
                // unsigned at once.
                if (NetWorkUtils.isNetworkConnected(this)) {
                    getTimeStemp();
                } else {
                    fixEvidence();
                    finish();
                }
            } else {
                Toast.makeText(this, "暂未录制视频!", Toast.LENGTH_SHORT).show();
            }

        } else {
            // A fresh id per recording; removing the four dashes from the 36-character UUID text
            // leaves 32 hex characters.
            evidencePackageUUID = UUID.randomUUID().toString().replace("-", "");
            captureButton.setClickable(false);
            setCaptureButtonText("结束录制");
            // The ticker starts now, before setup finishes on the background thread.
            mHandler.postDelayed(mTimestampRunnable, 1000);
            new MediaPrepareTask().execute(null, null, null);
        }
    }

    /**
     * Shows a waiting overlay and sends the file digest, the fixed code "102010" and the file path
     * to the time-sign service.
     */
    private void getTimeStemp() {
        mSvProgressHUD.showWithStatus("获取时间戳...");
        gogettimeStep = true;
        GetTimeSignRequest request = new GetTimeSignRequest(timedigest, "102010", mPath);
        getTimeSign(request);
    }


    /**
     * Sends the request asynchronously. A retCode of 0 saves the evidence with the returned time
     * signature and opens showSelect. Any other retCode shows a retry dialog while connected,
     * whose cancel saves unsigned and closes, or saves unsigned and closes when offline. An empty
     * body also saves unsigned and closes. saveSQL runs only on an outcome, never on retry, so
     * each recording adds one entry.
     */
    public void getTimeSign(GetTimeSignRequest request) {
        GetTimeSignServise timeSignServise = OkHttpUtils.getJsonInstance().create(GetTimeSignServise.class);
        Call<GetTimeSignReponse> call = timeSignServise.getTimeSign(request);
        call.enqueue(new Callback<GetTimeSignReponse>() {
            @Override
            public void onResponse(Call<GetTimeSignReponse> call, Response<GetTimeSignReponse> response) {
                if (response.body() != null) {
                    if (response.body().getRetCode() == 0) {
                        mSvProgressHUD.setText("证据固化中...");
                        // Fix time is taken when the signature arrives, so it is later than
                        // createTime from the stop path.
                        String fixTime = sf.format(System.currentTimeMillis() + SeverConfig.SeverTimeDifference);
                        String timesign = response.body().getData().getTimeSign();
                        // Digest and user signature are stored as empty strings; only the time
                        // signature and file digest carry values.
                        saveSQL(fixTime, "", "", timesign, timedigest);
                        if (mSvProgressHUD.isShowing()) {
                            mSvProgressHUD.dismiss();
                        }
                        showSelect(fixTime, "", "", timesign);

                    } else {
                        if (mSvProgressHUD.isShowing()) {
                            mSvProgressHUD.dismiss();
                        }
                        if (NetWorkUtils.isNetworkConnected(MediaRecorderActivity.this)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MediaRecorderActivity.this);
                            builder.setMessage("时间戳获取失败");
                            builder.setTitle("提示");
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //证据固化
                                    fixEvidence();
                                    finish();
                                    dialog.dismiss();
                                }
                            });
                            builder.setPositiveButton("重新获取", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getTimeStemp();
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();

                        } else {
                            fixEvidence();
                            finish();
                        }

                    }
                } else {
                    if (mSvProgressHUD.isShowing()) {
                        mSvProgressHUD.dismiss();
                    }
                    fixEvidence();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GetTimeSignReponse> call, Throwable t) {
                // A transport failure shows a toast, then the evidence is saved without a time
                // signature and the screen closes.
                UIUtils.showErrorToast(MediaRecorderActivity.this, t);
                if (mSvProgressHUD.isShowing()) {
                    mSvProgressHUD.dismiss();
                }
                fixEvidence();
                finish();
            }
        });
    }


    private void setCaptureButtonText(String title) {
        captureButton.setText(title);
    }

    /**
     * Leaving the foreground always frees the recorder, then the camera.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releaseMediaRecorder();
        releaseCamera();
    }

    /**
     * Resets and releases the recorder, then locks the camera back to this process, since
     * prepareVideoRecorder unlocked it for the recorder.
     */
    private void releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            mCamera.lock();
        }
    }

    /**
     * Frees the camera so other apps or the next prepare can open it.
     */
    private void releaseCamera() {

        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Turns the sensor orientation and display rotation into a preview rotation, mirroring for the
     * front camera. Example: front camera with orientation 270 and rotation 0 gives (270 - 0 +
     * 360) % 360 = 270, then (360 - 270) % 360 = 90; a back camera with orientation 90 gives 90.
     */
    public static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera, int result) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation - rotation + 360) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation + rotation) % 360;
        }
        camera.setDisplayOrientation(result);
    }


    /**
     * Opens the front camera, sizes preview and video from CameraHelper's choice for the preview
     * view, and configures MediaRecorder in the order its state machine requires: camera, sources,
     * profile, output file, orientation hint, prepare. Any failure returns false, and the caller
     * releases the recorder.
     */
    private boolean prepareVideoRecorder() {
        mCamera = CameraHelper.getDefaultFrontFacingCameraInstance();
        setCameraDisplayOrientation(this, Camera.getNumberOfCameras() - 1, mCamera, result);
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> previewSize = parameters.getSupportedPreviewSizes();
        List<Camera.Size> mSupportedVideoSizes = parameters.getSupportedVideoSizes();
        Camera.Size optimalSize = CameraHelper.getOptimalVideoSize(mSupportedVideoSizes,
                previewSize, mPreview.getWidth(), mPreview.getHeight());
        // The 480P profile supplies codec and bitrate settings; only its frame size is replaced by
        // the chosen size, which is also used for the preview.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        profile.videoFrameWidth = optimalSize.width;
        profile.videoFrameHeight = optimalSize.height;
        parameters.setPreviewSize(profile.videoFrameWidth, profile.videoFrameHeight);
        mCamera.setParameters(parameters);
        try {
            mCamera.setPreviewTexture(mPreview.getSurfaceTexture());
        } catch (IOException e) {
            Log.e(TAG, "Surface texture is unavailable or unsuitable" + e.getMessage());
            return false;
        }
        mMediaRecorder = new MediaRecorder();
        // The camera must be unlocked before setCamera so the recorder can drive it;
        // releaseMediaRecorder locks it again.
        mCamera.unlock();
        mMediaRecorder.setCamera(mCamera);
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mMediaRecorder.setProfile(profile);
        // 2: video output file
        mOutputFile = CameraHelper.getOutputMediaFile(2);
        if (mOutputFile == null) {
            return false;
        }
        // Set early and set again to the same path in the stop path.
        mPath = mOutputFile.getPath();
        mMediaRecorder.setOutputFile(mOutputFile.getPath());
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.getNumberOfCameras() - 1, info);
        // The sensor orientation is stored as a hint so players rotate the file; a sensor at 270
        // tags the video with 270.
        mMediaRecorder.setOrientationHint(info.orientation);
        try {
            mMediaRecorder.prepare();
        } catch (IllegalStateException e) {
            Log.d(TAG, "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            releaseMediaRecorder();
            return false;
        } catch (IOException e) {
            Log.d(TAG, "IOException preparing MediaRecorder: " + e.getMessage());
            releaseMediaRecorder();
            return false;
        }
        return true;
    }

    /**
     * Runs prepare and start off the main thread. onPostExecute runs on the main thread, where a
     * failure stops the ticker and closes the screen and success re-enables the button so the user
     * can stop.
     */
    class MediaPrepareTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            // isRecording is set here on a background thread, and only after start() succeeds.
            // Until then, the button stays unclickable.
            if (prepareVideoRecorder()) {
                mMediaRecorder.start();
                isRecording = true;
            } else {
                releaseMediaRecorder();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (!result) {
                mHandler.removeCallbacks(mTimestampRunnable);
                finish();
            } else {
                captureButton.setClickable(true);
            }
        }
    }

    /**
     * Wraps the file at the given path as a multipart part named "uploadFile" with the file's own
     * name; a null path yields null. The file is also kept in the file field.
     */
    private MultipartBody.Part UpLoadFile(String requestbody) {
        if (requestbody != null) {
            file = new File(requestbody);
            RequestBody body = RetrofitMutiPartTool.toRequestBody(file);
            MultipartBody.Part imgUpload = MultipartBody.Part.createFormData("uploadFile", file.getName(), body);
            return imgUpload;
        } else {
            return null;
        }
    }


    /**
     * A non-zero id means the server registered the evidence. The id and server file path are
     * stamped on every entry in any role whose create time equals mRoleEvidence's, the status is
     * persisted, and a voice check is requested with the id, person and the text that was read.
     * With id 0 only the overlay text changes.
     */
    @Override
    public void uploadParticipatorEvidenceResult(UploadParticipatorEvidenceResponse uploadParticipatorEvidenceResponse) {
        mSvProgressHUD.setText("语音识别...");
        if (uploadParticipatorEvidenceResponse.getId() != 0) {
            if (localbody.getRoleListViews() != null && localbody.getRoleListViews().size() > 0) {
                for (int i = 0; i < localbody.getRoleListViews().size(); i++) {
                    if (localbody.getRoleListViews().get(i).getRoleEvidences() != null && localbody.getRoleListViews().get(i).getRoleEvidences().size() > 0) {
                        for (int j = 0; j < localbody.getRoleListViews().get(i).getRoleEvidences().size(); j++) {
                            if (localbody.getRoleListViews().get(i).getRoleEvidences().get(j).getCreateTime().equals(mRoleEvidence.getCreateTime())) {
                                localbody.getRoleListViews().get(i).getRoleEvidences().get(j).setId(uploadParticipatorEvidenceResponse.getId());
                                localbody.getRoleListViews().get(i).getRoleEvidences().get(j).setFilepath(uploadParticipatorEvidenceResponse.getFilepath());
                            }

                        }
                    }
                }

            }
            localbody.setStatus(status);
            try {
                db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(localbody)));
            } catch (DbException e) {
                e.printStackTrace();
            }
            VoiceRecognizeRequest recognizeRequest = new VoiceRecognizeRequest(uploadParticipatorEvidenceResponse.getId(), uploadParticipatorEvidenceResponse.getPersonInfoId(), infor);
            voiceRecognizePresenter.voiceRecognize(recognizeRequest);
        }
    }

    /**
     * Registration failed after the file upload finished: the current status and the entry, with
     * the path written by saveUpLoadFilePath, stay stored, an error is shown and the screen
     * closes.
     */
    @Override
    public void uploadParticipatorEvidenceFail(Throwable e) {
        if (mSvProgressHUD.isShowing()) {
            mSvProgressHUD.dismiss();
        }
        //保存证据
        localbody.setStatus(status);
        try {
            db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid))
                    .and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(localbody)));
        } catch (DbException e1) {
            e1.printStackTrace();
        }
        Toast.makeText(this, ErrorUtils.showError(e), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * retCode 0 keeps the evidence and closes. Any other code rolls back this recording: the
     * person's key leaves evidences_has, status is recomputed, mRoleEvidence is removed from the
     * matching role, the matter is saved, and the button offers a new recording.
     */
    @Override
    public void voiceRecognizeSuccess(VoiceRecognizeResponse voiceRecognizeResponse) {
        if (mSvProgressHUD.isShowing()) {
            mSvProgressHUD.dismiss();
        }
        if (voiceRecognizeResponse.getRetCode() == 0) {
            Toast.makeText(this, "语音识别成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "语音验证不匹配，请重新录制！", Toast.LENGTH_SHORT).show();
            evidences_has.remove("p_zgyy" + personInfoId);
            // Example: needs [p_zgyy5, p_x], has [p_x] after removal gives count 1 of 2, so status
            // "1".
            status = isFinish(evidences_needs, evidences_has) ? "2" : "1";
            localbody.setStatus(status);

            for (int j = 0; j < localbody.getRoleListViews().size(); j++) {
                if (personInfoId == localbody.getRoleListViews().get(j).getPersonInfoId()) {
                    localbody.getRoleListViews().get(j).getRoleEvidences().remove(mRoleEvidence);
                }
            }
            try {
                db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid))
                        .and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(localbody)));
            } catch (DbException e) {
                e.printStackTrace();
            }
            captureButton.setClickable(true);
            setCaptureButtonText("重新录制");
        }
    }

    /**
     * A socket timeout keeps the evidence and status as they are; any other failure rolls them
     * back the same way as a rejected voice check. In both cases the error is shown and the button
     * is enabled again.
     */
    @Override
    public void voiceRecognizeFailure(Throwable t) {
        if (mSvProgressHUD.isShowing()) {
            mSvProgressHUD.dismiss();
        }
        if (!(t instanceof SocketTimeoutException)) {
            evidences_has.remove("p_zgyy" + personInfoId);
            status = isFinish(evidences_needs, evidences_has) ? "2" : "1";
            localbody.setStatus(status);
            for (int j = 0; j < localbody.getRoleListViews().size(); j++) {
                if (personInfoId == localbody.getRoleListViews().get(j).getPersonInfoId()) {
                    localbody.getRoleListViews().get(j).getRoleEvidences().remove(mRoleEvidence);
                }
            }

            try {
                db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid))
                        .and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(localbody)));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(this, ErrorUtils.showError(t), Toast.LENGTH_SHORT).show();
        captureButton.setClickable(true);
    }


    /**
     * Created on the main thread, so upload progress posted by onUploading is applied to the
     * overlay there. Progress below "100" records the uploading file path; the final path is left
     * to onUploadSuccess. percent goes through Integer.valueOf, so it must be an integer string.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                Bundle vlues = msg.getData();
                String percent = vlues.getString("percent");
                String filePath = vlues.getString("filePath");
                if (!percent.equals("100")) {
                    saveUpLoadFilePath(filePath, false);
                }
                mSvProgressHUD.getProgressBar().setProgress(Integer.valueOf(percent));
                mSvProgressHUD.setText("进度 " + percent + "%");
                handler.sendEmptyMessageDelayed(100, 500);
            }
        }
    };

    /**
     * Writes filePath onto the matching entry and saves the matter when no path is known yet or
     * when isFinish is true. Because saveSQL added mRoleEvidence itself to the role list, setting
     * the path on that entry also sets it on mRoleEvidence, so usually only the first progress
     * update writes and later ones skip until the finishing call.
     */
    private void saveUpLoadFilePath(String filePath, boolean isFinish) {
        boolean save;
        if (mRoleEvidence.getEfFilepath() == null && mRoleEvidence.getFilepath() == null) {
            save = false;
        } else {
            save = true;
        }
        if (!save || isFinish) {
            for (int j = 0; j < localbody.getRoleListViews().size(); j++) {
                if (localbody.getRoleListViews().get(j).getPersonInfoId() == personInfoId) {
                    for (int k = 0; k < localbody.getRoleListViews().get(j).getRoleEvidences().size(); k++) {
                        if (localbody.getRoleListViews().get(j).getRoleEvidences().get(k).getCreateTime().equals(mRoleEvidence.getCreateTime())) {
                            localbody.getRoleListViews().get(j).getRoleEvidences().get(k).setFilepath(filePath);
                        }
                    }
                }
            }
            try {
                db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid))
                        .and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(localbody)));
            } catch (DbException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Packs progress and path into a message with what 10 so handler can update the overlay on its
     * own thread.
     */
    @Override
    public void onUploading(UploadTask task, String progress, String filePath, long uploaded) {
        Message msg = new Message();
        msg.what = 10;
        Bundle bundle = new Bundle();
        bundle.putString("percent", progress);
        bundle.putString("filePath", filePath);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Stores the final file path, then registers the evidence metadata with the server; the name
     * is the text after the last "/", so "/x/y/v.mp4" gives "v.mp4". The result arrives in
     * uploadParticipatorEvidenceResult or uploadParticipatorEvidenceFail.
     */
    @Override
    public void onUploadSuccess(UploadTask task, String filePath) {
        mSvProgressHUD.setText("上传证据信息...");
        upLoading = 0;
        saveUpLoadFilePath(filePath, true);

        String name = mRoleEvidence.getLocalFile().substring(mRoleEvidence.getLocalFile().lastIndexOf("/") + 1);
        new UploadParticipatorEvidenceNoFilePresenter(this).uploadParticipatorEvidence(filePath, mRoleEvidence.getDigest(),
                filesize, duration, mRoleEvidence.getCreateTime(), forensicId, personInfoId, "ZGYY", uid,
                mRoleEvidence.getUsersign(), mRoleEvidence.getTimesign(), timedigest, status, mRoleEvidence.getFixtime(),
                mRoleEvidence.getEvname(), mRoleEvidence.getPurpose(), name, evidencePackageUUID, mRoleEvidence.getObtainWay());

    }

    /**
     * The file upload failed: the current status is stored, a failure toast is shown and the
     * screen closes.
     */
    @Override
    public void onError(UploadTask task, final String code, String msg) {

        if (mSvProgressHUD.isShowing()) {
            mSvProgressHUD.dismiss();
        }
        localbody.setStatus(status);
        try {
            db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid))
                    .and("createtime", "=", createtime), new KeyValue("matterJson", JSON.toJSONString(localbody)));
        } catch (DbException e) {
            e.printStackTrace();
        }
        Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
        finish();

    }

    /**
     * The activity finishes first; if an upload is running, its "up" task is cancelled, and the
     * manager reports that through onPause(UploadTask, ...).
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (upLoading == 1) {
            uploadManager.cancel("up", this);
            upLoading = 0;
        }
    }

    /**
     * This is the upload listener's pause callback, not the activity lifecycle method. It clears
     * the upload flag and stores the reported path as final.
     */
    @Override
    public void onPause(UploadTask task, String filePath, String msg) {
        if (mSvProgressHUD.isShowing()) {
            mSvProgressHUD.dismiss();
        }
        upLoading = 0;
        saveUpLoadFilePath(filePath, true);
        Toast.makeText(this, "已取消上传", Toast.LENGTH_SHORT).show();
    }
}
