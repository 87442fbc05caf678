/*
 * Builds the home screen's list of evidence tiles and runs the action behind each tile, calling
 * back into the HomeFragment it was built for. Loading has two stages: getUsableModeList fetches
 * the released models, then getModeDetail sends one detail request per model. Each detail answer,
 * success or failure, bumps modleForCount, and publishIfAllAnswered hands the tiles to the
 * fragment once the count equals the model count. A click runs clickItem, which copies the tile's
 * model into shared fields that creatMatterRequest, startyyqz, goToAskerList and intoDetail read
 * later, so a click must come before an order is created. After an order is created, the reply's
 * forensicId, fmAppId and the stored type choose which screen or service starts next.
 */
package com.brinenor.aenterprise.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.AskVedioTransferBean;
import com.brinenor.aenterprise.bean.BusinessModel;
import com.brinenor.aenterprise.bean.Evidence;
import com.brinenor.aenterprise.bean.HomeDisplaysBean;
import com.brinenor.aenterprise.bean.ToolConfig;
import com.brinenor.aenterprise.bean.UsableModelBean;
import com.brinenor.aenterprise.bean.ZFYISRecordingbean;
import com.brinenor.aenterprise.listener.CloseZFYFloatInterface;
import com.brinenor.aenterprise.listener.LoadDataListener;
import com.brinenor.aenterprise.ui.autoloan.CreateBusinessActivity;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.forensics.ApplyForMobileActivity;
import com.brinenor.aenterprise.ui.forensics.CamearVideoActivity;
import com.brinenor.aenterprise.ui.forensics.CameraOptimizeActivity;
import com.brinenor.aenterprise.ui.forensics.LiveingRecording;
import com.brinenor.aenterprise.ui.forensics.ScreenRecordActivity;
import com.brinenor.aenterprise.ui.forensics.VedioAskListActivity;
import com.brinenor.aenterprise.ui.forensics.screen.ScreenRecordService;
import com.brinenor.aenterprise.ui.fragment.HomeFragment;
import com.brinenor.aenterprise.ui.preoperative.PreoperativeDetailActivity;
import com.brinenor.aenterprise.ui.realestate.RealestateDetailActivity;
import com.brinenor.aenterprise.ui.request.CreateMattersRequest;
import com.brinenor.aenterprise.ui.request.GetavailableRequest;
import com.brinenor.aenterprise.ui.request.ModelInfoRequest;
import com.brinenor.aenterprise.ui.request.UsableModeRequest;
import com.brinenor.aenterprise.ui.response.GetZFYISRecordingReponse;
import com.brinenor.aenterprise.ui.response.GetavailableReponse;
import com.brinenor.aenterprise.ui.response.MattersResponse;
import com.brinenor.aenterprise.ui.response.ModeInfoRespose;
import com.brinenor.aenterprise.ui.response.UsableModeResponse;
import com.brinenor.aenterprise.ui.response.VerifyPersonFaceResopnse;
import com.brinenor.aenterprise.ui.services.CreateMatterService;
import com.brinenor.aenterprise.ui.services.GetavailableServices;
import com.brinenor.aenterprise.ui.services.ModeInfoService;
import com.brinenor.aenterprise.ui.services.UsableModeService;
import com.brinenor.aenterprise.ui.services.VerifyPersonFaceService;
import com.brinenor.aenterprise.ui.testament.TestamentDetailActivity;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.PhoneBroadcasUtils;
import com.brinenor.aenterprise.util.RetrofitMutiPartTool;
import com.brinenor.aenterprise.util.SettingsCompat;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.util.YYQZAuthorization;
import com.brinenor.aenterprise.view.CallNumberPopWindow;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.TelRecoderingDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the call-number popup listener; the constructor registers this instance through a
 * static setter, so the popup reports to whichever HomeModel was built most recently.
 */
public class HomeModel implements CallNumberPopWindow.OnCallYDListener{
    /**
     * resultCode and data hold the screen-capture permission result stored by setYYQZData;
     * startyyqz passes both to getMediaProjection, so they must be stored before an app-evidence
     * order reply arrives.
     */
    private int resultCode;
    private Intent data;//应用取证视频
    private HomeFragment homeFragment;
    /**
     * Model list from the last getUsableModeList reply; its size is the number of detail answers
     * publishIfAllAnswered waits for.
     */
    private ArrayList<UsableModelBean> models;
    /**
     * Tiles gathered across detail replies; cleared only when a new non-empty model list arrives.
     */
    private ArrayList<HomeDisplaysBean> homeDisplaysBeans;
    /**
     * Per-model beans used instead of tiles when SeverConfig.SCODE is CDHT; the fragment receives
     * the growing list after each reply.
     */
    private List<UsableModelBean> usableModelBeansCDlist;
    /**
     * This field and the ones below through xxbqtype hold the current click's context; clickItem
     * or clickCDHTItem fill them, and order creation and the screens it opens read them, so values
     * not set by the current click keep earlier ones.
     */
    private String moudleName;
    private String moudleType;
    private int customerModelId;
    private String fmAppId;
    /**
     * Order id from the most recent successful creatMatterRequest reply; stays 0 until one
     * succeeds.
     */
    private int forensicId;
    private String json;
    private String no;
    private String address;
    private LoadProgressDialog loadProgressDialog;
    private String coustromoudlename;
    private int uid;
    private String name;
    private ZFYModel zfyModel;
    private UsableModelBean emforcementUsable;
    /**
     * Reset to 0 with each new model list and incremented once per detail answer of any kind, so
     * errors still move it toward models.size().
     */
    private int modleForCount = 0;//从服务器获取模型数据次数
    /**
     * Request code used by every startActivityForResult that follows order creation and by
     * goToAskerList; the screen-capture prompt uses 101 instead.
     */
    private int EVIDENCE_INFO = 10011;
    /**
     * True when the clicked tile was the derived WYQZ tile; clickItem maps that tile back to YYQZ,
     * and this flag is forwarded to ScreenRecordActivity.
     */
    private  boolean iswycz;
    private String amount;
    private String optFullName;
    private String xxbqtype;
    private String coagent;//合作方类型
    private BusinessModel model;
    /**
     * Set to empty at the start of each list load and overwritten by each WGSHBQ model's JSON, so
     * only the last such reply is kept.
     */
    private String wgshbqUsableJson;//微公收绑定信息
    private String scode;
    /**
     * Static, set only through callAssestinfo, so every instance shares the same listener.
     */
    private static CloseZFYFloatInterface cloceZFYFloatInstener;
    private PhoneBroadcasUtils phoneBroadcasUtils;
    /**
     * The manager comes from the activity in the constructor; startyyqz turns the stored
     * permission result into the projection held below.
     */
    private MediaProjectionManager projectionManager;
    private MediaProjection mediaProjection;
    private String cmccDeputy;//移动可用副号

