/*
 * Builds the profile tab: it inflates the layout, fills the name and company from SeverConfig
 * statics, shows or hides the manager-only entries and wires each row to another screen. Labels
 * and visibility are read once in onCreateView, so later changes to SeverConfig.isManager,
 * inviteCodeStatus or AppStyle only show once the view is built again. The invite-code row opens a
 * text dialog. Its confirmed input goes to saveInviteCode, which posts it with the stored uid. On
 * a positive reply it sets the shared SeverConfig.inviteCodeStatus flag, which locks the row.
 */
package com.brinenor.aenterprise.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseFragment;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.databinding.MineFragmentBinding;
import com.brinenor.aenterprise.ui.account.RechargeActivity;
import com.brinenor.aenterprise.ui.forensics.InstrumentManagerActivity;
import com.brinenor.aenterprise.ui.request.InviteSaveRequest;
import com.brinenor.aenterprise.ui.response.InviteSaveResponse;
import com.brinenor.aenterprise.ui.services.InviteSaveServices;
import com.brinenor.aenterprise.ui.userinformation.AccountActivity;
import com.brinenor.aenterprise.ui.userinformation.AccoutSaftSaleActivity;
import com.brinenor.aenterprise.ui.userinformation.PersonerManagerActivity;
import com.brinenor.aenterprise.ui.userinformation.SettingActivity;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.AddHisPurposeDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class  MineFragment extends BaseFragment {
    /**
     * Set in onCreateView and also written later by saveInviteCode's response callback, which
     * relabels the invite-code row.
     */
    private MineFragmentBinding mineFragmentBinding;
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mineFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment, container, false);
        mineFragmentBinding.relsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        mineFragmentBinding.relinstrument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), InstrumentManagerActivity.class));
            }
        });
        // The label reflects the shared flag as it was when the view was inflated.
        if(SeverConfig.inviteCodeStatus){
            mineFragmentBinding.tvInviteCode.setText("邀请码   (已录入)");
        }else{
            mineFragmentBinding.tvInviteCode.setText("邀请码   (未录入)");
        }
        mineFragmentBinding.tvInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once a code is recorded, tapping the row does nothing.
                if(SeverConfig.inviteCodeStatus){
                    return;
                }
                final AddHisPurposeDialog dialog = new AddHisPurposeDialog(getActivity());
                dialog.sethineText("请填写邀请码");
                dialog.setYesOnclickListener(new AddHisPurposeDialog.onaddHisPurposelickListener() {
                    @Override
                    public void onYesClick(String administrativeArea) {
                        // The dialog closes before the input is checked, so an empty entry shows a
                        // toast and the user must tap the row again to retry.
                        dialog.dismiss();
                        if(StringUtil.isNullOrEmpty(administrativeArea)){
                            UIUtils.showToast(getActivity(),"请填写邀请码");
                        }else{
                            saveInviteCode(administrativeArea);
                        }
                    }
                });
                dialog.setCancleOnclickListener(new AddHisPurposeDialog.onCanclelickListener() {
                    @Override
                    public void onCancleClick() {}
                });
                dialog.show();
            }
        });
        mineFragmentBinding.safeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AccoutSaftSaleActivity.class));
            }
        });
        mineFragmentBinding.tvaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=null;
                // isNewPay picks the recharge screen: true opens RechargeActivity, false opens
                // AccountActivity.
                if(SeverConfig.isNewPay){
                    intent=new Intent(getActivity(), RechargeActivity.class);
                }else{
                    intent=new Intent(getActivity(), AccountActivity.class);
                }
                startActivity(intent);
            }
        });
        mineFragmentBinding.userName.setText(SeverConfig.REL_NAME);
        mineFragmentBinding.userCompany.setText(SeverConfig.COMPANY_NAME);
        // The account and personnel-management rows are shown only to managers.
        if(SeverConfig.isManager){
            mineFragmentBinding.personerManager.setVisibility(View.VISIBLE);
            mineFragmentBinding.tvaccount.setVisibility(View.VISIBLE);
        }else{
            mineFragmentBinding.tvaccount.setVisibility(View.GONE);
            mineFragmentBinding.personerManager.setVisibility(View.GONE);
        }
        // This runs after the manager check, so the YFIP style hides both rows even for a manager;
        // placed above it, the isManager branch would show them again.
        if("YFIP".equals(SeverConfig.AppStyle)){
            mineFragmentBinding.tvaccount.setVisibility(View.GONE);
            mineFragmentBinding.personerManager.setVisibility(View.GONE);
        }
        mineFragmentBinding.addLender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mineFragmentBinding.personerManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PersonerManagerActivity.class));
            }
        });

        // Loads the bundled default avatar into the head picture through Glide, with every cache
        // level allowed.
        Glide.with(getActivity()).load(R.mipmap.default_user).diskCacheStrategy(DiskCacheStrategy.ALL).into(mineFragmentBinding.headPic);
        return mineFragmentBinding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 保存邀请码
     * @param invitecode
     */
    private void saveInviteCode(String invitecode){
        // The uid is kept in SharedPreferences as text and parsed here; when none is stored the
        // default "0" makes it 0.
        int uid=Integer.parseInt(SharedPreferencesUtils.getParam(getActivity(), "uid", "0").toString());
        InviteSaveRequest inviteSaveRequest = new InviteSaveRequest(invitecode,uid);
        // Uses the JSON Retrofit instance from OkHttpUtils. The call is enqueued asynchronously
        // and Retrofit on Android delivers its callbacks on the main thread, so they can touch
        // views.
        InviteSaveServices inviteSaveServices = OkHttpUtils.getJsonInstance().create(InviteSaveServices.class);
        Call<InviteSaveResponse> call = inviteSaveServices.getinviteSave(inviteSaveRequest);
        call.enqueue(new Callback<InviteSaveResponse>() {
            @Override
            public void onResponse(Call<InviteSaveResponse> call, Response<InviteSaveResponse> response) {
                // Retrofit leaves the body null for unsuccessful HTTP responses, so that case
                // shows the error text built by printErrorLog.
                if (response.body() == null) {
                    UIUtils.showToast(getActivity(), StringUtil.printErrorLog(response));
                } else {
                    // Only a true isInviteCodeStatus marks the code as saved. A false reply leaves
                    // the flag unset, so the row stays tappable for another try.
                    if(response.body().isInviteCodeStatus()){
                        SeverConfig.inviteCodeStatus=true;
                        mineFragmentBinding.tvInviteCode.setText("邀请码   (已录入)");
                        UIUtils.showToast(getActivity(),"邀请码填写完成");
                    }else{
                        UIUtils.showToast(getActivity(),"邀请码不正确");
                    }
                }
            }
            @Override
            public void onFailure(Call<InviteSaveResponse> call, Throwable t) {
                // Reached on network or conversion failures, where no response body exists.
                UIUtils.showErrorToast(getActivity(), t);
            }
        });

    }
}
