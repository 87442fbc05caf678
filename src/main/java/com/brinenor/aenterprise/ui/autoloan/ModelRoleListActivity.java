package com.brinenor.aenterprise.ui.autoloan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.bean.Role;
import com.brinenor.aenterprise.ui.autoloan.contract.ModelRoleCandidateContract;
import com.brinenor.aenterprise.ui.autoloan.persenter.ModelRoleCandidatePresenter;
import com.brinenor.aenterprise.ui.request.ModelRoleCandidateRequest;
import com.brinenor.aenterprise.ui.response.ModelRoleCandidateResponse;
import com.brinenor.aenterprise.util.ErrorUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the candidates the server holds for one role of the model (extras customerId, modelId,
 * rolename) and returns the tapped one as Role JSON under extra "role" with result code 2.
 */
public class ModelRoleListActivity extends BaseActivity implements ModelRoleCandidateContract.View {
    private int customerId;
    private int modelId;
    private String rolename;
    private final List<Role> roles = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvEmpty;
    private LoadProgressDialog loadProgressDialog;

    @Override
    protected void init() {
        customerId = getIntent().getIntExtra("customerId", 0);
        modelId = getIntent().getIntExtra("modelId", 0);
        rolename = getIntent().getStringExtra("rolename");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.model_role_list_layout);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (!StringUtil.isNullOrEmpty(rolename)) {
            ((TextView) findViewById(R.id.title_id)).setText("选择" + rolename);
        }
        tvEmpty = findViewById(R.id.tv_empty);
        ListView listView = findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("role", JSON.toJSONString(roles.get(position)));
                setResult(2, intent);
                finish();
            }
        });
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("加载中");
        new ModelRoleCandidatePresenter(this).getModelRoleCandidateList(new ModelRoleCandidateRequest(customerId, modelId, rolename));
    }

    @Override
    public void getModelRoleCandidateListResult(ModelRoleCandidateResponse modelRoleCandidateResponse) {
        loadProgressDialog.dismiss();
        roles.clear();
        names.clear();
        if (modelRoleCandidateResponse.getData() != null) {
            roles.addAll(modelRoleCandidateResponse.getData());
        }
        // A company candidate is shown by its company name, a person by the name.
        for (Role role : roles) {
            String name = StringUtil.isNullOrEmpty(role.getCompanyName()) ? role.getName() : role.getCompanyName();
            names.add(StringUtil.isNullOrEmpty(role.getCertNo()) ? name : name + "  " + role.getCertNo());
        }
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(roles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getModelRoleCandidateListFailure(Throwable throwable) {
        loadProgressDialog.dismiss();
        tvEmpty.setVisibility(View.VISIBLE);
        UIUtils.showToast(this, ErrorUtils.showError(throwable));
    }
}