    /**
     * Needs an attached fragment, since getActivity() and getContext() are dereferenced at once.
     * The uid preference defaults to "0", so with no stored user parseInt yields 0; a non-numeric
     * stored value throws NumberFormatException.
     */
    public HomeModel(HomeFragment homeFragment){
        this.homeFragment = homeFragment;
        models = new ArrayList<>();
        homeDisplaysBeans = new ArrayList<>();
        usableModelBeansCDlist = new ArrayList<>();
        loadProgressDialog = new LoadProgressDialog(homeFragment.getContext(), R.style.MyDialog);
        scode = SharedPreferencesUtils.getParam(BaseApplication.getContext(),"scode","").toString();//读取scode字段
        uid = Integer.parseInt(SharedPreferencesUtils.getParam(homeFragment.getContext(),"uid","0").toString());
        zfyModel = new ZFYModel(homeFragment.getActivity(),uid);
        phoneBroadcasUtils = new PhoneBroadcasUtils(homeFragment.getActivity());
        projectionManager = (MediaProjectionManager) homeFragment.getActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // Registration goes through a static setter, so calldnormalYD runs on the latest HomeModel
        // built, not on earlier ones.
        CallNumberPopWindow.setcallYDListener(this);
    }


    /**
     * 应用取证回调
     * @param resultCode
     * @param data
     */
    public void setYYQZData(int resultCode,Intent data){
        // Only stores the values; startyyqz consumes them later when it builds the
        // MediaProjection, so this must run before the app-evidence order reply arrives.
        this.resultCode = resultCode;
        this.data = data;
    }


    /**
     * 获取可用模型列表
     */
    public void getUsableModeList(UsableModeRequest usableModeRequest){
        // Asynchronous; Retrofit on Android delivers the callback on the main thread, so the list
        // and tile fields are touched from one thread.
        OkHttpUtils.getJsonInstance().create(UsableModeService.class).getReleasedModelList(usableModeRequest).enqueue(new Callback<UsableModeResponse>() {
            @Override
            public void onResponse(Call<UsableModeResponse> call, Response<UsableModeResponse> response) {
                // A null body covers non-2xx replies; the error text from StringUtil.printErrorLog
                // is shown as a toast and nothing is reset.
                if (response.body()!=null) {
                    // Counter and WGSHBQ binding are reset before any detail request goes out, so
                    // the new round starts counting from zero.
                    wgshbqUsableJson = "";//微公收绑定信息初始化
                    modleForCount = 0;
                    // The new list's size becomes the target that publishIfAllAnswered compares
                    // modleForCount with.
                    models = response.body().getData();
                    if (models.size()>0) {
                        // Tiles are cleared only when at least one model came back; an empty list
                        // leaves earlier tiles in place and only shows a toast.
                        homeDisplaysBeans.clear();
                        usableModelBeansCDlist.clear();
                        // All detail requests are in flight at once and replies may arrive in any
                        // order, so tile order follows reply order rather than list order.
                        for (int i = 0; i < models.size(); i++) {
                            int customerModelId = models.get(i).getCustomerModelId();
                            // The uid is re-read from preferences with an empty default for each
                            // request, so parseInt needs a stored numeric uid here.
                            int parseInt = Integer.parseInt(SharedPreferencesUtils.getParam(BaseApplication.getContext(),"uid","").toString());
                            ModelInfoRequest modelInfoRequest = new ModelInfoRequest(customerModelId,parseInt);
                            getModeDetail(modelInfoRequest);
                        }
                    } else {
                        UIUtils.showToast(homeFragment.getActivity(), "暂未配置模型");
                    }
                } else {
                    String s = StringUtil.printErrorLog(response);
                    UIUtils.showToast(homeFragment.getActivity(),s);
                }
            }

            @Override
            public void onFailure(Call<UsableModeResponse> call, Throwable t) {
                // A transport failure of the list call shows the error and leaves existing tiles
                // and the counter untouched.
                UIUtils.showErrorToast(homeFragment.getActivity(), t);
            }
        });
    }

