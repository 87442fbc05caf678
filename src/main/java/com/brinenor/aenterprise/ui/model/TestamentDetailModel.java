/*
 * Runs the testament detail screen's requests: loading matter info, verifying a face, recording an
 * uploaded photo and real-name checking a participant. One progress dialog, owned by the model, is
 * shown by the constructor and by the verify and upload calls. Each response or failure callback
 * dismisses it. Results reach the caller through a LoadDataListener, and a response with no body
 * becomes a toast. The real-name check also updates the caller's role list and adapter in place.
 */
package com.brinenor.aenterprise.ui.model;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.WitnessesVideoAdapter;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.ui.response.ParticipatorRnaResponse;
import com.brinenor.aenterprise.ui.response.UpLoadYzPicResponse;
import com.brinenor.aenterprise.ui.response.VerifyPersonFaceResopnse;
import com.brinenor.aenterprise.ui.services.GetMatterInfoService;
import com.brinenor.aenterprise.ui.services.ParticipatorRnaService;
import com.brinenor.aenterprise.ui.services.UpLoadYzPicService;
import com.brinenor.aenterprise.ui.services.VerifyPersonFaceService;
import com.brinenor.aenterprise.ui.testament.TestamentDetailActivity;
import com.brinenor.aenterprise.util.RetrofitMutiPartTool;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.SystemTools;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestamentDetailModel {
    private TestamentDetailActivity activity;
    /**
     * Shared by all requests; each call that shows it first resets its message text.
     */
    private LoadProgressDialog loadProgressDialog;

    /**
     * The dialog is shown as soon as the model exists and stays up until a request callback
     * dismisses it, normally getMatterInfo's.
     */
    public TestamentDetailModel(TestamentDetailActivity testamentDetailActivity) {
        this.activity = testamentDetailActivity;
        loadProgressDialog = new LoadProgressDialog(activity, R.style.MyDialog);
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("加载中");
    }

    /**
     * Both callbacks dismiss the dialog first. On a transport failure only a toast appears, and
     * the listener is not told.
     */
    public void getMatterInfo(GetMatterInfoRequest getMatterInfoRequest, final LoadDataListener<MattersInfoResponse> loadDataListener) {
        OkHttpUtils.getJsonInstance().create(GetMatterInfoService.class).getMatterInfo(getMatterInfoRequest).enqueue(new Callback<MattersInfoResponse>() {
            @Override
            public void onResponse(Call<MattersInfoResponse> call, Response<MattersInfoResponse> response) {
                dismssUIPrggress();
                if (response.body() == null) {
                    UIUtils.showToast(activity, StringUtil.printErrorLog(response));
                } else {
                    loadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<MattersInfoResponse> call, Throwable t) {
                dismssUIPrggress();
                UIUtils.showToast(activity, t.getMessage());
            }
        });
    }

    /**
     * The null and isShowing checks make a second dismiss, or one with nothing shown, do nothing.
     */
    private void dismssUIPrggress() {
        if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
    }

    /**
     * The image at people_path is sent as the multipart part "biometricFile", together with the
     * target person's DID, the configured face verification source, 0L and null. A transport
     * failure gives the listener a fixed message and also shows a toast built from the throwable.
     */
    public void verifyPersonFace(String people_path, String targetPersonDID, final LoadDataListener<VerifyPersonFaceResopnse> loadDataListener) {
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("验证中");
        OkHttpUtils.getJsonInstance().create(VerifyPersonFaceService.class).verifyPersonFace(RetrofitMutiPartTool.UpLoadFile(people_path, "biometricFile"), targetPersonDID,
                SeverConfig.faceVerifySource, 0L, null).enqueue(new Callback<VerifyPersonFaceResopnse>() {
            @Override
            public void onResponse(Call<VerifyPersonFaceResopnse> call, Response<VerifyPersonFaceResopnse> response) {
                dismssUIPrggress();
                if (response.body() == null) {
                    UIUtils.showToast(activity, StringUtil.printErrorLog(response));
                } else {
                    loadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<VerifyPersonFaceResopnse> call, Throwable t) {
                dismssUIPrggress();
                loadDataListener.loadFailure("人脸验证失败");
                UIUtils.showErrorToast(activity, t);
            }


        });
    }

    /**
     * Uses the registration Retrofit instance rather than the JSON one. Sends the person and
     * uploaded-file ids, the file size, the device model from SystemTools, the fixed code "102010"
     * and the stored login log id. A transport failure only toasts.
     */
    public void uploadWillPhoto(int person_info_id, long uploadfileid, long fileSize, final LoadDataListener<UpLoadYzPicResponse> loadDataListener) {
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("上传中");
        String tem_Model = SystemTools.getTem_Model();
        OkHttpUtils.getRegistInstance().create(UpLoadYzPicService.class).upLoadYzPic(person_info_id, uploadfileid,
                fileSize, tem_Model, "102010", SeverConfig.LoginLogId).enqueue(new Callback<UpLoadYzPicResponse>() {
            @Override
            public void onResponse(Call<UpLoadYzPicResponse> call, Response<UpLoadYzPicResponse> response) {
                dismssUIPrggress();
                if (response.body() == null) {
                    UIUtils.showToast(activity, StringUtil.printErrorLog(response));
                } else {
                    loadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<UpLoadYzPicResponse> call, Throwable t) {
                dismssUIPrggress();
                UIUtils.showErrorToast(activity, t);
            }
        });
    }

    /**
     * Does not show the dialog itself. The face image goes as the part "biometricFile" with the
     * role's person id, the authentication style and true.
     */
    public void participatorRna(String infoface_path, final RoleInfo addVideoroleInfo, int authenticateStyle, final List<RoleInfo> test_video_role_infos, final int adapterPosition, final WitnessesVideoAdapter adapter_witnesses, final LoadDataListener<ParticipatorRnaResponse> loadDataListener) {
        int personInfoId = addVideoroleInfo.getPersonInfoId();
        OkHttpUtils.getJsonInstance().create(ParticipatorRnaService.class).participatorRna(RetrofitMutiPartTool.UpLoadFile(infoface_path, "biometricFile"),
                personInfoId, authenticateStyle, true).enqueue(new Callback<ParticipatorRnaResponse>() {
            @Override
            public void onResponse(Call<ParticipatorRnaResponse> call, Response<ParticipatorRnaResponse> response) {
                loadProgressDialog.dismiss();
                if (response.body() == null) {
                    UIUtils.showToast(activity, StringUtil.printErrorLog(response));
                } else {
                    // Only result code "2" stores the returned person DID on the role. Any other
                    // code toasts the server's result text and sets the role's code to "0".
                    if ("2".equals(response.body().getRncResultCode())) {
                        UIUtils.showToast(activity, "认证成功");
                        addVideoroleInfo.setRncResultCode("2");
                        addVideoroleInfo.setPersonDid(response.body().getPersonDID());
                    } else {
                        UIUtils.showToast(activity, response.body().getRncResult());
                        addVideoroleInfo.setRncResultCode("0");
                    }
                    // Replaces the entry at adapterPosition with the updated role so the row
                    // rebinds. For example, in a list of 3 with position 1, remove(1) and add(1,
                    // role) keep the size at 3. An index outside the list throws.
                    test_video_role_infos.remove(adapterPosition);
                    test_video_role_infos.add(adapterPosition, addVideoroleInfo);
                    adapter_witnesses.notifyItemChanged(adapterPosition);
                    loadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ParticipatorRnaResponse> call, Throwable t) {
                loadProgressDialog.dismiss();
                UIUtils.showErrorToast(activity, t);
            }
        });
    }
}
