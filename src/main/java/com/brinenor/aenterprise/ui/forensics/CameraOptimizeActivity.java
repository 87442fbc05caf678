/*
 * Runs a photo-evidence capture screen. The shutter button or a volume key takes a picture through
 * CameraView, and each JPEG is written to a per-session folder with its path appended to
 * photoListPath. Each press also asks NtpTimeUtils for a time, which loadSuccess records as the
 * start time on the first success and as the end time afterwards, while location arrives through
 * callBackLocation. On the next-step button the paths, times and location become an
 * EvidenceTimebean JSON string on a worker thread, are passed to SaveForinceModel, and a progress
 * dialog is shown and hidden through the main-thread handler. In bdcSign mode photos go to a
 * shared folder and the screen instead returns result 10013 with the forensicId.
 */
package com.brinenor.aenterprise.ui.forensics;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.CheckPermissionsActivity;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.TimeInfo;
import com.brinenor.aenterprise.listener.CallBackLocationInteraction;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.model.DeleteForinceModel;
import com.brinenor.aenterprise.ui.model.SaveForinceModel;
import com.brinenor.aenterprise.ui.testament.CheckParticpantImageListActivity;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.LocaltionUtils;
import com.brinenor.aenterprise.util.MatterInfoUtil;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.util.ntptime.NtpInfoUtils;
import com.brinenor.aenterprise.util.ntptime.NtpTimeUtils;
import com.brinenor.aenterprise.util.sign.SignFileTimeinfo;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.SelfDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.xutils.ex.DbException;

/**
 * Acts as its own callback for the permission result, NTP time lookups, location errors and
 * location results, so all of those land in the fields below and are read later by
 * callMatterJsonInfo.
 */
public class CameraOptimizeActivity extends CheckPermissionsActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback, LoadDataListener<TimeInfo>, LocaltionUtils.OnLocalError, CallBackLocationInteraction {
    private static final String TAG = "MainActivity";
    private static final int REQUEST_CAMERA_PERMISSION = 1;

    /**
     * Case type from the launching intent; it goes into the evidence JSON, and the value 不动产登记
     * makes leaving the screen skip deleteForince.
     */
    private String eType;
    /**
     * Device clock in milliseconds, taken when loadSuccess fills the end time; callMatterJsonInfo
     * divides endSysTime minus startSysTime by 1000 for the duration.
     */
    private long endSysTime;
    /**
     * Device clock in milliseconds at the first successful time lookup; it is also copied into
     * endSysTime when the first photo is saved.
     */
    private long startSysTime;
    private CameraView mCameraView;
    /**
     * Formatted start time: set in init from MatterInfoUtil, replaced by the first successful NTP
     * lookup, and sent as createTime by networkTask.
     */
    private String startTime;
    private String endTime;
    /**
     * Created lazily by getBackgroundHandler; onDestroy quits its looper and clears it.
     */
    private Handler mBackgroundHandler;
    private LocaltionUtils localtionUtils;
    private MatterInfoUtil matterInfoUtil;
    private NtpTimeUtils ntpTimeUtils;
    private ImageView cameraSwitch; //摄像头切换
    private ImageView camera_flash;
    private ImageView imagelist;
    private FrameLayout imageframe;
    private TextView imagelistsize;
    private ImageView image_camera_back;
    private ImageView lookPictureIv;//下一步按钮
    private double dblongitude;
    private double dblatitude;
    /**
     * Evidence package id from the intent, default 0; used for saving, for the delete query and as
     * the result extra in bdcSign mode.
     */
    private int forensicId;
    private Animation animationIn;
    /**
     * Paths of this session's photos in capture order; its size drives the thumbnail count, the
     * 20-photo limit, the duration rule and fileCount.
     */
    private ArrayList<String> photoListPath;
    private Button fab;
    private ImageView video_jian;
    private ImageView video_add;
    private SeekBar seekbar;
    private int uid;
    private boolean isHome;
    private String dir;//存放证据图片的文件夹
    private String straddress = "";
    /**
     * Per-session folder under SeverConfig.FILE_DOWNLOAD named by the current time in
     * milliseconds; photos taken outside bdcSign mode are written here.
     */
    private String zipPath;
    /**
     * Random UUID with the hyphens removed, 32 characters, new for each screen; it tags this
     * session's evidence so deleteForince removes only its rows.
     */
    private String evidencePackageUUID;
    private boolean hasMax;//是否限制最多拍摄20张
    private boolean bdcSign;//是否为不动产登记拍照
    boolean safeToTakePicture = true;
    /**
     * Tracks the flash button: true means Flash.AUTO, and it also enables the fade animation after
     * each capture.
     */
    boolean isFlashAuto = false;
    /**
     * True until a time lookup succeeds; it decides whether gettimes asks for a start time and
     * whether loadSuccess fills the start or the end fields.
     */
    private boolean firstPhoto = true;
    private int maxZoom;
    /**
     * Source labels reported with the start and end times; both start empty and end up in the
     * evidence JSON.
     */
    private String startTimeSource = "";
    private String endTimeSource = "";
    /**
     * Receives the location on every location result and, in bdcSign mode, one entry per saved
     * photo.
     */
    private SignFileTimeinfo signFileTimeinfo;
    //保存证据
    private SaveForinceModel saveForinceModel;
    private LoadProgressDialog loadProgressDialog;
    private static final int ENTERNETWORK = 0;//显示压缩进度
    private static final int OUTNETWORK = 1;//关闭压缩进度