    /**
     * 获取模型详细信息
     */
    public void getModeDetail(ModelInfoRequest modelInfoRequest){
        OkHttpUtils.getJsonInstance().create(ModeInfoService.class).getModeDetail(modelInfoRequest).enqueue(new Callback<ModeInfoRespose>() {
            @Override
            public void onResponse(Call<ModeInfoRespose> call, Response<ModeInfoRespose> response) {
                if (response.body() !=  null) {
                    // Counted before any parsing, so a reply counts as answered even when it
                    // produces no tile.
                    modleForCount++;
                    ModeInfoRespose modeInfoRespose = response.body();
                    // An empty predefineModel skips tile building and shows a toast, but still
                    // reaches the publish check.
                    if (!"".equals(modeInfoRespose.getPredefineModel())) {
                        UsableModelBean modelBean = setUsablemoudleData(modeInfoRespose);
                        // The whole bean is serialized once and stored in each tile's detail;
                        // clickItem parses it back into a UsableModelBean.
                        String modelBeanJsonString = JSONObject.toJSONString(modelBean);
                        // predefineModel is itself JSON for the business model; its appid and
                        // evidence list decide which tiles are made.
                        BusinessModel businessModel = JSON.parseObject(modelBean.getPredefineModel(), BusinessModel.class);
                        List<Evidence> evidences = businessModel.getEvidences();
                        // A model with no evidence list adds no tile but still reaches the publish
                        // check below.
                        if (evidences != null ) {
                            String appid = businessModel.getAppid();
                            // Per appid: WGSHBQ yields no tile and only stores its JSON; XXBQQZ
                            // yields one fixed tile; GDDHLY and GGZYJY yield none; any other appid
                            // yields tiles per evidence.
                            if ("WGSHBQ".equals(appid)) {
                                wgshbqUsableJson = modelBeanJsonString;//绑定下来
                            } else if ("XXBQQZ".equals(appid)){//添加线下保全取证
                                HomeDisplaysBean homeDisplaysBean = new HomeDisplaysBean();
                                String moudleTypeString = "线下保全取证";
                                homeDisplaysBean.setMoudleInfo(moudleTypeString);
                                homeDisplaysBean.setMoudleName(moudleTypeString);
                                String moudleType = "XXBQQZ";
                                homeDisplaysBean.setMoudletType(moudleType);
                                homeDisplaysBean.setMoudleDetail(modelBeanJsonString);
                                homeDisplaysBeans.add(homeDisplaysBean);
                            } else if ("GDDHLY".equals(appid) || "GGZYJY".equals(appid)) {
                                //这两类模型不在首页展示

                            } else {
                                // Each evidence type other than SPJDQZ becomes one tile, a ZFY
                                // type also sets the global WhetherHavaZFY flag, and a YYQZ type
                                // adds a second WYQZ tile. Example: evidences PZ, YYQZ, SPJDQZ
                                // give three tiles, PZ, YYQZ and WYQZ.
                                for (int i = 0; i < evidences.size(); i++) {
                                    String type = businessModel.getEvidences().get(i).getType();
                                     String purpose = businessModel.getEvidences().get(i).getPurpose();
                                     String name = businessModel.getEvidences().get(i).getName();
                                    if ("ZFY".equals(type)) {
                                        // Only set to true here; nothing in this class resets it.
                                        SeverConfig.WhetherHavaZFY = true;
                                    }
                                    if (!"SPJDQZ".equals(type)) {
                                        HomeDisplaysBean homeDisplaysBean = new HomeDisplaysBean();
                                        homeDisplaysBean.setMoudleInfo(purpose);
                                        homeDisplaysBean.setMoudleName(name);
                                        homeDisplaysBean.setMoudletType(type);
                                        homeDisplaysBean.setMoudleDetail(modelBeanJsonString);
                                        homeDisplaysBeans.add(homeDisplaysBean);
                                    }
                                    if ("YYQZ".equals(type)) {
                                        HomeDisplaysBean homeDisplaysBean = new HomeDisplaysBean();
                                        String moudleTypeString = "一键固化网页证据";
                                        homeDisplaysBean.setMoudleInfo(moudleTypeString);
                                        String moudleName = "网页取证";
                                        homeDisplaysBean.setMoudleName(moudleName);
                                        String moudleType = "WYQZ";
                                        homeDisplaysBean.setMoudletType(moudleType);
                                        homeDisplaysBean.setMoudleDetail(modelBeanJsonString);
                                        homeDisplaysBeans.add(homeDisplaysBean);
                                    }
                                }
                            }
                        }
                        // Under the CDHT code the raw beans go to the fragment after every reply
                        // instead of waiting for all answers; publishIfAllAnswered would not act
                        // for this code anyway.
                        if ("CDHT".equals(SeverConfig.SCODE)){//成都合同定制
                            usableModelBeansCDlist.add(modelBean);
                            homeFragment.initHomeBeanCDList(usableModelBeansCDlist);
                        } else {
                            publishIfAllAnswered();
                        }
                } else {
                        String s= "模型获取失败";
                        UIUtils.showToast(homeFragment.getContext(),s);
                        publishIfAllAnswered();
                    }
                } else {
                    // Null-body replies are counted too; without this the list would never be
                    // published after a single error reply.
                    modleForCount++;
                    String s = StringUtil.printErrorLog(response);
                    UIUtils.showToast(homeFragment.getActivity(),s);
                    publishIfAllAnswered();
                }
            }

            @Override
            public void onFailure(Call<ModeInfoRespose> call, Throwable t) {
                // Transport failures count as answered too, and may complete the list.
                modleForCount++;
                publishIfAllAnswered();
            }
        });
    }

    private void publishIfAllAnswered() {
        // Runs after every answer; it acts only for non-CDHT codes and only once the count has
        // reached the size of the current list.
        if (!"CDHT".equals(SeverConfig.SCODE) && modleForCount == models.size()) {//如果全部返回可用模型数据
            HomeDisplaysBean yzspbqHomeDisplayBean = null;
            // Pulls the YZSPBQ tile out of the list so the fragment can show it on its own; it is
            // passed beside the other tiles, or null when no such tile exists.
            for (int i = 0; i < homeDisplaysBeans.size(); i++) {//单独抽出遗赠视频保全
                if ("YZSPBQ".equals(homeDisplaysBeans.get(i).getMoudletType())) {
                    yzspbqHomeDisplayBean = homeDisplaysBeans.get(i);
                    homeDisplaysBeans.remove(i);
                }
            }
            // wgshbqUsableJson stays empty unless a WGSHBQ model replied in this round.
            homeFragment.initHomeBeanList(homeDisplaysBeans, yzspbqHomeDisplayBean, wgshbqUsableJson);//通知更新列表
        }
    }

