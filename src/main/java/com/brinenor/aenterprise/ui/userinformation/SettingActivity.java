package com.brinenor.aenterprise.ui.userinformation;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.bean.CompanyScope;
import com.brinenor.aenterprise.bean.UserInfoDB;
import com.brinenor.aenterprise.databinding.ActivitySettingLayoutBinding;
import com.brinenor.aenterprise.listener.OnSelectListener;
import com.brinenor.aenterprise.ui.login.LoginActivity;
import com.brinenor.aenterprise.ui.model.UpdateAppModel;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.view.SelfDialog;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import java.util.ArrayList;

/**
 * 设置：切换业务范围（scode）、修改密码、取证设置、检查更新、退出登录。
 * The chosen scope is saved for the user and passed to the registered OnSelectListener (the home
 * page), which reloads its models.
 */
public class SettingActivity extends BaseActivity {
    private ActivitySettingLayoutBinding settingBinding;
    private String uid;
    private String scode;

    /**
     * Static, so the last HomeFragment created is the one told about a new scope.
     */
    private static OnSelectListener selectListener;

    public static void setSelectListener(OnSelectListener onSelectListener) {
        selectListener = onSelectListener;
    }

    @Override
    protected void init() {
        uid = SharedPreferencesUtils.getParam(this, "uid", "").toString();
        scode = SharedPreferencesUtils.getParam(this, "scode", "").toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_layout);
        settingBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initScopes();
        settingBinding.relModifyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ModifyPasswordActivity.class));
            }
        });
        settingBinding.relEvidenceSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, EvidenceSetActivity.class));
            }
        });
        try {
            settingBinding.tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        settingBinding.relUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1": asked by the user, so an up-to-date answer is shown too.
                new UpdateAppModel(SettingActivity.this).updateApp("1");
            }
        });
        settingBinding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    /**
     * One radio button per business scope of the company, the current scode checked.
     */
    private void initScopes() {
        ArrayList<CompanyScope> scopes = BaseApplication.companyScopes;
        if (scopes == null || scopes.size() == 0) {
            settingBinding.relScope.setVisibility(View.GONE);
            return;
        }
        settingBinding.relScope.setVisibility(View.VISIBLE);
        for (int i = 0; i < scopes.size(); i++) {
            CompanyScope scope = scopes.get(i);
            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(View.generateViewId());
            radioButton.setText(scope.getScope());
            radioButton.setTag(scope.getScode());
            radioButton.setTextSize(15);
            settingBinding.rgScope.addView(radioButton);
            if (scope.getScode() != null && scope.getScode().equals(scode)) {
                radioButton.setChecked(true);
            }
        }
        settingBinding.rgScope.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checked = group.findViewById(checkedId);
                if (checked != null && checked.isChecked()) {
                    selectScope((String) checked.getTag());
                }
            }
        });
    }

    private void selectScope(String newScode) {
        if (newScode == null || newScode.equals(scode)) {
            return;
        }
        scode = newScode;
        SharedPreferencesUtils.setParam(this, "scode", scode);
        DbManager dbManager = BaseApplication.dbManager;
        try {
            UserInfoDB userInfoDB = dbManager.selector(UserInfoDB.class).where("uid", "=", uid).findFirst();
            if (userInfoDB == null) {
                userInfoDB = new UserInfoDB();
                userInfoDB.setUid(uid);
            }
            userInfoDB.setScode(scode);
            dbManager.saveOrUpdate(userInfoDB);
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (selectListener != null) {
            selectListener.OnSelectClick(scode);
        }
    }

    private void logout() {
        final SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle("退出登录");
        selfDialog.setMessage("确定要退出当前账号吗？");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                BaseApplication.active_logout = true;
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                // The login screen stays under the main screen, so this returns to it and closes
                // everything above.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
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
    }
}
