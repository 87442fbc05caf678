/*
 * Screen that creates a testament matter in one of two modes, chosen by the "flag" extra. In mode
 * "0" it files a matter for the logged-in user, with fields prefilled from SeverConfig. In any
 * other mode it first links another account and then files the matter on that account's behalf. In
 * that mode the account field (tvUsername) and the real-name field (tvAccount) fill each other
 * through lookups: typing an account fetches the name and phone, and the search button queries by
 * real name. The sure button runs creatMatterRequest, and on success TestamentDetailActivity opens
 * and this screen closes.
 */
package com.brinenor.aenterprise.ui.testament;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.BusinessModel;
import com.brinenor.aenterprise.bean.HomeDisplaysBean;
import com.brinenor.aenterprise.bean.UsableModelBean;
import com.brinenor.aenterprise.databinding.TestamentcreateLayoutBinding;
import com.brinenor.aenterprise.ui.request.CreateMattersRequest;
import com.brinenor.aenterprise.ui.request.RelateRegisterRequest;
import com.brinenor.aenterprise.ui.response.MattersResponse;
import com.brinenor.aenterprise.ui.response.RelateRegisterResponse;
import com.brinenor.aenterprise.ui.response.RelateUserInfoResponse;
import com.brinenor.aenterprise.ui.response.TestmentObtainersResoponse;
import com.brinenor.aenterprise.ui.services.CreateMatterService;
import com.brinenor.aenterprise.ui.services.RelateRegisterService;
import com.brinenor.aenterprise.ui.services.RelateUserInfoService;
import com.brinenor.aenterprise.ui.services.TestmentsearchObtainerService;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TestamentCreateActivity extends BaseActivity {

    private TestamentcreateLayoutBinding testamentcreateLayoutBinding;
    /**
     * Module entry passed in as the "yzgzDetail" extra; init parses its JSON detail to fill model,
     * fmAppId, customerModelId and moudleName.
     */
    private HomeDisplaysBean yzgzDetail;
    private BusinessModel model;
    private String fmAppId;
    private int customerModelId;
    private String moudleName;
    /**
     * Logged-in user id and session code, read from SharedPreferences in init and sent with both
     * kinds of create request.
     */
    private int uid;
    private String scode;
    private LoadProgressDialog loadProgressDialog;
    /**
     * Free-text reason from edTvperson, captured when sure is pressed and forwarded to the detail
     * screen.
     */
    private String reason = "";
    private String name;
    /**
     * Holds the testator phone captured at submit; in relate mode relateRegister replaces it with
     * the mobile the server returns before the matter request is built.
     */
    private String no;
    private String amount;
    /**
     * Mode switch: this default keeps the field at "0" until init replaces it with the "flag"
     * extra, and any value other than "0" takes the link-then-create path on submit.
     */
    private String relate_forensic_flg = "0";// 0:创建遗嘱xinxi 1：成为受益人
    private long assistCustomerId; //公证客户id
    private long assistUserId;//公证客户关联id
    private boolean isSearchByAccount;/**是否使用account查询*/
    /**
     * True while tvAccount has focus or after a name search filled tvUsername; the tvUsername
     * watcher checks it so text written by the name search does not start a second account lookup.
     */
    private boolean isSearchByName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testamentcreateLayoutBinding = DataBindingUtil.setContentView(this, R.layout.testamentcreate_layout);
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        // Prefill from the logged-in user's stored details only in create-for-self mode; relate
        // mode leaves the fields for the lookups to fill.
        if ("0".equals(relate_forensic_flg)) {
            testamentcreateLayoutBinding.tvUsername.setText(SeverConfig.USERNAME);
            testamentcreateLayoutBinding.tvAccount.setText(SeverConfig.REL_NAME);
            testamentcreateLayoutBinding.edTvphone.setText(SeverConfig.MOBILE);
        }
        testamentcreateLayoutBinding.tvUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In relate mode every change to a non-empty account starts a lookup, unless
                // isSearchByName is true, as when the name search or the picker wrote the account.
                if ("1".equals(relate_forensic_flg)) {
                    if (!StringUtil.isNullOrEmpty(testamentcreateLayoutBinding.tvUsername.getText().toString())) {
                        if (isSearchByName){
                            return;
                        }
                        getRelateUserInfo();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        testamentcreateLayoutBinding.tvSearchname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label switches to an in-progress text here; both callbacks of
                // getqueryUsernameByRealname set it back.
                testamentcreateLayoutBinding.tvSearchname.setText("关联中");
                getqueryUsernameByRealname();
            }
        });
        testamentcreateLayoutBinding.tvUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    isSearchByAccount = true;
                }else {
                    isSearchByAccount = false;
                }
            }
        });
        // Focusing the real-name field sets isSearchByName, so account text written while the name
        // field has focus does not start a lookup; leaving the field clears the flag.
        testamentcreateLayoutBinding.tvAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    isSearchByName = true;
                }else {
                    isSearchByName = false;
                }
            }
        });
        testamentcreateLayoutBinding.tvAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button appears only in relate mode and only while a real name is
                // entered.
                if ("1".equals(relate_forensic_flg)) {
                    if (!StringUtil.isNullOrEmpty(testamentcreateLayoutBinding.tvAccount.getText().toString())) {
                        testamentcreateLayoutBinding.tvSearchname.setVisibility(View.VISIBLE);
                    }else {
                        testamentcreateLayoutBinding.tvSearchname.setVisibility(View.GONE);
                    }
                }
            }
        });
        testamentcreateLayoutBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creatMatterRequest();
            }
        });
        testamentcreateLayoutBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    /**
     * @Desc 根据真实姓名查询受益人
     */
    private void getqueryUsernameByRealname() {
        // Sends the real name as typed with no empty check of its own; the search button is only
        // visible while the field is non-empty.
        String realname = testamentcreateLayoutBinding.tvAccount.getText().toString();
        Retrofit retrofit = OkHttpUtils.getJsonInstance();
        TestmentsearchObtainerService dls = retrofit.create(TestmentsearchObtainerService.class);

        dls.searchObtainer(realname).enqueue(new Callback<TestmentObtainersResoponse>() {
            @Override
            public void onResponse(Call<TestmentObtainersResoponse> call, Response<TestmentObtainersResoponse> response) {
                testamentcreateLayoutBinding.tvSearchname.setText("关联账号");
                if (response.body() != null && response.body().getData() != null) {
                    List<TestmentObtainersResoponse.Data> data = response.body().getData();
                    // An empty result changes nothing. One match fills the account and phone in
                    // place, setting isSearchByName first so the account watcher skips its lookup.
                    // Several matches go to TestamentListActivity, and the pick returns through
                    // onActivityResult with code 60001.
                    if (data.size() != 0) {
                        if (response.body().getData().size() == 1) {
                            isSearchByName = true;
                            testamentcreateLayoutBinding.linLayout.setFocusable(true);
                            String username = response.body().getData().get(0).getUserName();
                            String phone = response.body().getData().get(0).getMobile();
                            testamentcreateLayoutBinding.tvUsername.setText(username);
                            testamentcreateLayoutBinding.edTvphone.setText(phone);
                        } else {
                            testamentcreateLayoutBinding.linLayout.setFocusable(true);
                            List<TestmentObtainersResoponse.Data> managerbean = response.body().getData();
                            Intent intent = new Intent(TestamentCreateActivity.this, TestamentListActivity.class);

                            // The list travels as a Serializable extra, so the intent can carry it
                            // only if its Data elements are serializable.
                            intent.putExtra("managerbean", (Serializable) managerbean);
                            startActivityForResult(intent, 60001);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<TestmentObtainersResoponse> call, Throwable t) {
                testamentcreateLayoutBinding.tvSearchname.setText("关联账号");
            }

        });

    }
    /*
     *
     * @Desc 根据账号查询用户信息
     */
    private void getRelateUserInfo() {
        String account = testamentcreateLayoutBinding.tvUsername.getText().toString();
        Retrofit retrofit = OkHttpUtils.getJsonInstance();
        RelateUserInfoService dls = retrofit.create(RelateUserInfoService.class);
        // Any non-null body overwrites the real name and phone the user typed; a failure leaves
        // the fields as they were. Writing tvAccount also runs its watcher, which shows the search
        // button when the name is non-empty.
        dls.getrelateUserInfo(account).enqueue(new Callback<RelateUserInfoResponse>() {
            @Override
            public void onResponse(Call<RelateUserInfoResponse> call, Response<RelateUserInfoResponse> response) {
                if (response.body() != null) {
                    isSearchByAccount = true;
                    String name = response.body().getRealName();
                    String phone = response.body().getMobile();
                    testamentcreateLayoutBinding.edTvphone.setText(phone);
                    testamentcreateLayoutBinding.tvAccount.setText(name);
                }
            }

            @Override
            public void onFailure(Call<RelateUserInfoResponse> call, Throwable t) {
            }
        });

    }

    @Override
    protected void init() {

        // Callers must pass yzgzDetail, because it is dereferenced without a check on the next
        // line.
        relate_forensic_flg = getIntent().getStringExtra("flag");
        yzgzDetail = (HomeDisplaysBean) getIntent().getSerializableExtra("yzgzDetail");
        // The module detail is JSON whose predefineModel value is itself parsed again into
        // BusinessModel.
        UsableModelBean jsonObject = JSON.parseObject(yzgzDetail.getMoudleDetail(), UsableModelBean.class);
        model = JSON.parseObject(jsonObject.getPredefineModel(), BusinessModel.class);
        fmAppId = jsonObject.getFmAppId();
        customerModelId = jsonObject.getCustomerModelId();
        moudleName = jsonObject.getModelName();
        // uid must be stored as a numeric string; with the empty default, parseInt throws
        // NumberFormatException.
        uid = Integer.parseInt(SharedPreferencesUtils.getParam(TestamentCreateActivity.this, "uid", "").toString());
        scode = SharedPreferencesUtils.getParam(TestamentCreateActivity.this, "scode", "").toString();

    }

    /**
     * 业务创建的网络请求
     */
    public void creatMatterRequest() {
        // The form is copied into fields because the async callbacks below, and relateRegister,
        // use these values after this method returns.
        reason = testamentcreateLayoutBinding.edTvperson.getText().toString();
        name = testamentcreateLayoutBinding.tvAccount.getText().toString();
        no = testamentcreateLayoutBinding.edTvphone.getText().toString();
        // Name and phone are required in both modes; the reason may be empty.
        if (StringUtil.isNullOrEmpty(name)) {
            UIUtils.showToast(this, "请输入遗嘱人姓名");
            return;
        }
        if (StringUtil.isNullOrEmpty(no)) {
            UIUtils.showToast(this, "请输入遗嘱人手机号");
            return;
        }
        if ("0".equals(relate_forensic_flg)) {
            loadProgressDialog.show();
            loadProgressDialog.setTvmsg("业务创建中");
            // The current time in milliseconds goes into the request as cloudOffice.
            long cloudOffice = System.currentTimeMillis();
            CreateMattersRequest createMattersRequest = new CreateMattersRequest(reason, "", "", "", customerModelId, moudleName, name, no, "", fmAppId, uid, null, scode, cloudOffice);
            Retrofit retrofit = OkHttpUtils.getJsonInstance();
            CreateMatterService dls = retrofit.create(CreateMatterService.class);
            dls.createMatter(createMattersRequest).enqueue(new Callback<MattersResponse>() {
                @Override
                public void onResponse(Call<MattersResponse> call, Response<MattersResponse> response) {
                    loadProgressDialog.dismiss();
                    // Retrofit gives a null body for non-2xx statuses; printErrorLog turns such a
                    // response into the toast text.
                    if (response.body() != null) {
                        Intent intent = new Intent(TestamentCreateActivity.this, TestamentDetailActivity.class);
                        intent.putExtra("forensicid", response.body().getForensicId());
                        intent.putExtra("modelName",moudleName);
                        intent.putExtra("reason",reason);
                        intent.putExtra("name",name);
                        // The phone number is passed under its own key, next to the name.
                        intent.putExtra("no",no);
                        intent.putExtra("customerModelId",customerModelId);

                        startActivity(intent);
                        finish();
                    } else {
                        loadProgressDialog.dismiss();
                        UIUtils.showToast(TestamentCreateActivity.this, StringUtil.printErrorLog(response));
                    }

                }

                @Override
                public void onFailure(Call<MattersResponse> call, Throwable t) {
                    loadProgressDialog.dismiss();
                    UIUtils.showToast(TestamentCreateActivity.this, t.getMessage());
                }
            });
        } else {
            // Relate mode registers the link first; the matter is created only after that call
            // succeeds.
            relateRegister();

        }


    }

    /**
     * 关联账户
     */
    private void relateRegister() {
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("正在关联账号");
        // Sends the account, real name and phone exactly as shown in the fields, plus three fixed
        // code values.
        RelateRegisterRequest relateRegisterRequest = new RelateRegisterRequest(testamentcreateLayoutBinding.tvUsername.getText().toString(), testamentcreateLayoutBinding.tvAccount.getText().toString(), testamentcreateLayoutBinding.edTvphone.getText().toString(), "121002", "114001", "103010");
        Retrofit retrofit = OkHttpUtils.getJsonInstance();
        RelateRegisterService dls = retrofit.create(RelateRegisterService.class);
        dls.relateRegister(relateRegisterRequest).enqueue(new Callback<RelateRegisterResponse>() {
            @Override
            public void onResponse(Call<RelateRegisterResponse> call, Response<RelateRegisterResponse> response) {
                loadProgressDialog.dismiss();
                if (response.body() != null) {
                    // Keeps the linked company and user ids for the matter request, and replaces
                    // no with the server's mobile, so the matter carries the registered number
                    // rather than the typed one.
                    assistCustomerId = response.body().getCompanyId();
                    assistUserId = response.body().getId();
                    no = response.body().getMobile();
                    // Chained here so the matter is created with the ids just returned; on failure
                    // or a null body no matter is created.
                    creatrelateMatterRequest();
                } else {
                    UIUtils.showToast(TestamentCreateActivity.this, StringUtil.printErrorLog(response));
                }
            }

            @Override
            public void onFailure(Call<RelateRegisterResponse> call, Throwable t) {
                loadProgressDialog.dismiss();
                UIUtils.showToast(TestamentCreateActivity.this, t.getMessage());
            }
        });

    }

    private void creatrelateMatterRequest() {
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("业务创建中");
        // The title is the real name from the field followed by a fixed suffix.
        String bt = testamentcreateLayoutBinding.tvAccount.getText().toString() + "的遗嘱视频";
        // This constructor also takes assistCustomerId and assistUserId from relateRegister and a
        // trailing "1".
        CreateMattersRequest createMattersRequest = new CreateMattersRequest(bt, "", customerModelId, moudleName, name, no, "", fmAppId, uid, null,
                scode, assistCustomerId, assistUserId, "1");
        Retrofit retrofit = OkHttpUtils.getJsonInstance();
        CreateMatterService dls = retrofit.create(CreateMatterService.class);
        dls.createMatter(createMattersRequest).enqueue(new Callback<MattersResponse>() {
            @Override
            public void onResponse(Call<MattersResponse> call, Response<MattersResponse> response) {
                loadProgressDialog.dismiss();
                if (response.body() != null) {
                    // Unlike self mode, name and no are not forwarded; only the matter id, module
                    // name, reason and model id go to the detail screen.
                    Intent intent = new Intent(TestamentCreateActivity.this, TestamentDetailActivity.class);
                    intent.putExtra("forensicid", response.body().getForensicId());
                    intent.putExtra("modelName",moudleName);
                    intent.putExtra("reason",reason);
                    intent.putExtra("customerModelId",customerModelId);

                    startActivity(intent);
                    finish();
                } else {
                    UIUtils.showToast(TestamentCreateActivity.this, StringUtil.printErrorLog(response));
                }

            }

            @Override
            public void onFailure(Call<MattersResponse> call, Throwable t) {
                loadProgressDialog.dismiss();
                UIUtils.showToast(TestamentCreateActivity.this, t.getMessage());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 60001: the request code used in getqueryUsernameByRealname and the
        // result code TestamentListActivity sets when a row is picked. Leaving the list with Back
        // returns RESULT_CANCELED, so data is not read then.
        if (requestCode == 60001 && resultCode == 60001) {
            // Set before tvUsername is written so its watcher skips the account lookup;
            // creatMatterRequest still rereads name from tvAccount on submit.
            isSearchByName = true;
            String username = data.getStringExtra("username");
            String phone = data.getStringExtra("phone");
            this.name = username;
            this.no = phone;
            testamentcreateLayoutBinding.tvUsername.setText(username);
            testamentcreateLayoutBinding.edTvphone.setText(phone);
        }
    }
}