    /**
     * 设置可用模型数据
     */
    public UsableModelBean setUsablemoudleData(ModeInfoRespose modeInfoRespose){
        // Copies the detail reply field by field and adds the uid from preferences as userId; the
        // bean is what tiles carry as JSON.
        String userId = SharedPreferencesUtils.getParam(BaseApplication.getContext(),"uid","").toString();
        UsableModelBean modelBean = new UsableModelBean();
        modelBean.setAppstyle(modeInfoRespose.getAppstyle());
        modelBean.setCrtTime(modeInfoRespose.getCrtTime());
        modelBean.setCustomerId(modeInfoRespose.getCustomerId());
        modelBean.setCustomerModelId(modeInfoRespose.getCustomerModelId());
        modelBean.setCustomerName(modeInfoRespose.getCustomerName());
        modelBean.setDeliveryType(modeInfoRespose.getDeliveryType());
        modelBean.setFmAppId(modeInfoRespose.getFmAppId());
        modelBean.setForensicModelId(modeInfoRespose.getForensicModelId());
        modelBean.setModelName(modeInfoRespose.getModelName());
        modelBean.setModelVerNum(modeInfoRespose.getModelVerNum());
        modelBean.setNotary_flg(modeInfoRespose.getNotary_flg());
        // Both sponsor values go through String.valueOf and parseInt, so a value whose string form
        // is not an integer throws NumberFormatException.
        modelBean.setNotary_sponsor(Integer.parseInt(String.valueOf(modeInfoRespose.getNotary_sponsor())));
        modelBean.setNotary_type(modeInfoRespose.getNotary_type());
        modelBean.setNotarystore_flg(modeInfoRespose.getNotarystore_flg());
        modelBean.setNotarystore_sponsor(Integer.parseInt(String.valueOf(modeInfoRespose.getNotarystore_sponsor())));
        modelBean.setPredefineModel(modeInfoRespose.getPredefineModel());
        modelBean.setStatus(modeInfoRespose.getStatus());
        modelBean.setType(modeInfoRespose.getType());
        modelBean.setUserId(userId);
        modelBean.setUseStatus(modeInfoRespose.getUseStatus());
        return modelBean;
    }

    /**
     * 成都合同点击按钮
     */
    public void clickCDHTItem(UsableModelBean usableModelBean){
        // Newlines are stripped before parsing; the stripped JSON is also what
        // CreateBusinessActivity receives as its json extra.
        String defineModel = usableModelBean.getPredefineModel().replaceAll("\n", "");
        BusinessModel usableModel = JSON.parseObject(defineModel, BusinessModel.class);
        // BDCDJ models create an order directly, so the shared fields creatMatterRequest reads are
        // filled first; amount, optFullName and xxbqtype keep values from any earlier click.
        if ("BDCDJ".equals(usableModelBean.getFmAppId())){
            moudleName = usableModelBean.getCustomerName();
            customerModelId = usableModelBean.getCustomerModelId();
            fmAppId = usableModelBean.getFmAppId();
            moudleType = fmAppId;
            json = usableModelBean.getPredefineModel().replaceAll("\n","");
            BusinessModel businessModel = JSON.parseObject(usableModelBean.getPredefineModel(), BusinessModel.class);
            this.no = businessModel.getEntityInfo().getAlias().getNo();
            this.name = businessModel.getEntityInfo().getAlias().getName();
            this.address = businessModel.getEntityInfo().getAlias().getAddress();
            creatMatterRequest();
        } else {
            // Any other model opens CreateBusinessActivity with the model details as extras and
            // creates no order here.
            Intent startBusinessIntent = new Intent(homeFragment.getActivity(), CreateBusinessActivity.class);
            String no = usableModel.getEntityInfo().getAlias().getNo();
            String name = usableModel.getEntityInfo().getAlias().getName();
            String address = usableModel.getEntityInfo().getAlias().getAddress();
            startBusinessIntent.putExtra("uid",uid);
            startBusinessIntent.putExtra("json",defineModel);
            startBusinessIntent.putExtra("customerName",usableModelBean.getCustomerName());
            startBusinessIntent.putExtra("customerId",usableModelBean.getCustomerId());
            startBusinessIntent.putExtra("modelId",usableModelBean.getCustomerModelId());
            startBusinessIntent.putExtra("modelName",usableModelBean.getModelName());
            startBusinessIntent.putExtra("isModify",false);
            startBusinessIntent.putExtra("appstyle",usableModelBean.getAppstyle());
            startBusinessIntent.putExtra("notarystore_flg",usableModelBean.getNotarystore_flg());
            startBusinessIntent.putExtra("notary_flg",usableModelBean.getNotary_flg());
            startBusinessIntent.putExtra("fmAppId",usableModelBean.getFmAppId());
            startBusinessIntent.putExtra("no",no);
            startBusinessIntent.putExtra("name",name);
            startBusinessIntent.putExtra("address",address);
            homeFragment.getActivity().startActivity(startBusinessIntent);
        }
    }


