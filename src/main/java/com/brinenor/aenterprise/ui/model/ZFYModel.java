package com.brinenor.aenterprise.ui.model;

import android.content.Context;
import android.content.Intent;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.bean.InstrumentBean;
import com.brinenor.aenterprise.bean.ZFYISRecordingbean;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.forensics.InstrumentConnectActivity;
import com.brinenor.aenterprise.ui.forensics.InstrumentManagerActivity;
import com.brinenor.aenterprise.ui.request.ConnectZFYRequest;
import com.brinenor.aenterprise.ui.request.GetZFYISRecordingRequest;
import com.brinenor.aenterprise.ui.request.GetZFYlistRequest;
import com.brinenor.aenterprise.ui.response.ConnectZFYReponse;
import com.brinenor.aenterprise.ui.response.GetZFYISRecordingReponse;
import com.brinenor.aenterprise.ui.response.GetZFYlISTResponse;
import com.brinenor.aenterprise.ui.services.ConnectZFYServise;
import com.brinenor.aenterprise.ui.services.GetZFYISRecordingService;
import com.brinenor.aenterprise.ui.services.GetZFYListServise;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Body-camera (执法仪, ZFY) evidence from the home tiles and the evidence detail screen: asks
 * whether a recording is running, connects the user's default camera to a matter and opens the
 * recording screen, or resumes a saved recording.
 * InstrumentConnectActivity gets its numbers as strings, like FloatingViewService sends them:
 * forensicId, customerModelId, userId, userCameraId, deviceId, deviceName, deviceSource, status,
 * and for a resumed recording also evidencePackageUuid, forensicCameraId and filePath.
 */
public class ZFYModel {
    // The tree names no device source value; this one marks a camera driven from the app.
    private static final String DEVICE_SOURCE = "APP";
    private Context context;
    private int uid;
    private int forensicId;
    private int customerModelId;

    public ZFYModel(Context context, int uid) {
        this.context = context;
        this.uid = uid;
    }

    /**
     * The matter (and its model) that the next recording belongs to.
     */
    public void setInitData(int forensicId, int customerModelId) {
        this.forensicId = forensicId;
        this.customerModelId = customerModelId;
    }

    /**
     * zfy/user/recording: a non-empty data list means a recording of this user is running.
     */
    public void getZFYStutas(final LoadDataListener<GetZFYISRecordingReponse> loadDataListener) {
        OkHttpUtils.getJsonInstance().create(GetZFYISRecordingService.class).getzfyisrecording(new GetZFYISRecordingRequest(uid))
                .enqueue(new Callback<GetZFYISRecordingReponse>() {
                    @Override
                    public void onResponse(Call<GetZFYISRecordingReponse> call, Response<GetZFYISRecordingReponse> response) {
                        if (response.body() == null) {
                            UIUtils.showToast(context, StringUtil.printErrorLog(response));
                        } else {
                            loadDataListener.loadSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetZFYISRecordingReponse> call, Throwable t) {
                        loadDataListener.loadFailure(t.getMessage());
                    }
                });
    }

    /**
     * Loads the user's cameras and connects the default one (or the only one). With no camera
     * bound, the camera management screen opens so the user can add one.
     */
    public void getZFYList() {
        OkHttpUtils.getJsonInstance().create(GetZFYListServise.class).getzfylist(new GetZFYlistRequest(uid))
                .enqueue(new Callback<GetZFYlISTResponse>() {
                    @Override
                    public void onResponse(Call<GetZFYlISTResponse> call, Response<GetZFYlISTResponse> response) {
                        if (response.body() == null) {
                            UIUtils.showToast(context, StringUtil.printErrorLog(response));
                            return;
                        }
                        List<InstrumentBean> list = response.body().getData();
                        if (list == null || list.size() == 0) {
                            UIUtils.showToast(context, "请先添加执法仪");
                            context.startActivity(new Intent(context, InstrumentManagerActivity.class));
                            return;
                        }
                        InstrumentBean camera = null;
                        for (InstrumentBean bean : list) {
                            if ("1".equals(bean.getDefaultStatus())) {
                                camera = bean;
                                break;
                            }
                        }
                        if (camera == null && list.size() == 1) {
                            camera = list.get(0);
                        }
                        if (camera == null) {
                            UIUtils.showToast(context, "请先设置默认执法仪");
                            context.startActivity(new Intent(context, InstrumentManagerActivity.class));
                            return;
                        }
                        connect(camera);
                    }

                    @Override
                    public void onFailure(Call<GetZFYlISTResponse> call, Throwable t) {
                        UIUtils.showErrorToast(context, t);
                    }
                });
    }

    /**
     * zfy/record/enter, then the recording screen for this matter.
     */
    private void connect(final InstrumentBean camera) {
        OkHttpUtils.getJsonInstance().create(ConnectZFYServise.class)
                .connectzfy(new ConnectZFYRequest(uid, camera.getUserCameraId(), DEVICE_SOURCE))
                .enqueue(new Callback<ConnectZFYReponse>() {
                    @Override
                    public void onResponse(Call<ConnectZFYReponse> call, Response<ConnectZFYReponse> response) {
                        if (response.body() == null) {
                            UIUtils.showToast(context, StringUtil.printErrorLog(response));
                            return;
                        }
                        Intent intent = new Intent(context, InstrumentConnectActivity.class);
                        intent.putExtra("forensicId", String.valueOf(forensicId));
                        intent.putExtra("customerModelId", String.valueOf(customerModelId));
                        intent.putExtra("userId", String.valueOf(uid));
                        intent.putExtra("userCameraId", String.valueOf(camera.getUserCameraId()));
                        intent.putExtra("deviceId", camera.getDeviceId());
                        intent.putExtra("deviceName", camera.getDeviceName());
                        intent.putExtra("deviceSource", DEVICE_SOURCE);
                        intent.putExtra("status", camera.getStatus());
                        context.startActivity(intent);
                    }

                    @Override
                    public void onFailure(Call<ConnectZFYReponse> call, Throwable t) {
                        UIUtils.showErrorToast(context, t);
                    }
                });
    }

    /**
     * Reopens the recording screen for the recording saved when it started.
     */
    public void startinstrument(ZFYISRecordingbean recording) {
        Intent intent = new Intent(context, InstrumentConnectActivity.class);
        intent.putExtra("forensicId", String.valueOf(recording.getForensicId()));
        intent.putExtra("customerModelId", String.valueOf(customerModelId));
        intent.putExtra("userId", String.valueOf(uid));
        intent.putExtra("userCameraId", String.valueOf(recording.getUserCameraId()));
        intent.putExtra("forensicCameraId", String.valueOf(recording.getForensicCameraId()));
        intent.putExtra("evidencePackageUuid", recording.getEvidencePackageUuid());
        intent.putExtra("filePath", recording.getFilePath());
        intent.putExtra("deviceSource", DEVICE_SOURCE);
        // 102010: recording in progress, the same status FloatingViewService hands back.
        intent.putExtra("status", "102010");
        context.startActivity(intent);
    }
}
