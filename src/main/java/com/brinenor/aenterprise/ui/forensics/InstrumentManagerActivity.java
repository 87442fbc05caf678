package com.brinenor.aenterprise.ui.forensics;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.InstrumentAdapter;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.bean.InstrumentBean;
import com.brinenor.aenterprise.databinding.ActivityInstrumentLayoutBinding;
import com.brinenor.aenterprise.ui.request.AddZFYRequest;
import com.brinenor.aenterprise.ui.request.DelteZFYRequest;
import com.brinenor.aenterprise.ui.request.GetZFYlistRequest;
import com.brinenor.aenterprise.ui.request.SetDefaultZFYRequest;
import com.brinenor.aenterprise.ui.response.AddZFYReponse;
import com.brinenor.aenterprise.ui.response.DeltetZFYReponse;
import com.brinenor.aenterprise.ui.response.GetZFYlISTResponse;
import com.brinenor.aenterprise.ui.response.SetDefaultZFYReponse;
import com.brinenor.aenterprise.ui.viewmodel.InstrumentViewModel;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.SelfDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 仪器管理：用户绑定的执法仪列表，添加、设为默认、删除（zfy/user/camera/*）。
 * InstrumentViewModel calls back zfylistData, addzfysuccess, setDefaultzfysuccess,
 * deletezfysuccess and addzfyFail.
 */
public class InstrumentManagerActivity extends BaseActivity implements InstrumentAdapter.OnSetDefaultInstrumentListener,
        InstrumentAdapter.OnDeleteInstrumentListener {
    private ActivityInstrumentLayoutBinding instrumentBinding;
    private InstrumentViewModel instrumentViewModel;
    private InstrumentAdapter instrumentAdapter;
    private final List<InstrumentBean> instrumentBeans = new ArrayList<>();
    private long userId;

    @Override
    protected void init() {
        userId = Long.parseLong(SharedPreferencesUtils.getParam(this, "uid", "0").toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instrumentBinding = DataBindingUtil.setContentView(this, R.layout.activity_instrument_layout);
        instrumentViewModel = new InstrumentViewModel(this);
        instrumentAdapter = new InstrumentAdapter(this, instrumentBeans);
        instrumentAdapter.setdefaultListener(this);
        instrumentAdapter.setdeleteListener(this);
        instrumentBinding.lvInstrument.setAdapter(instrumentAdapter);
        instrumentBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        instrumentBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
        getList();
    }

    private void getList() {
        instrumentViewModel.getInstrumentList(new GetZFYlistRequest(userId));
    }

    private void showAddDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_instrument, null, false);
        final EditText edDeviceId = view.findViewById(R.id.ed_device_id);
        final EditText edDeviceName = view.findViewById(R.id.ed_device_name);
        new AlertDialog.Builder(this).setTitle("添加执法仪").setView(view)
                .setPositiveButton("添加", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String deviceId = edDeviceId.getText().toString().trim();
                        String deviceName = edDeviceName.getText().toString().trim();
                        if (StringUtil.isNullOrEmpty(deviceId)) {
                            UIUtils.showToast(InstrumentManagerActivity.this, "请输入设备编号");
                            return;
                        }
                        instrumentViewModel.addzfy(new AddZFYRequest(userId, deviceId, deviceName));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 设备列表
     */
    public void zfylistData(GetZFYlISTResponse response) {
        instrumentBeans.clear();
        if (response.getData() != null) {
            instrumentBeans.addAll(response.getData());
        }
        instrumentAdapter.notifyDataSetChanged();
        instrumentBinding.tvNoData.setVisibility(instrumentBeans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void addzfysuccess(AddZFYReponse reponse) {
        UIUtils.showToast(this, "添加成功");
        getList();
    }

    /**
     * Failures of add, set-default and delete; the message may be null.
     */
    public void addzfyFail(String message) {
        UIUtils.showToast(this, StringUtil.isNullOrEmpty(message) ? "操作失败" : message);
    }

    public void setDefaultzfysuccess(SetDefaultZFYReponse reponse) {
        UIUtils.showToast(this, "设置成功");
        getList();
    }

    public void deletezfysuccess(DeltetZFYReponse reponse) {
        UIUtils.showToast(this, "删除成功");
        getList();
    }

    @Override
    public void setdefaultClick(InstrumentBean instrumentBean) {
        if ("1".equals(instrumentBean.getDefaultStatus())) {
            return;
        }
        instrumentViewModel.setdefaultzfy(new SetDefaultZFYRequest(instrumentBean.getUserCameraId(), userId));
    }

    @Override
    public void deleteInstrumentClick(int position) {
        final InstrumentBean instrumentBean = instrumentBeans.get(position);
        final SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle("删除执法仪");
        selfDialog.setMessage("确定删除 " + instrumentBean.getDeviceName() + " 吗？");
        selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                instrumentViewModel.deletezfy(new DelteZFYRequest(instrumentBean.getUserCameraId(), userId));
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }
}
