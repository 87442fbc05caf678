package com.brinenor.aenterprise.ui.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.UsableModelBean;
import com.brinenor.aenterprise.databinding.ShoppingCreateLayoutBinding;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.request.CreateMattersRequest;
import com.brinenor.aenterprise.ui.response.MattersResponse;
import com.brinenor.aenterprise.ui.services.CreateMatterService;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a personal online-shopping preservation matter ("个人网购保全"). Extras: flag ("0" for the
 * user, "1" for someone else, sent as the matter's relate flag) and wgshBQUsableJson (the WGSHBQ
 * model of the home page). The user enters the courier number, the courier company and a
 * contact; the matter is created with clerk/customer/createMatters and opened in the evidence
 * detail screen, where the evidence is captured.
 */
public class ShoppingCreateActivity extends BaseActivity {
    private ShoppingCreateLayoutBinding binding;
    private LoadProgressDialog loadProgressDialog;
    private String flag;
    private int customerModelId;
    private String modelName;
    private String fmAppId;
    private int uid;
    private String scode;

    @Override
    protected void init() {
        flag = getIntent().getStringExtra("flag");
        String usableJson = getIntent().getStringExtra("wgshBQUsableJson");
        UsableModelBean model = JSON.parseObject(usableJson, UsableModelBean.class);
        if (model != null) {
            customerModelId = model.getCustomerModelId();
            modelName = model.getModelName();
            fmAppId = model.getFmAppId();
        }
        uid = Integer.parseInt(SharedPreferencesUtils.getParam(this, "uid", "0").toString());
        scode = SharedPreferencesUtils.getParam(this, "scode", "").toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.shopping_create_layout);
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        // Only a matter for someone else is a collaborative capture.
        if ("1".equals(flag)) {
            binding.relCollaborativeForensics.setVisibility(View.VISIBLE);
            binding.edCollaborativeForensics.setText("为他人取证");
        } else {
            binding.relCollaborativeForensics.setVisibility(View.GONE);
        }
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createMatter();
            }
        });
    }

    private void createMatter() {
        final String courierNumber = binding.edCourierNumber.getText().toString().trim();
        String courierCompany = binding.edCourierCompany.getText().toString().trim();
        final String person = binding.edTvperson.getText().toString().trim();
        if (StringUtil.isNullOrEmpty(courierNumber)) {
            UIUtils.showToast(this, "请输入快递单号");
            return;
        }
        if (StringUtil.isNullOrEmpty(courierCompany)) {
            UIUtils.showToast(this, "请输入快递公司");
            return;
        }
        if (StringUtil.isNullOrEmpty(person)) {
            UIUtils.showToast(this, "请输入联系人");
            return;
        }
        binding.sure.setEnabled(false);
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("业务创建中");
        CreateMattersRequest request = new CreateMattersRequest(person, "", customerModelId, modelName, person, courierNumber, "",
                fmAppId, uid, null, scode, courierNumber, courierCompany, flag);
        OkHttpUtils.getJsonInstance().create(CreateMatterService.class).createMatter(request).enqueue(new Callback<MattersResponse>() {
            @Override
            public void onResponse(Call<MattersResponse> call, Response<MattersResponse> response) {
                loadProgressDialog.dismiss();
                binding.sure.setEnabled(true);
                if (response.body() == null) {
                    UIUtils.showToast(ShoppingCreateActivity.this, StringUtil.printErrorLog(response));
                    return;
                }
                Intent intent = new Intent(ShoppingCreateActivity.this, EvidenceParticularsActivity.class);
                intent.putExtra("modelName", modelName);
                intent.putExtra("customerModelId", "" + customerModelId);
                intent.putExtra("forensicId", "" + response.body().getForensicId());
                intent.putExtra("no", courierNumber);
                intent.putExtra("name", person);
                intent.putExtra("clerkUserName", SeverConfig.REL_NAME);
                intent.putExtra("address", person);
                intent.putExtra("uid", "" + uid);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Call<MattersResponse> call, Throwable t) {
                loadProgressDialog.dismiss();
                binding.sure.setEnabled(true);
                UIUtils.showToast(ShoppingCreateActivity.this, t.getMessage());
            }
        });
    }
}