    /**
     * Only the shutter button is wired to this listener, in onCreate; any other id is ignored.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.take_picture:
                    takePhoto();
                    break;
            }
        }
    };

    /**
     * Only one capture may be in flight. safeToTakePicture is cleared here and set back in
     * onPictureTaken, or in onCameraError when a capture fails. When hasMax is set,
     * the limit is checked before capture, so the list can never grow past 20.
     */
    private void takePhoto() {
        if (mCameraView != null) {
            if (safeToTakePicture) {
                if (hasMax) {
                    if (photoListPath.size() >= 20) {
                        UIUtils.showToast(this, "最多只能拍摄20张图片！");
                        return;
                    } else {
                        safeToTakePicture = false;
                        mCameraView.takePicture();
                    }
                } else {
                    safeToTakePicture = false;
                    mCameraView.takePicture();
                }
                // A time lookup starts on every press that requests a capture. A press refused by
                // the 20-photo limit returns before this, so it does not move endTime.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gettimes();
                    }
                });
            } else {
                Toast.makeText(this, "您操作太快了，请慢点操作！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Passes true to getNtpTime while no lookup has succeeded yet and false afterwards; the answer
     * comes back asynchronously through loadSuccess or loadFailure.
     */
    private void gettimes() {
        if (firstPhoto) {
            NtpTimeUtils.getNtpTime(true, this);
        } else {
            NtpTimeUtils.getNtpTime(false, this);
        }
    }

    /**
     * Builds a 50 ms fade from 0.5 to 0 alpha; onPictureTaken plays it on the camera view only
     * while the flash is on auto.
     */
    public AnimationSet getAlphaAnimationIn() {
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.0f);
        alphaAnimation.setDuration(50);
        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_optimize);
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        mCameraView = findViewById(R.id.camera);
        cameraSwitch = findViewById(R.id.cameraSwitch);
        camera_flash = findViewById(R.id.camera_flash);
        imageframe = findViewById(R.id.imageframe);
        imagelist = findViewById(R.id.imagelist);
        imagelistsize = findViewById(R.id.imagelistsize);
        image_camera_back = findViewById(R.id.image_camera_back);
        lookPictureIv = findViewById(R.id.lookPictureIv);
        seekbar = findViewById(R.id.seekbar);
        video_add = findViewById(R.id.video_add);
        video_jian = findViewById(R.id.video_jian);
        animationIn = getAlphaAnimationIn();
        ntpTimeUtils = new NtpTimeUtils(this);
        localtionUtils = LocaltionUtils.getInstance();
        LocaltionUtils.setCallBackLocationInteraction(this);
        LocaltionUtils.seterrorlocal(this);
        LocaltionUtils.startLocation();
        mCameraView.setLifecycleOwner(this);
        mCameraView.addCameraListener(new Listener());
        // Low storage only brings up a warning dialog; the screen carries on.
        if (FileUtil.getSDCardAvailSize500()) {
            UIUtils.showSDCardAvailSizDialog(CameraOptimizeActivity.this, "内存空间不足，为保证应用正常使用，请清理内存。");
        }

        fab = (Button) findViewById(R.id.take_picture);
        if (fab != null) {
            fab.setOnClickListener(mOnClickListener);
        }
        camera_flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between just two states, OFF and AUTO, and sets the icon to match.
                if (isFlashAuto) {
                    isFlashAuto = false;
                    mCameraView.setFlash(Flash.OFF);
                    camera_flash.setImageResource(R.mipmap.ic_flash_off);
                } else {
                    isFlashAuto = true;
                    mCameraView.setFlash(Flash.AUTO);
                    camera_flash.setImageResource(R.mipmap.ic_flash_on);
                }
            }
        });

        lookPictureIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so a second tap cannot start a second save; within this class
                // it is re-enabled only on the empty-list branch.
                lookPictureIv.setClickable(false);
                CameraOptimizeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (photoListPath.size() > 0) {
                            // In bdcSign mode nothing is uploaded here: the photos already sit in
                            // the realeastate folder and the caller receives result code 10013
                            // with forensicId as a string.
                            if (bdcSign) {
                                Intent intent = new Intent();
                                intent.putExtra("forensicId", forensicId + "");
                                setResult(10013, intent);
                                finish();
                            } else {
                                // The ENTERNETWORK message shows the progress dialog on the main
                                // thread before networkTask starts its work on a new thread.
                                Message message = new Message();
                                message.what = ENTERNETWORK;
                                handler.sendMessage(message);
                                new Thread(networkTask).start();
                            }
                        } else {
                            lookPictureIv.setClickable(true);
                            UIUtils.showToast(CameraOptimizeActivity.this, "请先拍摄照片");
                        }
                    }
                });

            }
        });

        image_camera_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitcamera();
            }
        });
        imageframe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the photo list with photoListPath as the strings extra and uploadType 1;
                // onActivityResult then takes back whatever list that screen returns under code
                // 20010.
                Intent intent = new Intent(CameraOptimizeActivity.this, CheckParticpantImageListActivity.class);
                intent.putStringArrayListExtra("strings", photoListPath);
                intent.putExtra("uploadType", 1);
                startActivityForResult(intent, 20010);
            }
        });

        cameraSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCameraView != null) {
                    // After switching cameras the shutter button ignores taps for 1500 ms; the
                    // delayed re-enable is posted to a handler on the main thread.
                    mCameraView.toggleFacing();
                    fab.setClickable(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fab.setClickable(true);
                        }
                    }, 1500);
                }
            }
        });
    }

    @Override
    protected void init() {
        dir = System.currentTimeMillis() + "";
        zipPath = SeverConfig.FILE_DOWNLOAD + System.currentTimeMillis();
        File file = new File(SeverConfig.CAPTURE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        photoListPath = new ArrayList<>();
        evidencePackageUUID = UUID.randomUUID().toString().replace("-", "");
        eType = getIntent().getExtras().getString("eType");
        forensicId = getIntent().getIntExtra("forensicId", 0);
        isHome = getIntent().getBooleanExtra("ishome", false);
        hasMax = getIntent().getBooleanExtra("hasMax", false);
        matterInfoUtil = new MatterInfoUtil(this, eType, forensicId);
        matterInfoUtil.getlocaltionInfo();
        // Initial start time, kept if no lookup ever succeeds; loadSuccess overwrites it on the
        // first success.
        startTime = MatterInfoUtil.getStartOrEndTime();
        saveForinceModel = new SaveForinceModel(this, forensicId);
        bdcSign = (boolean) SharedPreferencesUtils.getParam(this, "bdcSign", false);
        // The uid preference is read as an object and parsed through toString; a non-numeric value
        // throws NumberFormatException.
        uid = Integer.parseInt(SharedPreferencesUtils.getParam(CameraOptimizeActivity.this, "uid", "0").toString());
        signFileTimeinfo = new SignFileTimeinfo(CameraOptimizeActivity.this,
                forensicId, uid, "拍照取证", evidencePackageUUID);
    }

    @Override
    protected void onResume() {
        // Opens the camera only when CAMERA is granted; if a rationale is due after an earlier
        // denial, only a toast is shown and no new request is made.
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            mCameraView.open();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            UIUtils.showToast(this, "权限未开启");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    protected void onPause() {
        // Each onResume opens the camera again, so it is closed on every pause.
        mCameraView.close();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces the whole list with the returned paths, so removals made on the list screen
        // take effect here; only the count and frame visibility change, the thumbnail keeps the
        // last image Glide loaded.
        if (requestCode == 20010 && resultCode == 20010) {
            photoListPath.clear();
            ArrayList<String> photoPaths = data.getStringArrayListExtra("photoListPath");
            if (photoPaths != null) {
                if (photoPaths.size() > 0) {
                    photoListPath.addAll(photoPaths);
                    imageframe.setVisibility(View.VISIBLE);
                    imagelistsize.setText(photoListPath.size() + "");
                } else {
                    imageframe.setVisibility(View.GONE);
                }
            } else {
                imageframe.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCameraView != null) {
            mCameraView.destroy();
        }
        if (mBackgroundHandler != null) {
            // quitSafely, from API 18, lets messages already due run before the looper stops;
            // older versions fall back to quit, which drops pending messages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mBackgroundHandler.getLooper().quitSafely();
            } else {
                mBackgroundHandler.getLooper().quit();
            }
            mBackgroundHandler = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the single CAMERA request is expected; a result whose arrays do not hold exactly
        // one entry throws a RuntimeException.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (permissions.length != 1 || grantResults.length != 1) {
                throw new RuntimeException("Error on requesting camera permission.");
            }
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.camera_permission_not_granted,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Lazily creates one HandlerThread named background and reuses its handler until onDestroy
     * quits the looper and clears the field.
     */
    private Handler getBackgroundHandler() {
        if (mBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            mBackgroundHandler = new Handler(thread.getLooper());
        }
        return mBackgroundHandler;
    }

    /**
     * This writes the JPEG bytes and records the path. The path is added only if the write
     * succeeded. The filename uses a timestamp, so two
     * shots that map to the same stamp overwrite each other.
     */
    public void saveImageToGallery(byte[] data) {
        // The session folder is created even in bdcSign mode, where the photo itself goes to the
        // realeastate folder.
        File filezip = new File(zipPath);
        if (!filezip.exists()) {
            filezip.mkdirs();
        }
        // The name is PZ, then DateUtils' formatting of the current millisecond time, then .jpg.
        String filename = "PZ" + DateUtils.stampCameraToDate(String.valueOf(System.currentTimeMillis())) + ".jpg";
        String photoPath;
        if (bdcSign) {
            String rePath = SeverConfig.CAPTURE_PATH + "realeastate/";
            File realFile = new File(rePath);
            if (!realFile.exists()) {
                realFile.mkdirs();
            }
            photoPath = rePath + filename;
        } else {
            photoPath = zipPath + File.separator + filename;
        }
        File file = new File(photoPath);
        // try-with-resources closes the stream whether or not the write throws; an exception is
        // only logged and the shot is dropped with no message to the user.
        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(data, 0, data.length);
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("camera", "拍照异常");
            return;
        }
        photoListPath.add(photoPath);
        // For the first saved photo the end fields are set equal to the start fields, so a
        // single-photo record has matching start and end; the copy takes whatever start values are
        // set when this runs.
        if (photoListPath.size() == 1) {
            endSysTime = startSysTime;
            endTime = startTime;
            endTimeSource = startTimeSource;
        }
        // The only call shown comes from onPictureTaken on the UI thread, so this block runs at
        // once; bdcSign photos are registered with signFileTimeinfo under a name from
        // MatterInfoUtil.getStartOrEndTime.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bdcSign) {
                    String photoName = MatterInfoUtil.getStartOrEndTime();
                    signFileTimeinfo.setMatterJsonInfo(photoPath, "拍照取证", photoName);
                }
                imageframe.setVisibility(View.VISIBLE);
                Glide.with(CameraOptimizeActivity.this).load(file).into(imagelist);
                imagelistsize.setText(photoListPath.size() + "");
            }
        });
    }

    /**
     * Of these callbacks only onCameraError and onPictureTaken change state; the rest just call
     * the CameraListener defaults.
     */
    private final class Listener extends CameraListener {

        @Override
        public void onCameraOpened(CameraOptions options) {
            super.onCameraOpened(options);

        }


        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            // Any camera error, not only a failed capture, sets the flag back; nothing is added to
            // the list.
            safeToTakePicture = true;
        }

        @Override
        public void onPictureTaken(final PictureResult result) {
            super.onPictureTaken(result);
            // Saving, the optional fade and re-enabling the shutter run on the UI thread in this
            // order, so the next capture can be requested only after this file write has finished.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    saveImageToGallery(result.getData());
                    if (isFlashAuto) {
                        mCameraView.startAnimation(animationIn);
                    }
                    safeToTakePicture = true;
                }
            });
        }

        @Override
        public void onVideoTaken(VideoResult result) {
            super.onVideoTaken(result);

        }

        @Override
        public void onOrientationChanged(int orientation) {
            super.onOrientationChanged(orientation);
        }

        @Override
        public void onAutoFocusStart(@NonNull PointF point) {
            super.onAutoFocusStart(point);
        }

        @Override
        public void onAutoFocusEnd(boolean successful, @NonNull PointF point) {
            super.onAutoFocusEnd(successful, point);
        }

        @Override
        public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, float[] bounds, PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is handled only on its first down event, while repeats of a held key go to the
        // default handling. Both volume keys act as a shutter and are consumed, so they do not
        // change the volume.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitcamera();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            takePhoto();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            takePhoto();
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     * With photos taken the user must confirm first; without photos the screen closes at once.
     * Either way stored evidence is deleted unless eType is 不动产登记.
     */
    private void exitcamera() {
        if (photoListPath.size() > 0) {
            final SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("提示");
            selfDialog.setMessage("是否确认返回，返回证据将丢失?");
            selfDialog.setYesOnclickListener("确认", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    if (!"不动产登记".equals(eType)) {
                        deleteForince();
                    }
                    finish();
                }
            });
            selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();

        } else {
            if (!"不动产登记".equals(eType)) {
                deleteForince();
            }
            finish();
        }
    }

    private void deleteForince() {
        // From the home entry the package is removed through DeleteForinceModel by forensicId;
        // otherwise only local rows matching this forensicId, this session's UUID, the name 拍照取证
        // and isNeedUp 1 are deleted.
        if (isHome) {
            DeleteForinceModel deleteForince = new DeleteForinceModel(CameraOptimizeActivity.this);
            deleteForince.deleteForince(forensicId);
        } else {
            try {
                List<MattersEvidence> mattersEvidenceList = BaseApplication.dbManager.selector(MattersEvidence.class).where("forensicId", "=", forensicId).and("evidencePackageUUID", "=", evidencePackageUUID).and("evname", "=", "拍照取证").and("isNeedUp", "=", "1").findAll();
                if (mattersEvidenceList != null && mattersEvidenceList.size() > 0) {
                    for (MattersEvidence mattersEvidence : mattersEvidenceList) {
                        BaseApplication.dbManager.delete(mattersEvidence);
                    }
                }
                finish();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadSuccess(TimeInfo info) {
        if (firstPhoto) {
            firstPhoto = false;
            startSysTime = System.currentTimeMillis();
            startTime = info.getFormatTime();
            startTimeSource = info.getTimeSouce();
        } else {
            endSysTime = System.currentTimeMillis();
            endTime = info.getFormatTime();
            endTimeSource = info.getTimeSouce();
        }
        NtpInfoUtils.updateTimeInfoDB("endTime", startTime, info.getServerTime(), info.getTimes(), DateUtils.getlocalTime());
    }

    @Override
    public void loadFailure(String error) {

    }

    /**
     * Builds the evidence record as a fastjson string. One photo gets duration 1; more photos get
     * whole seconds between startSysTime and endSysTime, e.g. 1,000 and 4,700 ms give 3700 / 1000
     * = 3. The same value fills both duration fields, and any exception yields an empty string.
     */
    public String callMatterJsonInfo(String createTime, String fileJson) {
        String mattersEvidenceJson = "";
        try {
            String durations;
            if (photoListPath.size() == 1) {
                durations = "1";
            } else {
                // If endSysTime still holds the value copied from startSysTime when the first
                // photo was saved, this gives 0.
                durations = (endSysTime - startSysTime) / 1000 + "";
            }
            EvidenceTimebean evidenceTimebean = new EvidenceTimebean();
            evidenceTimebean.setCreateTime(createTime);//拍摄开始时间*
            evidenceTimebean.setEndTime(endTime);//拍摄结束时间*
            evidenceTimebean.setStartTimeSource(startTimeSource);//来源
            evidenceTimebean.setEndTimeSource(endTimeSource);//来源*
            evidenceTimebean.setFixTimeSource(SeverConfig.TIME_URL_SOURSE);//来源*
            evidenceTimebean.seteType(eType);//案件类型*
            evidenceTimebean.setVideopath("");//视频存放路径
            evidenceTimebean.setDuration(durations);//视频时长(秒)
            evidenceTimebean.setOtherpath(fileJson);//其他存放路径
            evidenceTimebean.setLongitude(dblongitude);//经度*
            evidenceTimebean.setLatitude(dblatitude);//纬度*
            evidenceTimebean.setDetailAddress(straddress);//详细地址*
            evidenceTimebean.setStrforensicId(forensicId + "");//证据包Id*
            evidenceTimebean.setPicduration(durations);//拍照时长(秒)
            evidenceTimebean.setPictartime(createTime);//图片开始时间
            evidenceTimebean.setFileListJson("");
            evidenceTimebean.setEvidencePackageUUID(evidencePackageUUID);
            evidenceTimebean.setFileCount(photoListPath.size() + "");
            mattersEvidenceJson = JSON.toJSONString(evidenceTimebean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mattersEvidenceJson;
    }

    @Override
    public void onerrorLocal() {
        LocaltionUtils.stopLocation();
        UIUtils.showLocalErrorDialog(this, "定位失败,请打开位置信息", null);
    }


    @Override
    public void callBackLocation(double longitude, double latitude, String address) {
        this.dblongitude = longitude;
        this.dblatitude = latitude;
        this.straddress = address;
        LocaltionUtils.stopLocation();
        signFileTimeinfo.setLocation(longitude, latitude, address);
    }


    /**
     * Runs on a new thread per next-step press: FileUtil.readFile turns the photo paths and dir
     * into a file JSON, callMatterJsonInfo wraps it with startTime, and the dialog is dismissed
     * before the JSON goes to SaveForinceModel.
     */
    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            String fileJson = FileUtil.readFile(photoListPath, dir);
            String mattersEvidenceJson = callMatterJsonInfo(startTime, fileJson);
            Message message = new Message();
            message.what = OUTNETWORK;
            handler.sendMessage(message);
            saveForinceModel.callMatterInfoJsonStr(mattersEvidenceJson);
        }
    };

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it handles messages on the main looper; networkTask uses it to show and hide the progress
     * dialog from its worker thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ENTERNETWORK:
                    loadProgressDialog.show();
                    loadProgressDialog.setTvmsg("图片压缩中");
                    break;
                case OUTNETWORK:
                    loadProgressDialog.dismiss();
                    break;
            }
        }
    };
}
