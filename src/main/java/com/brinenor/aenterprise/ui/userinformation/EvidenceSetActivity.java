/*
 * Shows and saves one user's evidence storage and notification settings. When the screen is
 * created, AssetPresenter is asked to load the user's current settings. The result arrives in
 * showassetInfo, which parses JSON option lists into the three spinners and copies the stored
 * switches, check boxes and texts into the views. The spinner and switch listeners keep the
 * matching fields up to date as the user edits. The save button runs updateInfo, which checks the
 * day inputs, reads every check box, builds an UpdateAssetInfoRequest and posts it through a
 * Retrofit service. A success code closes the screen.
 */
package com.brinenor.aenterprise.ui.userinformation;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.bean.ErrorBean;
import com.brinenor.aenterprise.bean.RenewalDayBean;
import com.brinenor.aenterprise.bean.StoreDayBean;
import com.brinenor.aenterprise.databinding.ActivityEvidencesetLayoutBinding;
import com.brinenor.aenterprise.ui.account.AssestContract;
import com.brinenor.aenterprise.ui.account.AssetPresenter;
import com.brinenor.aenterprise.ui.request.AssestResquest;
import com.brinenor.aenterprise.ui.request.UpdateAssetInfoRequest;
import com.brinenor.aenterprise.ui.response.AssestInfoResponse;
import com.brinenor.aenterprise.ui.services.UpdateAssetInfoService;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 取证设置
 */
public class EvidenceSetActivity extends BaseActivity implements AssestContract.View {

    /**
     * Generated binding for activity_evidenceset_layout; every view this class reads or writes is
     * reached through it, so it must be set before any listener or response handler runs.
     */
    private ActivityEvidencesetLayoutBinding evidencesetLayoutBinding;
    /**
     * Created with this activity as its view, so the load started in onCreate can report back
     * through showassetInfo or AcquireassetFail.
     */
    private AssetPresenter assetPresenter;
    private AssestResquest resquest;
    /**
     * Parsed from the "uid" preference in onCreate and sent with both the load request and the
     * save request.
     */
    private int userId;
    /**
     * Options for the normal storage spinner; item i of the list backs spinner position i, because
     * the labels are built from this list in the same order.
     */
    private List<StoreDayBean> storeDayBeans;
    /**
     * Options for the special storage spinner, indexed the same way as its labels.
     */
    private List<StoreDayBean> spaceDayBeans;

    /**
     * Options for the renewal spinner, indexed the same way as its labels.
     */
    private List<RenewalDayBean> renewalDayBeanList;
    /**
     * Days before expiry, parsed from edAboutToExpire on save; it is required, so a save never
     * sends the value left from loading without the field being filled.
     */
    private int expiringDay;
    /**
     * 1 means auto renewal is on and 0 means off; it is set by switchRenewalBtn's listener and by
     * the loaded settings.
     */
    private int autoRenewalFlag;
    /**
     * Only parsed again on save while auto renewal is on; otherwise the loaded value is sent
     * unchanged.
     */
    private int autoRenewalDay;
    /**
     * The master flags receiveNotifyFlag, smsNotifyFlag and emailNotifyFlag follow their switches,
     * while each per-event flag is refreshed from its check box in updateInfo, with 1 meaning
     * checked.
     */
    private int receiveNotifyFlag;
    private int receiveExpiringNotifyFlag;
    private int receiveExpiredNotifyFlag;
    private int receiveRenewalFailNotifyFlag;
    private int smsNotifyFlag;
    private int smsExpiringNotifyFlag;
    private int smsExpiredNotifyFlag;
    private int smsRenewalFailNotifyFlag;
    /**
     * Only used to fill edNoiceMobile; the save request sends whatever text that field holds.
     */
    private String notifyMobile;
    private int emailNotifyFlag;
    private int emailExpiringNotifyFlag;
    private int emailExpiredNotifyFlag;
    private int emailRenewalFailNotifyFlag;
    /**
     * Only used to fill edEmail; the save request reads the field's text.
     */
    private String notifyEmail;
    /**
     * These three hold a one-element JSON array for the chosen spinner item and stay null until
     * the user selects an item, so a save without a selection sends null for them.
     */
    private String specialStoreDay;
    private String commonStoreDay;
    private String renewalDay;
    /**
     * Shown when Save is tapped and dismissed on every path out of updateInfo.
     */
    private LoadProgressDialog loadProgressDialog;

