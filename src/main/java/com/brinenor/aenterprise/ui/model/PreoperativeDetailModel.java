/*
 * Loads and modifies preoperative matter details for the preoperative detail screen through
 * Retrofit, and sends non-null bodies from both calls to a listener typed with the matter info
 * response. Construction creates a loading dialog but shows it only if the activity exists and is
 * not finishing. The modify call can reopen the dialog with a submit message when isCommit is
 * true. Every response and every failure of either call dismisses the dialog, and a null body or a
 * failure is shown as a toast instead of reaching the listener.
 */
package com.brinenor.aenterprise.ui.model;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.forensics.matterbid.ModifyPreoperativeInfoService;
import com.brinenor.aenterprise.ui.preoperative.PreoperativeDetailActivity;
import com.brinenor.aenterprise.ui.request.GetMatterInfoRequest;
import com.brinenor.aenterprise.ui.request.ModifyPreoperativeDetailRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.ui.services.GetMatterInfoService;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreoperativeDetailModel {
    private PreoperativeDetailActivity activity;
    private LoadProgressDialog loadProgressDialog;

    public PreoperativeDetailModel(PreoperativeDetailActivity activity){
        this.activity = activity;
        loadProgressDialog = new LoadProgressDialog(activity, R.style.MyDialog);
        // The finishing check keeps show() from running on an activity that is closing, where
        // showing a dialog can throw a window error.
        if (activity!=null&&!activity.isFinishing()){
            loadProgressDialog.show();
            loadProgressDialog.setTvmsg("加载中");
        }
    }

    public void getMatterInfo(GetMatterInfoRequest request, final LoadDataListener<MattersInfoResponse> mattersInfoResponseLoadDataListener){
        GetMatterInfoService servise = OkHttpUtils.getJsonInstance().create(GetMatterInfoService.class);
        Call<MattersInfoResponse> call = servise.getMatterInfo(request);
        call.enqueue(new Callback<MattersInfoResponse>() {
            @Override
            public void onResponse(Call<MattersInfoResponse> call, Response<MattersInfoResponse> response) {
                dismssUIPrggress();
                if (response.body()==null){
                    UIUtils.showToast(activity, StringUtil.printErrorLog(response));
                }else {
                    mattersInfoResponseLoadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<MattersInfoResponse> call, Throwable t) {
                dismssUIPrggress();
                UIUtils.showToast(activity,t.getMessage());
            }
        });
    }

    /**
     * This overload shares the getMatterInfo name but sends a modify request; the first parameter
     * type tells the two apart.
     */
    public void  getMatterInfo(ModifyPreoperativeDetailRequest request,boolean isCommit,final LoadDataListener<MattersInfoResponse> mattersInfoResponseLoadDataListener){
        // With isCommit false no dialog is shown here, but the callbacks still dismiss one that is
        // open, such as the one shown at construction.
        if (isCommit){
            if (activity!=null&& !activity.isFinishing()){
                loadProgressDialog.show();
                loadProgressDialog.setTvmsg("提交中");
            }
        }
        ModifyPreoperativeInfoService servise = OkHttpUtils.getJsonInstance().create(ModifyPreoperativeInfoService.class);
        Call<MattersInfoResponse> call = servise.modifyMattersInfo(request);
        call.enqueue(new Callback<MattersInfoResponse>() {
            @Override
            public void onResponse(Call<MattersInfoResponse> call, Response<MattersInfoResponse> response) {
                dismssUIPrggress();
                if (response.body()==null){
                    UIUtils.showToast(activity, StringUtil.printErrorLog(response));
                }else {
                    mattersInfoResponseLoadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<MattersInfoResponse> call, Throwable t) {
                dismssUIPrggress();
                UIUtils.showToast(activity,t.getMessage());
            }
        });
    }

    /**
     * The isShowing check makes a dismissal after the dialog has already closed do nothing.
     */
    private void dismssUIPrggress(){
        if (loadProgressDialog!=null){
            if (loadProgressDialog.isShowing()){
                loadProgressDialog.dismiss();
            }
        }
    }

}