    /**
     * 首页点击执行
     */
    public  void clickItem(HomeDisplaysBean homeDisplaysBean){
        // Marks a click as in progress; each branch that creates no order clears it, and
        // creatMatterRequest's callbacks clear it otherwise.
        isClickItem = true;
        loadProgressDialog.show();
        // The tile's detail JSON is the serialized UsableModelBean built in getModeDetail.
        UsableModelBean usableModelBean = JSON.parseObject(homeDisplaysBean.getMoudleDetail(),UsableModelBean.class);
        moudleName = homeDisplaysBean.getMoudleName();
        moudleType = homeDisplaysBean.getMoudletType();
        customerModelId = usableModelBean.getCustomerModelId();
        fmAppId = usableModelBean.getFmAppId();
        json = usableModelBean.getPredefineModel().replaceAll("\n","");
        // The parsed model is kept in a field; the alias values copied below become the order's
        // fields and the detail screens' extras.
        model = JSON.parseObject(usableModelBean.getPredefineModel(), BusinessModel.class);
        no = model.getEntityInfo().getAlias().getNo();
        name = model.getEntityInfo().getAlias().getName();
        address = model.getEntityInfo().getAlias().getAddress();
        amount = model.getEntityInfo().getAlias().getAmount();
        optFullName = model.getEntityInfo().getAlias().getOptFullName();
        xxbqtype = model.getEntityInfo().getAlias().getType();
        // The derived WYQZ tile runs the same app-evidence flow as YYQZ, with only iswycz
        // differing. Example: tile WYQZ leaves moudleType YYQZ and iswycz true.
        if ("WYQZ".equals(moudleType)){//转化为一键固化网页
            moudleType = "YYQZ";
            iswycz = true;
        } else if ("YYQZ".equals(moudleType)){
            iswycz = false;
        }
        // emforcementUsable and json are later handed to PhoneBroadcasUtils in calldnormalYD.
        emforcementUsable = usableModelBean;
        coustromoudlename = usableModelBean.getModelName();
        // BDCDJ opens the list screen without creating an order. forensicId is whatever the last
        // created order set, and it is 0 if none has been created yet. The progress dialog is
        // dismissed on this branch.
        if ("BDCDJ".equals(fmAppId)){//不动产登记直接展示列表
            isClickItem = false;
            loadProgressDialog.dismiss();
            Intent intent = new Intent(homeFragment.getActivity(), RealestateDetailActivity.class);
            intent.putExtra("forensicId", forensicId);
            intent.putExtra("address", "");
            intent.putExtra("uid", "" + uid);
            intent.putExtra("customerModelId", String.valueOf(customerModelId));
            homeFragment.startActivity(intent);
        }  else if ("YZSPBQ".equals(fmAppId)){
            // YZSPBQ orders use the signed-in user's name and mobile from SeverConfig instead of
            // the model's alias values.
            name = SeverConfig.REL_NAME;
            no = SeverConfig.MOBILE;
            creatMatterRequest();
        } else if ("DHLY".equals(moudleType)){
            // DHLY only shows a notice; no order is created.
            loadProgressDialog.dismiss();
            isClickItem =false;
            UIUtils.showToast(homeFragment.getContext(),"该功能正在升级中...！");
        } else if ("YDLY".equals(moudleType)){
            // YDLY hands off to getAvailableNumber, which shows and dismisses its own progress
            // dialog.
            isClickItem =false;
            loadProgressDialog.dismiss();
            getAvailableNumber();
        } else if ("YYQZ".equals(moudleType)){
            loadProgressDialog.dismiss();
            isClickItem =false;
            // When authorization() returns false, nothing further happens in this branch.
            YYQZAuthorization yyqzAuthorization = new YYQZAuthorization(homeFragment.getActivity());
            if (yyqzAuthorization.authorization()){
                // Both overlay flags are checked so one floating recorder runs at a time: app
                // evidence first, then the recorder-device overlay.
                boolean isShow = SeverConfig.windowsIsZFYShow;
                if (SeverConfig.windowsIsShow){
                    String s = "应用取证正在使用悬浮窗功能，如需使用请先关闭应用取证。";
                    UIUtils.showMsgDialog(homeFragment.getActivity(),s,"");
                } else if (isShow){
                    String s = "执法仪正在使用悬浮窗功能，如需使用请先关闭应用执法仪取证。";
                    UIUtils.showMsgDialog(homeFragment.getActivity(),s,"");
                } else {
                    Intent intent = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The system prompt asks the user for capture permission; its result comes
                        // back to the fragment under request code 101.
                        intent = projectionManager.createScreenCaptureIntent();
                    }
                    homeFragment.startActivityForResult(intent, 101);
                }
            }
        } else if ("SPJDQZ".equals(moudleType)){
            // SPJDQZ and XXBQQZ create an order right away; the reply picks the next screen.
            loadProgressDialog.dismiss();
            creatMatterRequest();
        } else if ("XXBQQZ".equals(moudleType)){//添加线下保全
            loadProgressDialog.dismiss();
            creatMatterRequest();
        }else if ("ZFY".equals(moudleType)){
            loadProgressDialog.dismiss();
            isClickItem =false;
            YYQZAuthorization yyqzAuthorization = new YYQZAuthorization(homeFragment.getActivity());
            if (yyqzAuthorization.authorization()){
                if (SeverConfig.windowsIsShow){
                    String s = "应用取证正在使用悬浮窗功能，如需使用请先关闭应用取证。";
                    UIUtils.showMsgDialog(homeFragment.getActivity(),s,"");
                } else if (!Settings.canDrawOverlays(homeFragment.getActivity())){
                    Activity activity = homeFragment.getActivity();
                    SettingsCompat.windowShowDialog(activity);
                } else {
                    // Asks for the device's recording status first; only data that is present and
                    // non-empty plus a stored record for this uid resumes a recording, and every
                    // other outcome creates a new order.
                    zfyModel.getZFYStutas(new LoadDataListener<GetZFYISRecordingReponse>() {
                        @Override
                        public void loadSuccess(GetZFYISRecordingReponse reponse) {
                            try {
                                if (reponse.getData() != null ){
                                    if (reponse.getData().size() > 0) {
                                        // Looks up the first ZFYISRecordingbean stored for this
                                        // uid; a DbException is caught below and shown as a toast.
                                        ZFYISRecordingbean instrumentIsRecording = BaseApplication.dbManager.selector(ZFYISRecordingbean.class).where("userId", "=", String.valueOf(uid)).findFirst();
                                        if (instrumentIsRecording != null) {
                                            zfyModel.startinstrument(instrumentIsRecording);
                                        } else {
                                            creatMatterRequest();
                                        }
                                    } else {
                                       creatMatterRequest();
                                   }
                                } else {
                                  creatMatterRequest();
                                }
                            } catch (DbException e) {
                                e.printStackTrace();
                                UIUtils.showErrorToast(homeFragment.getActivity(), e);
                            }
                        }

                        @Override
                        public void loadFailure(String msg) {
                            // A status failure only shows the message; the progress dialog was
                            // already dismissed above.
                            UIUtils.showToast(homeFragment.getActivity(), msg);
                        }
                    });
                }
            }
        } else {
            // Any other type, such as PZ, LX or LY, creates an order directly and the reply opens
            // the matching capture screen.
            creatMatterRequest();
        }
     }

    /**
     * 查询可用的电话副号
     */
    public void getAvailableNumber(){
        // Shows the progress dialog itself; both callbacks dismiss it before doing anything else.
        loadProgressDialog.show();
        GetavailableRequest request = new GetavailableRequest(uid);
        OkHttpUtils.getJsonInstance().create(GetavailableServices.class).getavailable(request).enqueue(new Callback<GetavailableReponse>() {
            @Override
            public void onResponse(Call<GetavailableReponse> call, Response<GetavailableReponse> response) {
                loadProgressDialog.dismiss();
                if (response.body() != null){
                    GetavailableReponse usableCallDNumber = response.body();
                    // retCode 0 is success; data then decides the path: present shows the
                    // recording dialog, absent opens ApplyForMobileActivity.
                    if (usableCallDNumber.getRetCode() == 0){
                        if (usableCallDNumber.getData() != null){
                            usableCallDNumber.getData().getPhonex();
                            showPopFormBottom(homeFragment.getView(), homeFragment.getActivity());//显示popwindow
                        }else {
                            Intent intent = new Intent(homeFragment.getActivity(), ApplyForMobileActivity.class);//跳转到申请副号activity
                            // uid is cast to long, so the receiving screen reads it as a long
                            // extra.
                            intent.putExtra("uid",(long) uid);
                            homeFragment.startActivity(intent);
                        }
                    } else {
                        UIUtils.showToast(homeFragment.getActivity(),"获取可用副号失败");
                    }
                } else {
                    UIUtils.showToast(homeFragment.getActivity(),"获取可用副号失败");
                }
            }

            @Override
            public void onFailure(Call<GetavailableReponse> call, Throwable t) {
                loadProgressDialog.dismiss();
                UIUtils.showToast(homeFragment.getActivity(),t.getMessage());
            }
        });
    }

    /**
     *显示 底部弹出窗口
     */
    private void showPopFormBottom( View parentView,Activity activity) {
        // Shown centered over the fragment's root view.
        new TelRecoderingDialog(activity).showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }



    /**
     * 人脸识别
     */
    public void verifyPersonFace(String filePath ,String orderNo,final LoadDataListener<VerifyPersonFaceResopnse> loadDataListener){
        // The message is changed on the shared dialog, and both callbacks dismiss it.
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("验证中");
            // Uploads the file at filePath as the biometricFile part with the order number; only a
            // non-null body reaches the listener, and errors are shown as toasts without calling
            // it.
            OkHttpUtils.getJsonInstance().create(VerifyPersonFaceService.class).verifyPersonFace(RetrofitMutiPartTool.UpLoadFile(filePath,"biometricFile"),orderNo,SeverConfig.faceVerifySource,0L,null).enqueue(new Callback<VerifyPersonFaceResopnse>() {
                @Override
                public void onResponse(Call<VerifyPersonFaceResopnse> call, Response<VerifyPersonFaceResopnse> response) {
                    loadProgressDialog.dismiss();
                if (response.body() == null){
                    String content = StringUtil.printErrorLog(response);
                    UIUtils.showToast(homeFragment.getActivity(),content);
                } else {
                    loadDataListener.loadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<VerifyPersonFaceResopnse> call, Throwable e) {
                loadProgressDialog.dismiss();
                UIUtils.showErrorToast(homeFragment.getActivity(), e);
            }
        });
    }


    /**
     * 生成订单返回的数据
     */
    public  void creatMatterRequest() {
        // Client time in milliseconds, not adjusted by SeverTimeDifference.
        long time = System.currentTimeMillis();
        // Carries the shared click fields, so a click must have filled them; fields the current
        // path did not set keep earlier values.
        CreateMattersRequest request = new CreateMattersRequest(address, amount, optFullName, xxbqtype, customerModelId, moudleName, name, no,
                "", fmAppId, uid, null, scode, time);
        OkHttpUtils.getJsonInstance().create(CreateMatterService.class).createMatter(request).enqueue(new Callback<MattersResponse>() {
            @Override
            public void onResponse(Call<MattersResponse> call, Response<MattersResponse> response) {
                // Both callbacks dismiss the dialog and clear isClickItem, ending the click begun
                // in clickItem.
                loadProgressDialog.dismiss();
                isClickItem = false;
                if (response.body() != null) {
                    MattersResponse mattersResponse = response.body();
                    // Stored in the field so a later BDCDJ click, goToAskerList and intoDetail can
                    // read it.
                    forensicId = mattersResponse.getForensicId();
                    // fmAppId is checked first, so these four apps take the reply before the
                    // evidence type; only when none matches does moudleType pick the capture
                    // screen. Example: fmAppId XXBQQZ opens EvidenceParticularsActivity whatever
                    // moudleType is.
                    if ("BDCDJ".equals(fmAppId)) {
                        Intent intent = new Intent(homeFragment.getActivity(), RealestateDetailActivity.class);
                        intent.putExtra("forensicId", forensicId);
                        intent.putExtra("orderno",response.body().getOrderno());
                        intent.putExtra("address", "");
                        intent.putExtra("uid", "" + uid);
                        intent.putExtra("customerModelId", String.valueOf(customerModelId));
                        homeFragment.startActivity(intent);
                    } else if ("YZSPBQ".equals(fmAppId)){
                        Intent intent = new Intent(homeFragment.getActivity(), TestamentDetailActivity.class);
                        // Takes the id straight from the reply, the same value just stored in
                        // forensicId.
                        intent.putExtra("forensicid", response.body().getForensicId());
                        intent.putExtra("modelName", moudleName);
                        intent.putExtra("reason", "暂无");
                        intent.putExtra("name", name);
                        intent.putExtra("name", SeverConfig.MOBILE);
                        intent.putExtra("customerModelId",customerModelId);
                        homeFragment.startActivity(intent);
                    } else if ("SQGZGZ".equals(fmAppId)){
                        Intent intent = new Intent(homeFragment.getActivity(), PreoperativeDetailActivity.class);
                        intent.putExtra("uid", "" + uid);
                        intent.putExtra("customerModelId", "" + customerModelId);
                        intent.putExtra("forensicId", "" + forensicId);
                        homeFragment.startActivity(intent);
                    } else if ("XXBQQZ".equals(fmAppId)){
                        Intent intent = new Intent(homeFragment.getActivity(), EvidenceParticularsActivity.class);
                        intent.putExtra("modelName", moudleName);
                        intent.putExtra("customerModelId", "" + customerModelId);
                        intent.putExtra("forensicId", "" + forensicId);
                        intent.putExtra("no", no);
                        intent.putExtra("name", name);
                        intent.putExtra("clerkUserName", SeverConfig.REL_NAME);
                        intent.putExtra("address", address);
                        intent.putExtra("amount", amount);
                        intent.putExtra("optFullName", optFullName);
                        intent.putExtra("xxbqtype", xxbqtype);
                        intent.putExtra("uid", "" + uid);
                        homeFragment.startActivity(intent);
                    }

                    else if ("PZ".equals(moudleType)) {
                        // PZ, LX and LY open the photo, video and audio screens for result under
                        // EVIDENCE_INFO with the new order id and the tile name as eType.
                        Intent intent = new Intent(homeFragment.getActivity(), CameraOptimizeActivity.class);
                        intent.putExtra("eType", moudleName);
                        intent.putExtra("forensicId", forensicId);
                        intent.putExtra("ishome",true);
                        homeFragment.startActivityForResult(intent,EVIDENCE_INFO);
                    } else if ("LX".equals(moudleType)) {//录像
                        Intent intent = new Intent(homeFragment.getActivity(), CamearVideoActivity.class);
                        intent.putExtra("eType", moudleName);
                        intent.putExtra("forensicId", forensicId);
                        intent.putExtra("ishome",true);
                        homeFragment.startActivityForResult(intent,EVIDENCE_INFO);
                    } else if ("LY".equals(moudleType)){
                            Intent intent = new Intent(homeFragment.getActivity(), LiveingRecording.class);
                            intent.putExtra("forensicId", forensicId);
                            intent.putExtra("eType", moudleName);
                            intent.putExtra("ishome",true);
                            homeFragment.startActivityForResult(intent,EVIDENCE_INFO);
                    }
                    else if ("ZFY".equals(moudleType)) {//执法仪
                        loadProgressDialog.dismiss();
                        // The new order is given to ZFYModel before it is asked for the device
                        // list.
                        zfyModel.setInitData(forensicId,customerModelId);
                        zfyModel.getZFYList();
                    } else if ("YYQZ".equals(moudleType)) {//应用取证
                        //按服务器时间差计算开始时间
                        long serverTimeDifference = SeverConfig.SeverTimeDifference;
                        long currentTimeMillis = System.currentTimeMillis();
                        // Example: a local time of 1,000,000 ms with a difference of 500 gives a
                        // stamp of 1,000,500, which DateUtils formats for the screen.
                        String startTime = String.valueOf(currentTimeMillis + serverTimeDifference);
                        String startTimeString = DateUtils.stampToDate(startTime);
                        // The recording service is started and given its projection before
                        // ScreenRecordActivity is launched.
                        startyyqz(forensicId);
                        Intent intentR = new Intent(homeFragment.getActivity(), ScreenRecordActivity.class);
                        intentR.putExtra("forensicId", "" + forensicId);
                        intentR.putExtra("isHomeFragment",true);
                        intentR.putExtra("iswycz", iswycz);
                        intentR.putExtra("starttimestring",startTimeString);
                        homeFragment.startActivityForResult(intentR, EVIDENCE_INFO);
                    } else if ("SPJDQZ".equals(moudleType)){//视频示证
                        // coagent is set to NOTARY here and read later by intoDetail.
                        coagent = "NOTARY";
                        String toolSettingJson = "";
                        // With the empty string isNullOrEmpty is true, so the default ToolConfig
                        // of three "on" values is serialized.
                        boolean checked = StringUtil.isNullOrEmpty(toolSettingJson);
                        if (checked){
                            toolSettingJson = JSON.toJSONString(new ToolConfig("on","on","on"));
                        } else {
                            toolSettingJson = JSON.toJSONString(toolSettingJson);
                        }
                        if (StringUtil.isNullOrEmpty(coagent)){
                            coagent = "NOTARY";
                        }
                        String type = "公证员远程视频协助取证";
                        goToAskerList(toolSettingJson,coagent,type);
                    }
                } else {
                    // A null body shows the error text; no screen opens and forensicId keeps its
                    // earlier value.
                    String s = StringUtil.printErrorLog(response);
                    UIUtils.showToast(homeFragment.getActivity(), s);
                }
            }

            @Override
            public void onFailure(Call<MattersResponse> call, Throwable e) {
                loadProgressDialog.dismiss();
                isClickItem = false;
                UIUtils.showErrorToast(homeFragment.getActivity(), e);
            }
        });
    }

    /**
     * 给执法仪设置生成订单返回的数据
     */
    public void intoDetail(String matterjson, String forensicId) {
                // Opens the evidence detail screen from the shared click fields plus the given
                // order JSON and id; the id is sent as the passed string, with isLocal set to
                // true.
                Intent intent = new Intent(homeFragment.getActivity(), EvidenceParticularsActivity.class);
                intent.putExtra("modelName", moudleName);
                intent.putExtra("no", no);
                intent.putExtra("address", address);
                intent.putExtra("amount", amount);
                intent.putExtra("optFullName", optFullName);
                intent.putExtra("xxbqtype", xxbqtype);
                intent.putExtra("clerkUserName", SeverConfig.REL_NAME);
                intent.putExtra("name", name);
                intent.putExtra("matterjson", matterjson);
                intent.putExtra("customerModelId", String.valueOf(customerModelId));
                intent.putExtra("uid", String.valueOf(uid));
                intent.putExtra("clickType", moudleType);
                intent.putExtra("clickName", moudleName);
                intent.putExtra("forensicId", forensicId);
                intent.putExtra("isLocal", true);
                intent.putExtra("coagent", coagent);
                intent.putExtra("isHomeFragment", true);
                homeFragment.startActivity(intent);
    }

    /**
     * 开启应用取证
     */
    private void startyyqz(int orderNo) {
        // Marks app-evidence recording as active in the global config before the service starts.
        SeverConfig.isYYQZRecoring = true;
        DisplayMetrics metrics = new DisplayMetrics();
        // Only the screen density is taken from the display; width and height are fixed at 1080 by
        // 1920.
        homeFragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Intent inscreenRecordIntent = new Intent(homeFragment.getActivity(), ScreenRecordService.class);
        inscreenRecordIntent.putExtra("width", 1080);
        inscreenRecordIntent.putExtra("height",1920);
        inscreenRecordIntent.putExtra("dpi", metrics.densityDpi);
        inscreenRecordIntent.putExtra("uid",uid);
        String obtainWay = "应用取证";
        inscreenRecordIntent.putExtra("obtainWay",obtainWay);
        String yyqzMoudleType = "YYQZ";
        inscreenRecordIntent.putExtra("evidenceType",yyqzMoudleType);
        inscreenRecordIntent.putExtra("no", no);
        inscreenRecordIntent.putExtra("modelName","应用取证");
        inscreenRecordIntent.putExtra("address", address);
        inscreenRecordIntent.putExtra("name", name);
        inscreenRecordIntent.putExtra("clerkUserName", SeverConfig.REL_NAME);
        inscreenRecordIntent.putExtra("customerModelId", "" + customerModelId);
        // The order id goes out here as an int extra, while ScreenRecordActivity receives it as a
        // string.
        inscreenRecordIntent.putExtra("forensicId", orderNo);
        homeFragment.getActivity().startService(inscreenRecordIntent);
        // Uses the result stored by setYYQZData; the projection reaches the service through a
        // static setter, not the intent.
        mediaProjection = projectionManager.getMediaProjection(resultCode,data);
        ScreenRecordService.setMediaProject(mediaProjection);
    }

    /**
     * 跳转到终端列表页面
     */
    private void goToAskerList(String  toolSet,String sponser,String type){
        // customerModelId is the field's default 0 when no model was picked, so a load-error toast
        // is shown instead of opening the list.
        if (customerModelId != 0){
            // Bundles the order and the signed-in user's details from SeverConfig as JSON for
            // VedioAskListActivity, with amount left blank.
            AskVedioTransferBean askVedioTransferBean = new AskVedioTransferBean();
            askVedioTransferBean.setForensicId(forensicId);
            askVedioTransferBean.setNo(no);
            askVedioTransferBean.setAmount("");
            askVedioTransferBean.setUserName(SeverConfig.REL_NAME);
            askVedioTransferBean.setUid(uid);
            askVedioTransferBean.setAddress(address);
            askVedioTransferBean.setCertNo(SeverConfig.CERT_NO);
            askVedioTransferBean.setPersionDID(SeverConfig.PersionDID);
            askVedioTransferBean.setCompanyName(SeverConfig.NOTARY_NAME);
            askVedioTransferBean.setMobile(SeverConfig.MOBILE);
            Intent intent = new Intent(homeFragment.getActivity(), VedioAskListActivity.class);
            String askerJsonToString = JSON.toJSONString(askVedioTransferBean);
            intent.putExtra("askerJson",askerJsonToString);
            intent.putExtra("modelId",customerModelId);
            // sponser is the coagent passed in, NOTARY when called from creatMatterRequest.
            intent.putExtra("sponsor",sponser);
            intent.putExtra("toolConfig",toolSet);
            intent.putExtra("forensicId",forensicId);
            intent.putExtra("close",true);
            intent.putExtra("type",type);
            intent.putExtra("ishome",true);
            homeFragment.startActivityForResult(intent,EVIDENCE_INFO);
        } else {
            UIUtils.showToast(homeFragment.getContext(),"加载异常");
        }
    }

    /**
     * 通话录音弹窗点击事件
     */
    @Override
    public void calldnormalYD(String number) {
        //通电话录音
        homeFragment.soundsStartTime = System.currentTimeMillis();;//通话录音的基准时间
        // Re-parses the json saved by the last clickItem, so this callback must follow a click.
        BusinessModel model = JSON.parseObject(json, BusinessModel.class);
        // Only one manufacturer gets the recording data set on PhoneBroadcasUtils; others get a
        // toast, but the call is still placed.
        if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {////判断是否为华为手机
            PhoneBroadcasUtils.setData(model, emforcementUsable, json, uid);
            PhoneBroadcasUtils.setnumber(number);
        } else {
            UIUtils.showToast(homeFragment.getContext(),"该机型暂不支持通话录音！");
        }
        //打开拨号界面
        Intent phoneIntent = new Intent("android.intent.action.CALL",
                Uri.parse("tel:" + number));
        // ACTION_CALL dials at once and needs the CALL_PHONE permission at runtime; without it
        // startActivity throws SecurityException.
        homeFragment.startActivity(phoneIntent);
    }


    /**
     * Public so callers can see whether a click is still being processed; set in clickItem and
     * cleared as described there.
     */
    public boolean isClickItem;
    /**
     * Static, so the listener is shared by all instances rather than held per model.
     */
    public static void callAssestinfo(CloseZFYFloatInterface closeZFYFloatInterface) {
        cloceZFYFloatInstener = closeZFYFloatInterface;
    }
}