    /**
     * Sets up the views, starts loading the saved settings, and registers the listeners that keep
     * the fields in step with the controls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取绑定布局
        evidencesetLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_evidenceset_layout);

        // Start empty so the lists are not null before the server reply replaces or extends them.
        storeDayBeans = new ArrayList<>();
        spaceDayBeans = new ArrayList<>();
        renewalDayBeanList = new ArrayList<>();
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog); // 自定义dialog显示
        evidencesetLayoutBinding.imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The "uid" preference must hold a whole number; with the empty default, Integer.parseInt
        // throws NumberFormatException and onCreate stops here.
        userId = Integer.parseInt(SharedPreferencesUtils.getParam(EvidenceSetActivity.this,
                "uid", "").toString());
        assetPresenter = new AssetPresenter(this);
        //初始化请求参数
        resquest = new AssestResquest(userId);
        // Asynchronous load of the current settings; the views are filled later in showassetInfo.
        assetPresenter.getassetInfo(resquest);

        evidencesetLayoutBinding.nomaleStorageSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // position indexes storeDayBeans because showassetInfo built this spinner's labels
                // from that list in order.
                StoreDayBean storeDayBean = storeDayBeans.get(position);
                List<StoreDayBean> storeDayBeanLists = new ArrayList<>();
                storeDayBeanLists.add(storeDayBean);
                // The chosen item is wrapped in a list, so picking position 1 stores a JSON array
                // holding only storeDayBeans[1], in the form [{...}].
                commonStoreDay = JSONObject.toJSONString(storeDayBeanLists);
            }
        });
        evidencesetLayoutBinding.spaceStorageSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Same as the normal storage spinner, but it indexes spaceDayBeans and fills
                // specialStoreDay.
                StoreDayBean storeDayBean = spaceDayBeans.get(position);
                List<StoreDayBean> storeDayBeanLists = new ArrayList<>();
                storeDayBeanLists.add(storeDayBean);
                specialStoreDay = JSONObject.toJSONString(storeDayBeanLists);
            }
        });
        evidencesetLayoutBinding.renewalSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The chosen renewal option is serialised as a one-element JSON array into
                // renewalDay.
                RenewalDayBean renewalDayBean = renewalDayBeanList.get(position);
                List<RenewalDayBean> storeDayBeanLists = new ArrayList<>();
                storeDayBeanLists.add(renewalDayBean);
                renewalDay = JSONObject.toJSONString(storeDayBeanLists);
            }
        });

        // Keeps autoRenewalFlag in step with the switch and shows rlAutoEnd, which holds the
        // renewal day input, only while the switch is on.
        evidencesetLayoutBinding.switchRenewalBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    autoRenewalFlag = 1;
                    evidencesetLayoutBinding.rlAutoEnd.setVisibility(View.VISIBLE);
                } else {
                    autoRenewalFlag = 0;
                    evidencesetLayoutBinding.rlAutoEnd.setVisibility(View.GONE);
                }
            }
        });
        // The master in-app notification switch sets receiveNotifyFlag and shows or hides the
        // block linNoice.
        evidencesetLayoutBinding.switchNoiceBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    receiveNotifyFlag = 1;
                    evidencesetLayoutBinding.linNoice.setVisibility(View.VISIBLE);
                } else {
                    receiveNotifyFlag = 0;
                    evidencesetLayoutBinding.linNoice.setVisibility(View.GONE);
                }
            }
        });
        // The SMS switch sets smsNotifyFlag and shows or hides both the mobile row and the SMS
        // check boxes.
        evidencesetLayoutBinding.switchMessageBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    smsNotifyFlag = 1;
                    evidencesetLayoutBinding.relMessage.setVisibility(View.VISIBLE);
                    evidencesetLayoutBinding.linMessageNoice.setVisibility(View.VISIBLE);
                } else {
                    smsNotifyFlag = 0;
                    evidencesetLayoutBinding.relMessage.setVisibility(View.GONE);
                    evidencesetLayoutBinding.linMessageNoice.setVisibility(View.GONE);
                }
            }
        });
        // The email switch sets emailNotifyFlag and shows or hides both the address row and the
        // email check boxes.
        evidencesetLayoutBinding.switchEmailBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    emailNotifyFlag = 1;
                    evidencesetLayoutBinding.relEmailNoice.setVisibility(View.VISIBLE);
                    evidencesetLayoutBinding.linEmailNoice.setVisibility(View.VISIBLE);
                } else {
                    emailNotifyFlag = 0;
                    evidencesetLayoutBinding.relEmailNoice.setVisibility(View.GONE);
                    evidencesetLayoutBinding.linEmailNoice.setVisibility(View.GONE);
                }
            }
        });
        //保存时跟新数据
        evidencesetLayoutBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            // The dialog is shown first; each exit from updateInfo, including a failed check,
            // dismisses it.
            @Override
            public void onClick(View view) {
                loadProgressDialog.show();
                updateInfo();
            }
        });
    }

    @Override
    protected void init() {

    }

    /**
     * Checks the day inputs, turns every check box into a 1/0 flag and sends all settings in a
     * single request; a missing required day shows a toast and returns before any request is made.
     */
    private void updateInfo() {
        // The renewal day input is only required while auto renewal is on; when it is off,
        // autoRenewalDay keeps the value loaded from the server.
        if (autoRenewalFlag == 1) {
            String s1 = evidencesetLayoutBinding.edAutoRenve.getText().toString();
            if (StringUtil.isNullOrEmpty(s1)) {
                loadProgressDialog.dismiss();
                UIUtils.showToast(EvidenceSetActivity.this, "请输入证据到期前天数");
                return;
            }
            // Integer.parseInt throws NumberFormatException if the text is not a whole number.
            autoRenewalDay = Integer.parseInt(s1);
        }
        // Unlike the renewal day, the expiring day is required on every save.
        String s = evidencesetLayoutBinding.edAboutToExpire.getText().toString();
        if (!StringUtil.isNullOrEmpty(s)) {
            expiringDay = Integer.parseInt(s);
        } else {
            loadProgressDialog.dismiss();
            UIUtils.showToast(EvidenceSetActivity.this, "请输入证据即将到期前天数");
            return;
        }
        // Check boxes are read even when their block is hidden, so a hidden box still sends
        // whatever state it last had.
        if (evidencesetLayoutBinding.checkExpire.isChecked()) {
            receiveExpiringNotifyFlag = 1;
        } else {
            receiveExpiringNotifyFlag = 0;
        }
        if (evidencesetLayoutBinding.checkStore.isChecked()) {
            receiveExpiredNotifyFlag = 1;
        } else {
            receiveExpiredNotifyFlag = 0;
        }
        if (evidencesetLayoutBinding.checkAutoFail.isChecked()) {
            receiveRenewalFailNotifyFlag = 1;
        } else {
            receiveRenewalFailNotifyFlag = 0;
        }
        if (evidencesetLayoutBinding.checkMessageExpire.isChecked()) {
            smsExpiringNotifyFlag = 1;
        } else {
            smsExpiringNotifyFlag = 0;
        }
        if (evidencesetLayoutBinding.checkMessageStore.isChecked()) {
            smsExpiredNotifyFlag = 1;
        } else {
            smsExpiredNotifyFlag = 0;
        }
        if (evidencesetLayoutBinding.checkMessageAutoFail.isChecked()) {
            smsRenewalFailNotifyFlag = 1;
        } else {
            smsRenewalFailNotifyFlag = 0;
        }
        // The mobile number is sent as typed, even when SMS notification is off.
        String s2 = evidencesetLayoutBinding.edNoiceMobile.getText().toString();
        if (evidencesetLayoutBinding.checkEmailExpire.isChecked()) {
            emailExpiringNotifyFlag = 1;
        } else {
            emailExpiringNotifyFlag = 0;
        }
        if (evidencesetLayoutBinding.checkEmailStore.isChecked()) {
            emailExpiredNotifyFlag = 1;
        } else {
            emailExpiredNotifyFlag = 0;
        }
        if (evidencesetLayoutBinding.checkEmailAutoFail.isChecked()) {
            emailRenewalFailNotifyFlag = 1;
        } else {
            emailRenewalFailNotifyFlag = 0;
        }

        // Mixes the fields set by the listeners, the flags just read from the check boxes and text
        // taken straight from the views.
        UpdateAssetInfoRequest updateAssetInfoRequest = new UpdateAssetInfoRequest();
        updateAssetInfoRequest.setAutoRenewalDay(autoRenewalDay);
        updateAssetInfoRequest.setAutoRenewalFlag(autoRenewalFlag);
        updateAssetInfoRequest.setExpiringDay(expiringDay);
        updateAssetInfoRequest.setReceiveNotifyFlag(receiveNotifyFlag);
        updateAssetInfoRequest.setReceiveExpiringNotifyFlag(receiveExpiringNotifyFlag);
        updateAssetInfoRequest.setReceiveExpiredNotifyFlag(receiveExpiredNotifyFlag);
        updateAssetInfoRequest.setReceiveRenewalFailNotifyFlag(receiveRenewalFailNotifyFlag);
        updateAssetInfoRequest.setSmsNotifyFlag(smsNotifyFlag);
        updateAssetInfoRequest.setSmsExpiringNotifyFlag(smsExpiringNotifyFlag);
        updateAssetInfoRequest.setSmsExpiredNotifyFlag(smsExpiredNotifyFlag);
        updateAssetInfoRequest.setSmsRenewalFailNotifyFlag(smsRenewalFailNotifyFlag);
        updateAssetInfoRequest.setNotifyMobile(s2);
        updateAssetInfoRequest.setEmailNotifyFlag(emailNotifyFlag);
        updateAssetInfoRequest.setNotifyEmail(evidencesetLayoutBinding.edEmail.getText().toString());
        updateAssetInfoRequest.setEmailExpiringNotifyFlag(emailExpiringNotifyFlag);
        updateAssetInfoRequest.setEmailExpiredNotifyFlag(emailExpiredNotifyFlag);
        updateAssetInfoRequest.setEmailRenewalFailNotifyFlag(emailRenewalFailNotifyFlag);
        // These are the JSON strings written by the spinner listeners, or null if no item was
        // selected this session.
        updateAssetInfoRequest.setSpecialStoreDay(specialStoreDay);
        updateAssetInfoRequest.setCommonStoreDay(commonStoreDay);
        updateAssetInfoRequest.setRenewalDay(renewalDay);
        updateAssetInfoRequest.setUserId(userId);

        loadProgressDialog.dismiss();
        // Retrofit runs the call in the background; on Android its callbacks run on the main
        // thread, so they can touch views and call finish.
        OkHttpUtils.getJsonInstance().create(UpdateAssetInfoService.class).updateInfo(updateAssetInfoRequest)
                .enqueue(new Callback<AssestInfoResponse>() {
                    @Override
                    public void onResponse(Call<AssestInfoResponse> call, Response<AssestInfoResponse> response) {
                        loadProgressDialog.dismiss();
                        // Retrofit gives a null body for a non-2xx reply, so the message is taken
                        // from the error body via StringUtil.errorBean.
                        if (response.body() == null) {
                            ErrorBean errorBean = StringUtil.errorBean(response);
                            UIUtils.showToast(EvidenceSetActivity.this, errorBean.getMessage());
                        } else {
                            // Only retCode 0 counts as saved; the screen closes, and any other
                            // code shows the server's retMsg and keeps the screen open.
                            if (response.body().getRetCode() == 0) {
                                UIUtils.showToast(EvidenceSetActivity.this, "保存成功");
                                finish();
                            } else {
                                UIUtils.showToast(EvidenceSetActivity.this, response.body().getRetMsg());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<AssestInfoResponse> call, Throwable t) {
                        loadProgressDialog.dismiss();
                        UIUtils.showErrorToast(EvidenceSetActivity.this, t);
                    }
                });

    }

    /**
     * Fills the screen from the load result. With a saved config it restores the spinner options,
     * switches, check boxes and texts. Without one, only the option lists are loaded.
     */
    @Override
    public void showassetInfo(AssestInfoResponse assestInfoResponse) {
        // A nonzero retCode leaves the views as laid out and only shows a toast.
        if (assestInfoResponse.getRetCode() == 0) {
            // A null config view means the user has no saved settings yet, which is handled by the
            // else branch.
            if (assestInfoResponse.getData().getUserStoreConfigView() != null) {
                String commonStoreDay = assestInfoResponse.getData().getUserStoreConfigView().getCommonStoreDay();
                String renewalDay = assestInfoResponse.getData().getUserStoreConfigView().getRenewalDay();
                String specialStoreDay = assestInfoResponse.getData().getUserStoreConfigView().getSpecialStoreDay();

                // If a stored list is empty, the server's full list of options is used in its
                // place, so the spinner is not left empty. The special storage list falls back to
                // the same store day list.
                if (StringUtil.isNullOrEmpty(commonStoreDay)) {
                    commonStoreDay = assestInfoResponse.getData().getStoreDayList();
                }
                if (StringUtil.isNullOrEmpty(renewalDay)) {
                    renewalDay = assestInfoResponse.getData().getRenewalDayList();
                }
                if (StringUtil.isNullOrEmpty(specialStoreDay)) {
                    specialStoreDay = assestInfoResponse.getData().getStoreDayList();
                }
                // These replace the lists created in onCreate; the spinner listeners index them by
                // position.
                storeDayBeans = JSONObject.parseArray(commonStoreDay, StoreDayBean.class);
                renewalDayBeanList = JSONObject.parseArray(renewalDay, RenewalDayBean.class);
                spaceDayBeans = JSONObject.parseArray(specialStoreDay, StoreDayBean.class);
                List<String> strings = new ArrayList<>();
                // The label is the remark when present, otherwise the day number; for example, an
                // item with day 30 and a null remark shows as "30".
                for (int i = 0; i < storeDayBeans.size(); i++) {
                    if (storeDayBeans.get(i).getRemark() != null) {
                        strings.add(storeDayBeans.get(i).getRemark());
                    } else {
                        strings.add(storeDayBeans.get(i).getDay() + "");
                    }
                }
                // Setting the items replaces the spinner's labels; positions now match
                // storeDayBeans.
                evidencesetLayoutBinding.nomaleStorageSpinner.setItems(strings);
                List<String> strings1 = new ArrayList<>();
                for (int i = 0; i < spaceDayBeans.size(); i++) {
                    if (spaceDayBeans.get(i).getRemark() != null) {
                        strings1.add(spaceDayBeans.get(i).getRemark());
                    } else {
                        strings1.add(spaceDayBeans.get(i).getDay() + "");
                    }
                }
                evidencesetLayoutBinding.spaceStorageSpinner.setItems(strings1);
                List<String> renewalDayStrings = new ArrayList<>();
                for (int i = 0; i < renewalDayBeanList.size(); i++) {
                    if (renewalDayBeanList.get(i).getRemark() != null) {
                        renewalDayStrings.add(renewalDayBeanList.get(i).getRemark());
                    } else {
                        renewalDayStrings.add(renewalDayBeanList.get(i).getDay() + "");
                    }
                }
                evidencesetLayoutBinding.renewalSpinner.setItems(renewalDayStrings);
                //自动续费和到期时间
                autoRenewalFlag = assestInfoResponse.getData().getUserStoreConfigView().getAutoRenewalFlag();
                autoRenewalDay = assestInfoResponse.getData().getUserStoreConfigView().getAutoRenewalDay();
                expiringDay = assestInfoResponse.getData().getUserStoreConfigView().getExpiringDay();
                // setChecked fires the switch's listener only when the state changes, which also
                // sets autoRenewalFlag and the visibility; the explicit setVisibility covers the
                // case where no change fired.
                if (autoRenewalFlag == 1) {
                    evidencesetLayoutBinding.switchRenewalBtn.setChecked(true);
                    evidencesetLayoutBinding.rlAutoEnd.setVisibility(View.VISIBLE);
                } else {
                    evidencesetLayoutBinding.switchRenewalBtn.setChecked(false);
                }
                // Both day fields are filled even when auto renewal is off, so the hidden renewal
                // field still holds the stored value.
                evidencesetLayoutBinding.edAutoRenve.setText(autoRenewalDay + "");
                evidencesetLayoutBinding.edAboutToExpire.setText(expiringDay + "");
                //消息提醒
                receiveNotifyFlag = assestInfoResponse.getData().getUserStoreConfigView().getReceiveNotifyFlag();
                receiveExpiringNotifyFlag = assestInfoResponse.getData().getUserStoreConfigView().getReceiveExpiringNotifyFlag();
                receiveExpiredNotifyFlag = assestInfoResponse.getData().getUserStoreConfigView().getReceiveExpiredNotifyFlag();
                receiveRenewalFailNotifyFlag = assestInfoResponse.getData().getUserStoreConfigView().getReceiveRenewalFailNotifyFlag();
                // The per-event check boxes are only restored while the master switch is on;
                // otherwise they keep their layout state, and that state is what the next save
                // sends.
                if (receiveNotifyFlag == 1) {
                    evidencesetLayoutBinding.switchNoiceBtn.setChecked(true);
                    evidencesetLayoutBinding.linNoice.setVisibility(View.VISIBLE);

                    if (receiveExpiringNotifyFlag == 1) {
                        evidencesetLayoutBinding.checkExpire.setChecked(true);
                    } else {
                        evidencesetLayoutBinding.checkExpire.setChecked(false);
                    }
                    if (receiveExpiredNotifyFlag == 1) {
                        evidencesetLayoutBinding.checkStore.setChecked(true);
                    } else {
                        evidencesetLayoutBinding.checkStore.setChecked(false);
                    }
                    if (receiveRenewalFailNotifyFlag == 1) {
                        evidencesetLayoutBinding.checkAutoFail.setChecked(true);
                    } else {
                        evidencesetLayoutBinding.checkAutoFail.setChecked(false);
                    }
                } else {
                    evidencesetLayoutBinding.switchNoiceBtn.setChecked(false);
                }
                //短信提醒
                smsNotifyFlag = assestInfoResponse.getData().getUserStoreConfigView().getSmsNotifyFlag();
                smsExpiringNotifyFlag = assestInfoResponse.getData().getUserStoreConfigView().getSmsExpiringNotifyFlag();
                smsExpiredNotifyFlag = assestInfoResponse.getData().getUserStoreConfigView().getSmsExpiredNotifyFlag();
                smsRenewalFailNotifyFlag = assestInfoResponse.getData().getUserStoreConfigView().getSmsRenewalFailNotifyFlag();
                // The stored mobile is put into edNoiceMobile only when SMS notification is on.
                notifyMobile = assestInfoResponse.getData().getUserStoreConfigView().getNotifyMobile();
                if (smsNotifyFlag == 1) {
                    evidencesetLayoutBinding.switchMessageBtn.setChecked(true);
                    evidencesetLayoutBinding.relMessage.setVisibility(View.VISIBLE);
                    evidencesetLayoutBinding.linMessageNoice.setVisibility(View.VISIBLE);
                    if (smsExpiringNotifyFlag == 1) {
                        evidencesetLayoutBinding.checkMessageExpire.setChecked(true);
                    } else {
                        evidencesetLayoutBinding.checkMessageExpire.setChecked(false);
                    }
                    if (smsExpiredNotifyFlag == 1) {
                        evidencesetLayoutBinding.checkMessageStore.setChecked(true);
                    } else {
                        evidencesetLayoutBinding.checkMessageStore.setChecked(false);
                    }
                    if (smsRenewalFailNotifyFlag == 1) {
                        evidencesetLayoutBinding.checkMessageAutoFail.setChecked(true);
                    } else {
                        evidencesetLayoutBinding.checkMessageAutoFail.setChecked(false);
                    }
                    // Filled only in the SMS-on branch; otherwise the field keeps its layout text
                    // and is sent as such on save.
                    evidencesetLayoutBinding.edNoiceMobile.setText(notifyMobile);
                } else {
                    evidencesetLayoutBinding.switchMessageBtn.setChecked(false);
                }
                //邮箱提醒
                emailNotifyFlag = assestInfoResponse.getData().getUserStoreConfigView().getEmailNotifyFlag();
                emailExpiringNotifyFlag = assestInfoResponse.getData().getUserStoreConfigView().getEmailExpiringNotifyFlag();
                emailExpiredNotifyFlag = assestInfoResponse.getData().getUserStoreConfigView().getEmailExpiredNotifyFlag();
                emailRenewalFailNotifyFlag = assestInfoResponse.getData().getUserStoreConfigView().getEmailRenewalFailNotifyFlag();
                // Written into edEmail only when email notification is on.
                notifyEmail = assestInfoResponse.getData().getUserStoreConfigView().getNotifyEmail();
                if (emailNotifyFlag == 1) {
                    evidencesetLayoutBinding.switchEmailBtn.setChecked(true);
                    evidencesetLayoutBinding.relEmailNoice.setVisibility(View.VISIBLE);
                    evidencesetLayoutBinding.linEmailNoice.setVisibility(View.VISIBLE);
                    if (emailExpiringNotifyFlag == 1) {
                        evidencesetLayoutBinding.checkEmailExpire.setChecked(true);
                    } else {
                        evidencesetLayoutBinding.checkEmailExpire.setChecked(false);
                    }
                    if (emailExpiredNotifyFlag == 1) {
                        evidencesetLayoutBinding.checkEmailStore.setChecked(true);
                    } else {
                        evidencesetLayoutBinding.checkEmailStore.setChecked(false);
                    }
                    if (emailRenewalFailNotifyFlag == 1) {
                        evidencesetLayoutBinding.checkEmailAutoFail.setChecked(true);
                    } else {
                        evidencesetLayoutBinding.checkEmailAutoFail.setChecked(false);
                    }
                    evidencesetLayoutBinding.edEmail.setText(notifyEmail);
                } else {
                    evidencesetLayoutBinding.switchEmailBtn.setChecked(false);
                }
            } else {
                // With no saved config, only the option lists are loaded; switches and texts keep
                // their layout defaults.
                String storeDayList = assestInfoResponse.getData().getStoreDayList();
                String renewalDayList = assestInfoResponse.getData().getRenewalDayList();

                storeDayBeans = JSONObject.parseArray(storeDayList, StoreDayBean.class);
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < storeDayBeans.size(); i++) {
                    // This branch labels every item with its remark alone, with no day fallback.
                    strings.add(storeDayBeans.get(i).getRemark());
                }
                evidencesetLayoutBinding.nomaleStorageSpinner.setItems(strings);
                List<String> strings1 = new ArrayList<>();
                // The special storage spinner reuses the store day options. addAll appends them to
                // whatever spaceDayBeans already holds, so its positions match only while that
                // list starts empty.
                spaceDayBeans.addAll(storeDayBeans);
                for (int i = 0; i < spaceDayBeans.size(); i++) {
                    strings1.add(spaceDayBeans.get(i).getRemark());
                }
                evidencesetLayoutBinding.spaceStorageSpinner.setItems(strings1);

                // Parsed after the storage spinners; its labels are also remarks only.
                renewalDayBeanList = JSONObject.parseArray(renewalDayList, RenewalDayBean.class);
                List<String> renewalDayStrings = new ArrayList<>();
                for (int i = 0; i < renewalDayBeanList.size(); i++) {
                    renewalDayStrings.add(renewalDayBeanList.get(i).getRemark());
                }
                evidencesetLayoutBinding.renewalSpinner.setItems(renewalDayStrings);
            }
        } else {
            // The server answered, but its retCode was not 0.
            UIUtils.showToast(EvidenceSetActivity.this, "账户信息获取失败");
        }
    }

    @Override
    public void AcquireassetFail(Throwable throwable) {
        UIUtils.showErrorToast(EvidenceSetActivity.this, throwable);
    }
}
