/*
 * Loads BDC matter details, runs a participant identity check with an uploaded photo, and fetches
 * the matter again to open the forensic letter screen, all through Retrofit calls built from the
 * shared JSON client. One loading dialog is shown on construction and again when the identity
 * check starts. The detail and identity callbacks close it through the guarded helper, while the
 * letter callbacks close it directly. Non-null bodies go to the caller's listener, except in the
 * letter lookup, which acts on the body itself.
 */
package com.brinenor.aenterprise.ui.model;

import android.content.Intent;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.evidencedetail.RegDelegateAuthLetterActivity;
import com.brinenor.aenterprise.ui.realestate.RealestateDetailActivity;
import com.brinenor.aenterprise.ui.request.GetBUCMatterInfoRequest;
import com.brinenor.aenterprise.ui.response.BDCMattersInfoResponse;
import com.brinenor.aenterprise.ui.response.ParticipatorRnaResponse;
import com.brinenor.aenterprise.ui.services.GetBDCMatterInfoService;
import com.brinenor.aenterprise.ui.services.ParticipatorRnaService;
import com.brinenor.aenterprise.util.ErrorUtils;
import com.brinenor.aenterprise.util.RetrofitMutiPartTool;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealestateDetailModel {
    private RealestateDetailActivity activity;
    private LoadProgressDialog loadProgressDialog;
    public RealestateDetailModel(RealestateDetailActivity activity){
        this.activity = activity;
        loadProgressDialog = new LoadProgressDialog(activity, R.style.MyDialog);
        // The dialog is shown at construction with no check on the activity's state; the callbacks
        // of the detail request are what close it.
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("加载中");
    }

    public void getBDCMatterInfo(GetBUCMatterInfoRequest request, final LoadDataListener<BDCMattersInfoResponse> bdcMattersInfoResponseLoadDataListener){
        GetBDCMatterInfoService servise = OkHttpUtils.getJsonInstance().create(GetBDCMatterInfoService.class);
        Call<BDCMattersInfoResponse> call = servise.getBDCMatterIn(request);
        call.enqueue(new Callback<BDCMattersInfoResponse>() {
            @Override
            public void onResponse(Call<BDCMattersInfoResponse> call, Response<BDCMattersInfoResponse> response) {
                dismssUIPrggress();
                if (response.body()==null){
                    UIUtils.showToast(activity, StringUtil.printErrorLog(response));
                }else {
                    bdcMattersInfoResponseLoadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<BDCMattersInfoResponse> call, Throwable t) {
                // The failure text comes from ErrorUtils.showError rather than the raw throwable
                // message, and the toast appears before the dialog is dismissed.
                String message = ErrorUtils.showError(t);
                UIUtils.showToast(activity,message);
                dismssUIPrggress();
            }
        });

    }
  //参与人身份验证接口
    public void modifyIdentityInfo(String photoUrl, int matterApplyId,  int wldbParticipatorId, final LoadDataListener<ParticipatorRnaResponse> participatorRnaResponseLoadDataListener){
        // This reuses the constructor's dialog with a verifying message; dismssUIPrggress in
        // either callback closes it.
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("正在验证");
        ParticipatorRnaService service = OkHttpUtils.getJsonInstance().create(ParticipatorRnaService.class);
        // The file at photoUrl is wrapped as a multipart part named biometricFile and sent with
        // the two ids and a fixed true flag.
        Call<ParticipatorRnaResponse> call = service.participatorRna(RetrofitMutiPartTool.UpLoadFile(photoUrl, "biometricFile"), matterApplyId,  wldbParticipatorId, true);
        call.enqueue(new Callback<ParticipatorRnaResponse>() {
            @Override
            public void onResponse(Call<ParticipatorRnaResponse> call, Response<ParticipatorRnaResponse> response) {
                dismssUIPrggress();
                if (response.body()==null){
                    UIUtils.showToast(activity, StringUtil.printErrorLog(response));
                }else {
                    participatorRnaResponseLoadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ParticipatorRnaResponse> call, Throwable t) {
                dismssUIPrggress();
                UIUtils.showToast(activity,t.getMessage());
            }
        });
    }

    /**
     * There is no listener here: the response is handled in place, opening the letter screen when
     * a letter URL exists and showing a toast otherwise.
     */
    public void getforensicLetterUrl(GetBUCMatterInfoRequest request){
        GetBDCMatterInfoService servise = OkHttpUtils.getJsonInstance().create(GetBDCMatterInfoService.class);
        Call<BDCMattersInfoResponse> call = servise.getBDCMatterIn(request);
        call.enqueue(new Callback<BDCMattersInfoResponse>() {
            @Override
            public void onResponse(Call<BDCMattersInfoResponse> call, Response<BDCMattersInfoResponse> response) {
                // This calls dismiss directly, without the isShowing check, and the method never
                // shows the dialog itself, so it closes whatever the constructor or the identity
                // check left open.
                loadProgressDialog.dismiss();
                if (response.body()==null){
                    UIUtils.showToast(activity,StringUtil.printErrorLog(response));
                }else {
                    // A body without data leaves both URLs null, so the "not yet generated" message is shown.
                    String forensicLetterImgUrl = response.body().getData() == null ? null : response.body().getData().getForensicLetterImgUrl();
                    // The choice rests on forensicLetterUrl alone; the image URL is passed along
                    // even when it is null or empty.
                    String forensicLetterUrl = response.body().getData() == null ? null : response.body().getData().getForensicLetterUrl();
                    if (!StringUtil.isNullOrEmpty(forensicLetterUrl)){
                        // Both URLs and issave=true travel as extras; for example, a body with a
                        // letter URL but a null image URL still opens the screen, with a null
                        // image extra.
                        Intent intent = new Intent(activity, RegDelegateAuthLetterActivity.class);
                        intent.putExtra("regDelegateAuthLetter",forensicLetterImgUrl);
                        intent.putExtra("forensicLetterUrl",forensicLetterUrl);
                        intent.putExtra("issave",true);
                        activity.startActivity(intent);
                    }else {
                        UIUtils.showToast(activity,"存证函尚未生成请稍后再试!");
                    }
                }
            }
            @Override
            public void onFailure(Call<BDCMattersInfoResponse> call, Throwable t) {
                loadProgressDialog.dismiss();
                // The error toast is built from the throwable by UIUtils.showErrorToast rather
                // than from its message text.
                UIUtils.showErrorToast(activity,t);
            }
        });
    }
    /**
     * This is a guarded dismissal that does nothing once the dialog is closed, so both the detail
     * and the identity callbacks can call it.
     */
    private void dismssUIPrggress(){
        if (loadProgressDialog!=null){
            if (loadProgressDialog.isShowing()){
                loadProgressDialog.dismiss();
            }
        }
    }

}
