/*
 * Builds the home screen from a data-bound layout and runs the flow from the module lists to the
 * next screen. It reads the user id and scode from shared preferences and copies settings into
 * SeverConfig statics. It then asks HomeViewModel for usable modules, and the public init methods
 * fill either a three-column grid or a business list. A click on a grid item may pass through a
 * face check and an asset check in createMetterRequest before HomeViewModel.clickItem runs. That
 * check uses asset fields that callAssestInfo fills when its response arrives. Activity results
 * and a local broadcast pass evidence data back to the view model.
 */
package com.brinenor.aenterprise.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.HomeAdapter;
import com.brinenor.aenterprise.adapter.MainCDBAdapter;
import com.brinenor.aenterprise.base.BaseFragment;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.HomeDisplaysBean;
import com.brinenor.aenterprise.bean.UsableModelBean;
import com.brinenor.aenterprise.bean.ZFYISRecordingbean;
import com.brinenor.aenterprise.databinding.HomeFragmentBinding;
import com.brinenor.aenterprise.listener.CallAssestInfoInterface;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.listener.OnSelectListener;
import com.brinenor.aenterprise.newlinkface.FaceLiveMainActivity;
import com.brinenor.aenterprise.ui.forensics.YDH5Activity;
import com.brinenor.aenterprise.ui.model.ZFYModel;
import com.brinenor.aenterprise.ui.request.UsableModeRequest;
import com.brinenor.aenterprise.ui.response.AssestInfoResponse;
import com.brinenor.aenterprise.ui.response.GetZFYISRecordingReponse;
import com.brinenor.aenterprise.ui.response.VerifyPersonFaceResopnse;
import com.brinenor.aenterprise.ui.shopping.ShoppingCreateActivity;
import com.brinenor.aenterprise.ui.testament.WillRecordingNoticeActivity;
import com.brinenor.aenterprise.ui.userinformation.EvidenceSetActivity;
import com.brinenor.aenterprise.ui.userinformation.SettingActivity;
import com.brinenor.aenterprise.ui.viewmodel.HomeViewModel;
import com.brinenor.aenterprise.util.AssestInfoUtil;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.util.YYQZAuthorization;
import com.brinenor.aenterprise.view.OfflineDialog;
import com.brinenor.aenterprise.view.SelfDialog;
import com.brinenor.aenterprise.view.TestamentONlineDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class HomeFragment extends BaseFragment implements OnSelectListener, CallAssestInfoInterface, WillRecordingNoticeActivity.OnSeflWillNoticeListener {

    /**
     * Used both as the request code for the evidence screen and as one of the result codes that
     * screen can return.
     */
    private static final int EVIDENCE_INFO = 10011;
    /**
     * Request code for the screen-capture permission result. A positive result leads to
     * registering the receiver and starting the capture flow.
     */
    private static final int RECORD_REQUEST_CODE = 101;
    /**
     * Registered only in onActivityResult after capture permission is granted. It unregisters
     * itself on its first broadcast, and onDestroy unregisters it again.
     */
    private YYQZReceiver myParticularsReceiver;
    /**
     * Parsed from the "uid" preference, which defaults to "0". A stored value that is not an
     * integer makes parseInt throw in onCreateView.
     */
    private int uid;
    public HomeFragmentBinding homeFragmentBinding;
    public HomeAdapter homeAdapter;
    public HomeViewModel homeViewModel;
    public ArrayList<HomeDisplaysBean> homeDateList;
    /**
     * The item last chosen. clickitem and seflWillNotice read it, so it must be set before either
     * runs.
     */
    public HomeDisplaysBean homeDisplaysBean;
    public ArrayList<UsableModelBean> cdlist;
    private String scode;
    /**
     * wgshBQUsableJson keeps the last non-empty value given to initHomeBeanList. moudleType takes
     * fmAppId from the clicked item's module detail.
     */
    private String wgshBQUsableJson, moudleType;
    /**
     * Replaced only when a non-null value arrives. A later null hides the section but keeps the
     * old value.
     */
    private HomeDisplaysBean yzgzDetail;
    /**
     * Filled by callAssestInfo. assesttype starts as "1", so until asset info arrives the
     * non-new-pay branch of createMetterRequest lets every click through.
     */
    private String assestinfo, strdhlystutas, assesttype = "1";
    /**
     * Static so that the static getAsseet can reach it. Each onCreateView replaces both static
     * fields, so they point at the most recently created fragment's objects.
     */
    private static AssestInfoUtil assestInfoUtil;
    private static MainCDBAdapter cdbAdapter;
    private ZFYModel zfyModel;


    public long soundsStartTime;//录音开始时间

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        homeViewModel = new HomeViewModel(this);
        homeDateList = new ArrayList<>();
        cdlist = new ArrayList<>();
        // Parses the stored user id. A value that is not an integer makes parseInt throw here.
        uid = Integer.parseInt(SharedPreferencesUtils.getParam(getContext(), "uid", "0").toString());
        zfyModel = new ZFYModel(getActivity(), uid);
        scode = SharedPreferencesUtils.getParam(getActivity(), "scode", "").toString();
        SeverConfig.SCODE = scode;
        // True only for the three listed notary codes. This flag picks the branch taken in
        // createMetterRequest.
        SeverConfig.isNewPay = (("PT".equals(SeverConfig.notary_code) || "NBCXGZ".equals(SeverConfig.notary_code)
                || "YIWUGZ".equals(SeverConfig.notary_code)));
        homeFragmentBinding.notaryname.setText(SeverConfig.NOTARY_NAME);
        // certificationState may hide both lists. The scode branch below runs after it and makes
        // one list visible again, so the list choice overrides the audit state.
        certificationState(SeverConfig.verifyStatus);
        cdbAdapter = new MainCDBAdapter(getActivity());
        homeFragmentBinding.rvBusinessCd.setAdapter(cdbAdapter);
        myParticularsReceiver = new YYQZReceiver();
        // Registers this fragment as SettingActivity's static listener, so a scode chosen there
        // reaches OnSelectClick.
        SettingActivity.setSelectListener(this);
        assestInfoUtil = new AssestInfoUtil(getActivity(), uid);
        // Registers this fragment as the asset callback before the fetch queued below, so the
        // response has a receiver.
        assestInfoUtil.callAssestinfo(this);
        WillRecordingNoticeActivity.setOnSeflWillNoticeListener(this);
        // A "CDHT" scode shows the business list (rvBusinessCd). Any other scode shows the module
        // grid.
        if ("CDHT".equals(scode)) {
            homeFragmentBinding.recyclerView.setVisibility(View.GONE);
            homeFragmentBinding.rvBusinessCd.setVisibility(View.VISIBLE);
        } else {
            homeFragmentBinding.recyclerView.setVisibility(View.VISIBLE);
            homeFragmentBinding.rvBusinessCd.setVisibility(View.GONE);
        }
        // onCreateView already runs on the main thread, so runOnUiThread runs this block at once.
        // It fires the module request, the recording check and the asset fetch.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UsableModeRequest usableModeRequest = new UsableModeRequest(1, 20, uid, scode);
                homeViewModel.getUsableModel(usableModeRequest);
                getRecording();
                assestInfoUtil.getAssestInfo();
            }
        });
        homeFragmentBinding.appset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
        });

        //个人网购保全
        homeFragmentBinding.tvWgshbq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestamentONlineDialog testamentONlineDialog = new TestamentONlineDialog(getContext());
                testamentONlineDialog.setForMySelfOnclickListener(new TestamentONlineDialog.onForMySelfOnclickListener() {
                    @Override
                    public void onForMySelfClick() {
                        testamentONlineDialog.dismiss();
                        // Only the self path copies yzgzDetail into the selection. The other path
                        // keeps whatever was selected before.
                        homeDisplaysBean = yzgzDetail;
                        Intent intent = new Intent(getActivity(), ShoppingCreateActivity.class);
                        intent.putExtra("flag", "0");
                        intent.putExtra("wgshBQUsableJson", wgshBQUsableJson);
                        startActivity(intent);
                    }
                });
                testamentONlineDialog.setForOtherclickListener(new TestamentONlineDialog.onForOtherclickListener() {
                    @Override
                    public void onForOtherClick() {
                        testamentONlineDialog.dismiss();
                        Intent intent = new Intent(getActivity(), ShoppingCreateActivity.class);
                        intent.putExtra("flag", "1");
                        intent.putExtra("wgshBQUsableJson", wgshBQUsableJson);
                        startActivity(intent);
                    }
                });
                testamentONlineDialog.show();
                testamentONlineDialog.setCanceledOnTouchOutside(true);
            }
        });
        //在线录制
        homeFragmentBinding.relOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestamentONlineDialog testamentONlineDialog = new TestamentONlineDialog(getContext());
                testamentONlineDialog.setForMySelfOnclickListener(new TestamentONlineDialog.onForMySelfOnclickListener() {
                    @Override
                    public void onForMySelfClick() {
                        testamentONlineDialog.dismiss();
                        // Setting the selection here means that a later seflWillNotice callback
                        // parses yzgzDetail's module detail.
                        homeDisplaysBean = yzgzDetail;
                        Intent intent = new Intent(getActivity(), WillRecordingNoticeActivity.class);
                        intent.putExtra("flag", "0");
                        intent.putExtra("yzgzDetail", yzgzDetail);
                        startActivity(intent);
                    }
                });
                testamentONlineDialog.setForOtherclickListener(new TestamentONlineDialog.onForOtherclickListener() {
                    @Override
                    public void onForOtherClick() {
                        testamentONlineDialog.dismiss();
                        Intent intent = new Intent(getActivity(), WillRecordingNoticeActivity.class);
                        intent.putExtra("flag", "1");
                        intent.putExtra("yzgzDetail", yzgzDetail);
                        startActivity(intent);
                    }
                });
                testamentONlineDialog.show();
                testamentONlineDialog.setCanceledOnTouchOutside(true);
            }
        });
        //线下录制
        homeFragmentBinding.relOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons only dismiss. The dialog just shows the offline message.
                OfflineDialog offlineDialog = new OfflineDialog(getContext());
                offlineDialog.setMessage(getString(R.string.offline));
                offlineDialog.setYesOnclickListener("确定", new OfflineDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        offlineDialog.dismiss();
                    }
                });
                offlineDialog.setNoOnclickListener("取消", new OfflineDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        offlineDialog.dismiss();
                    }
                });
                offlineDialog.show();
                offlineDialog.setCanceledOnTouchOutside(true);
            }
        });
        // The storage-setting prompt is skipped for the "NBYCGZ" notary code. Otherwise it shows
        // while the flag is "0", and both buttons store "1", so it appears at most once.
        if(!"NBYCGZ".equals(SeverConfig.notary_code)) {
            if ("0".equals(SharedPreferencesUtils.getParam(getActivity(), "evidenceSetFlag", "0").toString())) {
                SelfDialog selfDialog2 = new SelfDialog(getActivity());
                selfDialog2.setTitle("提示");
                selfDialog2.setMessage("请先完成存储期限和提醒设置");
                selfDialog2.setYesOnclickListener("前往设置", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog2.dismiss();
                        // The flag is saved before navigating, so returning without finishing the
                        // setup does not prompt again.
                        SharedPreferencesUtils.setParam(getActivity(), "evidenceSetFlag", "1");
                        getActivity().startActivity(new Intent(getActivity(), EvidenceSetActivity.class));
                    }
                });
                selfDialog2.setNoOnclickListener("关闭", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog2.dismiss();
                        SharedPreferencesUtils.setParam(getActivity(), "evidenceSetFlag", "1");
                    }
                });
                selfDialog2.show();
            }
        }
        return homeFragmentBinding.getRoot();
    }

    /**
     * Copies the given list into this fragment's own list and hides the two grid-only sections. A
     * business-list tap goes straight to clickCDHTItem, with no face or asset check.
     */
    public void initHomeBeanCDList(List<UsableModelBean> cdlist) {
        this.cdlist.clear();
        this.cdlist.addAll(cdlist);
        homeFragmentBinding.relWgshbq.setVisibility(View.GONE);
        homeFragmentBinding.linYzgz.setVisibility(View.GONE);
        cdbAdapter.setData(this.cdlist);
        cdbAdapter.notifyDataSetChanged();
        // Replaces any listener set by an earlier call.
        homeFragmentBinding.rvBusinessCd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UsableModelBean item = (UsableModelBean) adapterView.getItemAtPosition(i);
                homeViewModel.clickCDHTItem(item);
            }
        });
    }

    /**
     * Shows or hides the yzgzDetail and online-shopping sections based on the arguments. It then
     * rebuilds the grid with a new adapter on every call and sets up the click path for its items.
     */
    public void initHomeBeanList(ArrayList<HomeDisplaysBean> strings, HomeDisplaysBean yzgzDetail, String wgshBQUsableJson) {
        if (yzgzDetail != null) {
            this.yzgzDetail = yzgzDetail;
            homeFragmentBinding.linYzgz.setVisibility(View.VISIBLE);
        } else {
            homeFragmentBinding.linYzgz.setVisibility(View.GONE);
        }
        if (StringUtil.isNullOrEmpty(wgshBQUsableJson)) {
            homeFragmentBinding.relWgshbq.setVisibility(View.GONE);
        } else {
            this.wgshBQUsableJson = wgshBQUsableJson;
            homeFragmentBinding.relWgshbq.setVisibility(View.VISIBLE);
        }
        homeDateList.clear();
        homeDateList.addAll(strings);
        homeAdapter = new HomeAdapter(getActivity());
        homeFragmentBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        homeAdapter.replaceData(homeDateList);
        homeFragmentBinding.recyclerView.setAdapter(homeAdapter);
        homeAdapter.notifyDataSetChanged();
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes a tap by module type. "WPFW" opens YDH5Activity directly. "SQGZGZ" first
                // starts face capture, whose result arrives as request 10041. Any other type goes
                // to createMetterRequest unless SeverConfig.windowsIsShow is set, in which case
                // only a dialog appears.
                homeDisplaysBean = (HomeDisplaysBean) adapter.getItem(position);
                if ("WPFW".equals(homeDisplaysBean.getMoudletType())) {
                    Intent intentyd = new Intent(getActivity(), YDH5Activity.class);
                    startActivity(intentyd);
                } else {
                    // The module detail must be JSON that parses to a non-null bean, because
                    // getFmAppId is called on the result.
                    UsableModelBean model = JSON.parseObject(homeDisplaysBean.getMoudleDetail(), UsableModelBean.class);
                    moudleType = model.getFmAppId();
                    if ("SQGZGZ".equals(homeDisplaysBean.getMoudletType())) {
                        Intent intentfacelive = new Intent(getActivity(), FaceLiveMainActivity.class);
                        intentfacelive.putExtra("type", "1");
                        startActivityForResult(intentfacelive, 10041);
                    } else {
                        if (SeverConfig.windowsIsShow) {
                            UIUtils.showMsgDialog(getActivity(), "应用取证正在使用悬浮窗功能，如需使用请先关闭应用取证。", "");
                        } else {
                            createMetterRequest();
                        }
                    }
                }
            }
        });

    }

    /**
     * Two status codes show the audit banner and hide both lists. A third code also sets the
     * refusal image, red text and the button. Any other code hides the banner.
     */
    private void certificationState(String status) {
        if ("115001".equals(status) || "115002".equals(status)) {
            homeFragmentBinding.linCompanyIsaudithome.setVisibility(View.VISIBLE);
            homeFragmentBinding.recyclerView.setVisibility(View.GONE);
            homeFragmentBinding.rvBusinessCd.setVisibility(View.GONE);
        } else if ("115005".equals(status)) {
            homeFragmentBinding.linCompanyIsaudithome.setVisibility(View.VISIBLE);
            homeFragmentBinding.companyIsaudithome.imgaudit.setImageResource(R.mipmap.ic_refuse);
            homeFragmentBinding.companyIsaudithome.auditmsg.setText("审核未通过，请修改资料后重新提交。");
            homeFragmentBinding.companyIsaudithome.auditmsg.setTextColor(getResources().getColor(R.color.redcolor));
            homeFragmentBinding.companyIsaudithome.btnAuthion.setVisibility(View.VISIBLE);
            homeFragmentBinding.recyclerView.setVisibility(View.GONE);
            homeFragmentBinding.rvBusinessCd.setVisibility(View.GONE);
        } else {
            homeFragmentBinding.linCompanyIsaudithome.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results from the evidence screen. A result equal to EVIDENCE_INFO parses the
        // forensic id from the JSON. 10013 sends only the id with empty JSON. 10014 sends both
        // extras as given. 10012 does nothing. These branches expect data to be non-null.
        if (requestCode == EVIDENCE_INFO && resultCode == EVIDENCE_INFO) {
            String json = data.getStringExtra("matterjson");
            String strforensicId = JSON.parseObject(json, EvidenceTimebean.class).getStrforensicId();
            homeViewModel.enterIntoMatterInfo(json, strforensicId);
        } else if (requestCode == EVIDENCE_INFO && resultCode == 10013) {
            String strforensicId = data.getStringExtra("forensicId");
            homeViewModel.enterIntoMatterInfo("", strforensicId);
        } else if (requestCode == EVIDENCE_INFO && resultCode == 10014) {
            String json = data.getStringExtra("matterjson");
            String strforensicId = data.getStringExtra("forensicId");
            homeViewModel.enterIntoMatterInfo(json, strforensicId);
        } else if (requestCode == EVIDENCE_INFO && resultCode == 10012) {
        } else if (requestCode == 10041) {
            if (data != null) {
                // The captured face path is sent with SeverConfig.PersionDID for verification, and
                // the outcome comes back through verifyPersonFaceSuccess.
                String imgUrl = data.getExtras().getString("facePath");
                File imgfile = new File(imgUrl);
                homeViewModel.verifyPersonFace(imgUrl, SeverConfig.PersionDID);
            }
        } else if (requestCode == RECORD_REQUEST_CODE) {
            // -1 is Activity.RESULT_OK. The receiver is registered before intoYYQZ starts, so a
            // broadcast sent during that flow is not missed.
            if (resultCode == -1) {
                if (!YYQZAuthorization.checkOp(getActivity(), 26)) {
                    Toast.makeText(getActivity(), "截图和录屏功能需要开启悬浮窗权限", Toast.LENGTH_SHORT).show();
                } else {
                    IntentFilter filter = new IntentFilter("com.boomstack.preparehigh.service");
                    LocalBroadcastManager.getInstance(getContext()).registerReceiver(myParticularsReceiver, filter);
                    homeViewModel.intoYYQZ(resultCode, data);
                }
            }
        }
    }

    /**
     * Only retCode 0 continues to createMetterRequest, which reuses the selection and moudleType
     * set when the item was tapped. A null response shows a generic failure toast.
     */
    public void verifyPersonFaceSuccess(VerifyPersonFaceResopnse verifyPersonFaceResopnse) {
        if (verifyPersonFaceResopnse != null) {
            if (verifyPersonFaceResopnse.getRetCode() == 0) {
                createMetterRequest();
            } else {
                UIUtils.showToast(getActivity(), verifyPersonFaceResopnse.getRetMsg());
            }
        } else {
            UIUtils.showToast(getActivity(), "人脸验证失败");
        }
    }

    /**
     * Decides whether the tapped module may open. With new pay, needPayAccount true shows account
     * info instead of opening. In the older mode, asset type "1" or "2" always passes. Any other
     * type needs asset status "1". For example, type "3" with status "0" does nothing and shows no
     * message.
     */
    private void createMetterRequest() {
        if (SeverConfig.isNewPay) {
            if (SeverConfig.needPayAccount) {
                UIUtils.showAccountInfo(getActivity(), SeverConfig.isManager, strdhlystutas, assestinfo);
            } else {
                clickitem(moudleType);
            }
        } else {
            // 资产类型为 1 或 2 时不再校验资产状态
            if ("1".equals(assesttype) || "2".equals(assesttype)) {
                clickitem(moudleType);
            } else {
                if ("1".equals(assestinfo)) {
                    clickitem(moudleType);
                }
            }
        }
    }

    /**
     * The argument is not read. The view model gets the fragment's current selection.
     */
    private void clickitem(String moudleType) {
        homeViewModel.clickItem(homeDisplaysBean);
    }


    @Override
    public void OnSelectClick(String scode) {
        SeverConfig.SCODE = scode;
        if ("CDHT".equals(scode)) {
            homeFragmentBinding.recyclerView.setVisibility(View.GONE);
            homeFragmentBinding.rvBusinessCd.setVisibility(View.VISIBLE);
        } else {
            homeFragmentBinding.recyclerView.setVisibility(View.VISIBLE);
            homeFragmentBinding.rvBusinessCd.setVisibility(View.GONE);
        }
        UsableModeRequest usableModeRequest = new UsableModeRequest(1, 20, uid, scode);
        homeViewModel.getUsableModel(usableModeRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // LocalBroadcastManager ignores a receiver that is not registered, which is the case after
        // its first broadcast or when permission was never granted.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(myParticularsReceiver);
        super.onDestroy();
    }

    /**
     * Uses the static field, so it refreshes the asset info of the last created fragment. It
     * throws if no fragment has been created yet.
     */
    public static void getAsseet() {
        assestInfoUtil.getAssestInfo();
    }

    @Override
    public void callAssestInfo(AssestInfoResponse assestInfoResponse) {
        // A response without data leaves all asset fields and SeverConfig values unchanged.
        // getRecordAsset must be non-null when data is present.
        if (assestInfoResponse.getData() != null) {
            assestinfo = assestInfoResponse.getData().getStatus();
            strdhlystutas = assestInfoResponse.getData().getRecordAsset().getStatus();
            assesttype = assestInfoResponse.getData().getType();
            // BigDecimal.compareTo returns exactly 1 when greater, so only a positive balance
            // clears needPayAccount. For example, 0.00 compares as 0 and sets it true.
            if (assestInfoResponse.getData().getAvailableAsset().compareTo(BigDecimal.ZERO) == 1) {
                SeverConfig.needPayAccount = false;
            } else {
                SeverConfig.needPayAccount = true;
            }
            // The stored day lists are replaced only by non-empty values, so an empty response
            // keeps the earlier lists.
            if (!StringUtil.isNullOrEmpty(assestInfoResponse.getData().getStoreDayList())) {
                SeverConfig.storeDayList = assestInfoResponse.getData().getStoreDayList();
            }
            if (!StringUtil.isNullOrEmpty(assestInfoResponse.getData().getRenewalDayList())) {
                SeverConfig.renewalDayList = assestInfoResponse.getData().getRenewalDayList();
            }
        }
    }

    @Override
    public void seflWillNotice() {
        UsableModelBean model = JSON.parseObject(homeDisplaysBean.getMoudleDetail(), UsableModelBean.class);
        clickitem(model.getFmAppId());
    }


    /**
     * When the server reports a non-empty list, loads the first local record for this uid and
     * hands it to startinstrument. Database errors are only printed, and load failures are
     * ignored.
     */
    private void getRecording() {
        zfyModel.getZFYStutas(new LoadDataListener<GetZFYISRecordingReponse>() {
            @Override
            public void loadSuccess(GetZFYISRecordingReponse reponse) {
                try {
                    if (reponse.getData() != null && reponse.getData().size() > 0) {
                        ZFYISRecordingbean zfyisRecordingbean = BaseApplication.dbManager.selector(ZFYISRecordingbean.class).where("userId", "=", String.valueOf(uid)).findFirst();
                        if (zfyisRecordingbean != null) {
                            zfyModel.startinstrument(zfyisRecordingbean);
                        }
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void loadFailure(String msg) {
            }
        });

    }

    /**
     * Handles one result per registration by unregistering itself first. It then parses the
     * forensic id from the "json" extra and opens the matter info.
     */
    class YYQZReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(myParticularsReceiver);
            String json = intent.getStringExtra("json");
            boolean isBDCSign = intent.getBooleanExtra("bdcSign", false);
            String strforensicId = JSON.parseObject(json, EvidenceTimebean.class).getStrforensicId();
            homeViewModel.enterIntoMatterInfo(json, strforensicId);
        }
    }
}
