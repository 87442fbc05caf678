/*
 * Collects the fields of a business matter against a predefined template, lets the user pick a
 * candidate for each data-bound role, and then submits the matter or stores it. initVariables
 * reads the intent extras to choose one of three modes: resuming a locally saved draft
 * (createtime), modifying a matter (isModify), or starting fresh from a template JSON. It fills
 * model, alias, localbody and uproles, and initViews then shows only the fields whose alias label
 * is non-empty. On save, the form is validated and the draft is written to the xUtils database as
 * a CreateMatterDB row keyed by userId and createtime. A create request then goes through the
 * presenter when the network is up; otherwise the user moves straight to the next screen. Role
 * picks arrive through onActivityResult or the selectItem popup and replace any earlier pick for
 * the same role, and createMatterSuccess writes the server's id and check status back into that
 * same row.
 */
package com.brinenor.aenterprise.ui.autoloan;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.PopWindowAdapter;
import com.brinenor.aenterprise.adapter.RoleAdapter;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.AliasBean;
import com.brinenor.aenterprise.bean.BusinessModel;
import com.brinenor.aenterprise.bean.CreateMatterDB;
import com.brinenor.aenterprise.bean.Role;
import com.brinenor.aenterprise.bean.UsableModelBean;
import com.brinenor.aenterprise.ui.autoloan.contract.CreateCDHTMatterContract;
import com.brinenor.aenterprise.ui.autoloan.contract.CreateMatterContract;
import com.brinenor.aenterprise.ui.autoloan.contract.ModelRoleCandidateContract;
import com.brinenor.aenterprise.ui.autoloan.contract.ModifyMattersInfoContract;
import com.brinenor.aenterprise.ui.autoloan.persenter.CreateCDHTMatterPresenter;
import com.brinenor.aenterprise.ui.autoloan.persenter.ModelRoleCandidatePresenter;
import com.brinenor.aenterprise.ui.forensics.matterbid.ModifyMattersInfoPresenter;
import com.brinenor.aenterprise.ui.forensics.matterbid.ModifyMattersInfoRequest;
import com.brinenor.aenterprise.ui.request.CreateMattersRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.ui.response.MattersResponse;
import com.brinenor.aenterprise.ui.response.ModelRoleCandidateResponse;
import com.brinenor.aenterprise.util.ErrorUtils;
import com.brinenor.aenterprise.util.NetWorkUtils;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.TitleBar;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.TakePhotoPopWinDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class CreateBusinessActivity extends BaseActivity implements ModelRoleCandidateContract.View, CreateMatterContract.View, TakePhotoPopWinDialog.ReturnType, RoleAdapter.OnDataBindItemClickListener, View.OnClickListener, OnDateSetListener, ModifyMattersInfoContract.View,com.brinenor.aenterprise.ui.forensics.matterbid.ModifyMattersInfoContract.View,CreateCDHTMatterContract.View{

    private TitleBar titleBar;
    private RecyclerView rv_databind;
    private TextView tv_no,tv_type,tv_amount,tv_address,tv_occurTime,tv_occurTime_select,tv_name,tv_optFul;
    private EditText ed_no,ed_type,ed_amount,ed_address,ed_occurTime;private TextView ed_name ,ed_optFul;
    private Button save;
    private LinearLayout ly_no,ly_type,ly_amount,ly_address,ly_occurTime,ly_name,ly_optFul;
    /**
     * Template roles taken from model.getRoles() in initVariables; the data-bound subset is copied
     * into rolesBind and its names into rolestr.
     */
    private List<Role> roles = new ArrayList<>();
    /**
     * Roles with isDatabind true, shown by RoleAdapter whenever no saved partor roles exist to
     * show instead.
     */
    private ArrayList<Role> rolesBind = new ArrayList<>();
    public LoadProgressDialog loadProgressDialog;
    ModelRoleCandidatePresenter modelRoleCandidatePresenter;
    CreateCDHTMatterPresenter createMatterPresenter;
    /**
     * Captured once in onCreate and passed as the last argument of every CreateMattersRequest
     * built by this screen, so repeated submits from one instance carry the same value.
     */
    long localTime;
    TimePickerDialog mDialogAll;
    /**
     * Role picks for the create path, one entry per role name because each new pick replaces the
     * old one; sent in the create request and stored in localbody's partor roles.
     */
    private  ArrayList<Role> uproles = new ArrayList<>();
    /**
     * Occurrence time as "yyyy-MM-dd HH:mm:ss"; stays empty until the picker or a draft sets it,
     * and validation checks this field rather than ed_occurTime.
     */
    private  String  time_str ="";
    private BusinessModel model;
    private AliasBean alias;
    private TextView view;
    PopupWindow window;
    /**
     * saveSQLTime is the createtime key of the row inserted by saveSQL; createMatterSuccess and
     * the skip methods use it to find that row again when no draft key came in the intent.
     */
    private String type, occurTime, address, no, amount, name, createtime ,saveSQLTime,json, appstyle, notary_flg, notarystore_flg;
    private String title_role, scode;
    private String  customerName, modelName;
    int uid;
    private  int customerId,modelId;
    private boolean has_select_time;
    /**
     * One formatter is shared by the occurrence time and the draft key, so both use second
     * precision in the same pattern.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * In-memory matter being edited: parsed from a draft row in initVariables, or newly built by
     * saveSQL on the fresh path.
     */
    private MattersInfoResponse localbody;
    private ModifyMattersInfoPresenter modifyMattersInfoPresenter;
    private boolean isModify = false;
    /**
     * rolestr holds the data-bound role names joined with no separator (roles "A" and "B" give
     * "AB"); conditionalJudgment only tests whether it is empty and shows it in the reminder.
     */
    private String rolestr="",fmAppId,conditionalReminder;
    /**
     * Role picks for the modify path, seeded from localbody only when the matter already has a
     * non-zero server id.
     */
    private ArrayList<Role> modifyrole = new ArrayList<>();
    /**
     * Draft row found by uid and createtime when resuming, or the row just inserted by saveSQL.
     */
    private CreateMatterDB createMatterDB = null;
    private DbManager db;

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_information_layout);
        loadProgressDialog = new LoadProgressDialog(CreateBusinessActivity.this,R.style.MyDialog);
        // Taken before initVariables, so it marks when the screen opened, not when save was
        // pressed.
        localTime = System.currentTimeMillis();
        // Order matters: initViews reads model, alias and localbody, which only initVariables
        // fills.
        initVariables();
        initViews();
    }

    public  void  initVariables(){
        // Shared database manager from the application; every draft read and write below goes
        // through it.
        db = BaseApplication.dbManager;
        scode = SharedPreferencesUtils.getParam(this, "scode", "").toString();
        isModify = getIntent().getBooleanExtra("isModify",false);
        modelId = getIntent().getIntExtra("modelId", 0);
        fmAppId = getIntent().getStringExtra("fmAppId");
        createtime = getIntent().getStringExtra("createtime");
        appstyle = getIntent().getStringExtra("appstyle");
        notarystore_flg = getIntent().getStringExtra("notarystore_flg");
        notary_flg = getIntent().getStringExtra("notary_flg");
           //判断是否是续建
        if (createtime != null && !"".equals(createtime)) {
            try {
                // Takes the first row matching the stored uid and the given createtime; its
                // matterJson becomes localbody, and its model id overrides the modelId extra.
                createMatterDB = db.selector(CreateMatterDB.class).where("userId", "=",
                        String.valueOf(SharedPreferencesUtils.getParam(this, "uid", "").toString())).and("createtime", "=", createtime).findFirst();
                localbody = JSON.parseObject(createMatterDB.getMatterJson(),MattersInfoResponse.class);
                modelId = createMatterDB.getModelId(); //续建获取本地数据
                // uproles is rebuilt from fresh Role objects holding only role, partorId and
                // partorName, so picks edit this list and reach localbody only when setPartorRole
                // is called on save.
                uproles.clear();
                for(int i = 0; i < localbody.getPartorRole().size();i++){
                    Role role = new Role();
                    role.setRole(localbody.getPartorRole().get(i).getRole());
                    role.setPartorId(localbody.getPartorRole().get(i).getPartorId());
                    role.setPartorName(localbody.getPartorRole().get(i).getPartorName());
                    uproles.add(role);
                }
            } catch (DbException e) {
                // A database error is only printed, so createMatterDB and localbody keep their
                // earlier values.
                e.printStackTrace();
            }

        }
        //修改
        if(isModify){
            // The modify path relies on localbody from a resumed draft; the template comes from
            // the UsableModelBean row that matches uid and the draft's model id.
            uid =Integer.parseInt(SharedPreferencesUtils.getParam(this, "uid", "").toString());
            customerId = localbody.getCustomerId();
            try {
                UsableModelBean usableModelBean = db.selector(UsableModelBean.class).where("userId", "=", String.valueOf(uid)).and("customerModelId","=",createMatterDB.getModelId()).findFirst();
                model = JSON.parseObject(usableModelBean.getPredefineModel(), BusinessModel.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
            // Saved roles seed modifyrole only for a matter the server already knows (non-zero
            // id); otherwise picks go to uproles.
            if(localbody.getId() != 0 && localbody.getPartorRole() != null  &&   localbody.getPartorRole().size() > 0) {
                for (int i = 0; i < localbody.getPartorRole().size(); i++) {
                    Role role = new Role();
                    role.setRole(localbody.getPartorRole().get(i).getRole());
                    role.setPartorId(localbody.getPartorRole().get(i).getPartorId());
                    role.setPartorName(localbody.getPartorRole().get(i).getPartorName());
                    modifyrole.add(role);
                }
            }
        }else {
            //判断是否走的是新建
            json = getIntent().getStringExtra("json");
            // Fresh path: the template JSON arrives in the intent and is parsed directly, while
            // customer and model details come from extras and are also written to shared
            // preferences.
            if (json != null && !"".equals(json)) {
                model = JSON.parseObject(json, BusinessModel.class);
                setContact(json);
                customerName = getIntent().getStringExtra("customerName");
                SharedPreferencesUtils.setParam(this, "customerName", customerName);
                customerId = getIntent().getIntExtra("customerId", 0);
                // uid is read from preferences and written back as a string, so a non-numeric
                // stored value fails here in parseInt.
                uid = Integer.parseInt(SharedPreferencesUtils.getParam(this, "uid", "").toString());
                SharedPreferencesUtils.setParam(this, "uid", String.valueOf(uid));
                modelId = getIntent().getIntExtra("modelId", 0);
                modelName = getIntent().getStringExtra("modelName");
                SharedPreferencesUtils.setParam(this, "modelId", modelId);
            }else {
                // No template JSON but a draft row exists: the template, customer and model
                // details are reloaded from the UsableModelBean row for that draft's model.
                if(createMatterDB != null) {
                    //根据本地记录读取模板信息
                    try {
                        uid = Integer.parseInt(SharedPreferencesUtils.getParam(this, "uid", "").toString());
                        UsableModelBean usableModelBean =  db.selector(UsableModelBean.class).where("userId", "=", String.valueOf(uid)).and("customerModelId","=",createMatterDB.getModelId()).findFirst();
                        // setContact ignores its argument and reads the field model, so the
                        // predefined model string is parsed into it first.
                        model = JSON.parseObject(usableModelBean.getPredefineModel(), BusinessModel.class);
                        setContact(usableModelBean.getPredefineModel());
                        customerName =usableModelBean.getCustomerName();
                        SharedPreferencesUtils.setParam(this, "customerName", customerName);
                        customerId = usableModelBean.getCustomerId();
                        SharedPreferencesUtils.setParam(this, "uid", String.valueOf(uid));
                        modelId = usableModelBean.getCustomerModelId();
                        modelName = usableModelBean.getModelName();
                        SharedPreferencesUtils.setParam(this, "modelId", modelId);

                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        //初始化变量信息
        if (model  != null){
            if (model.getEntityInfo() != null ){
            alias = model.getEntityInfo().getAlias();}
            roles = model.getRoles();
        };
        // Builds rolestr and rolesBind from the data-bound template roles in template order.
        if(roles != null){
            for(int i = 0 ; i<roles.size();i++){
                if(roles.get(i).isDatabind()){
                    rolestr = rolestr+roles.get(i).getName();
                    rolesBind.add(roles.get(i));
                }
            }
        }
   //初始化presenter
        modelRoleCandidatePresenter = new ModelRoleCandidatePresenter(this);
        createMatterPresenter = new CreateCDHTMatterPresenter(this);
        modifyMattersInfoPresenter = new ModifyMattersInfoPresenter(this);

        //时间选择器
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 315360000000L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

    }

    //按是否绑定数据拆分角色

    private void  setContact(String json){
        // Empties the static bind/unbind lists and refills them from model's roles; the unbind
        // list later decides whether offline saving goes to AddPersonActivity or
        // ContractApplyActivity.
        if(SeverConfig.roles_bind.size() != 0)  SeverConfig.roles_bind.clear();
        if(SeverConfig.roles_unbind.size() != 0)SeverConfig.roles_unbind.clear();
        if (model.getRoles() != null && model.getRoles().size() > 0) {
            for (int i = 0; i < model.getRoles().size(); i++) {
                if (model.getRoles().get(i).isDatabind()) {
                    SeverConfig.roles_bind.add(model.getRoles().get(i));
                } else {
                    SeverConfig.roles_unbind.add(model.getRoles().get(i));
                }

            }
        }
    }



    /**
     * Expects model and alias to be set already, since the title and every field's visibility come
     * from them.
     */
    public void initViews() {
        titleBar = findViewById(R.id.title);
        ly_no = findViewById(R.id.ly_no);
        ly_type = findViewById(R.id.ly_type);
        ly_amount = findViewById(R.id.ly_amount);
        ly_address = findViewById(R.id.ly_address);
        ly_occurTime = findViewById(R.id.ly_occurTime);
        ly_name = findViewById(R.id.ly_name);
        ly_optFul = findViewById(R.id.ly_optFull);
        rv_databind = findViewById(R.id.rv_databind);
        tv_no = (TextView)findViewById(R.id.tv_no);
        tv_type = (TextView)findViewById(R.id.tv_type);
        tv_amount = (TextView)findViewById(R.id.tv_amount);
        tv_address = (TextView)findViewById(R.id.tv_address);
        tv_occurTime = (TextView)findViewById(R.id.tv_occurTime);
        tv_occurTime_select = (TextView)findViewById(R.id.tv_occurTime_select);
        tv_name = (TextView)findViewById(R.id.tv_name);
        tv_optFul = (TextView)findViewById(R.id.tv_opt);
        ed_no = (EditText) findViewById(R.id.ed_no);
        ed_type = (EditText) findViewById(R.id.ed_type);
        ed_amount = (EditText)findViewById(R.id.ed_amount);
        ed_address = (EditText)findViewById(R.id.ed_address);
        ed_occurTime = (EditText)findViewById(R.id.ed_occurTime);
        ed_name = (TextView) findViewById(R.id.ed_name);
        ed_optFul = (TextView)findViewById(R.id.ed_optFull);
        save = (Button) findViewById(R.id.save);

     //点击名称进入选择列表
        ed_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Opens SelectListActivity with request code 1; a result code of 4 returns
                    // "gtype", which onActivityResult writes into ed_name.
                    Intent intent = new Intent(CreateBusinessActivity.this, SelectListActivity.class);
                    startActivityForResult(intent,1);
            }
        });
     //弹出是/否选择
        ed_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // The amount field acts as a yes/no choice; the picked text comes back through
                  // getCallback.
                  selectScope();
            }
        });

        save.setOnClickListener(this);
        tv_occurTime_select.setOnClickListener(this);
        titleBar.setTitle(model.getTitle());

        //判断设置没有设置本属性则隐藏
        if(!"".equals(alias.getAmount())) {
            ly_amount.setVisibility(View.VISIBLE);
            tv_amount.setText(alias.getAmount());
            if (localbody !=  null){
                ed_amount.setText(localbody.getAmount());
            }else {
                ed_amount.setHint(alias.getAmount());}
        }else{
            ly_amount.setVisibility(View.GONE);
        }
        if(!"".equals(alias.getName())) {
            ly_name.setVisibility(View.VISIBLE);
            tv_name.setText(alias.getName());
            // endsWith is called on the literal, so this matches when the title equals that text
            // or is any trailing part of it.
            if ("使用在先权利证明".endsWith(model.getTitle())){
                //固定角色，不可选择
                rv_databind.setVisibility(View.GONE);
                // Focus is removed but the click listener set above still fires on tap.
                ed_name.setFocusable(false);
                ed_name.setFocusableInTouchMode(false);
                //固定填写，并预置受托人与贷款人
               ed_amount.setFocusable(false);
               ed_amount.setFocusableInTouchMode(false);
               // The fixed "是" is mapped to "1" when the create request is built.
               ed_amount.setText("是");
               // Fixed roles replace any entries of the same role in uproles, so a resumed draft
               // that already holds them keeps each only once.
               for (int i = uproles.size() - 1; i >= 0; i--) {
                   if ("受托人".equals(uproles.get(i).getRole()) || "贷款人".equals(uproles.get(i).getRole())) uproles.remove(i);
               }
               // Two preset partor entries, for the roles 受托人 and 贷款人, are appended with fixed ids
               // and names, so role validation already finds roles in uproles.
               Role role = new Role();
               role.setPartorId("87");
               role.setPartorName("张三");
               role.setRole("受托人");
               uproles.add(role);
               Role role1 = new Role();
               role1.setPartorId("89");
               role1.setPartorName("测试贷款人A");
               role1.setRole("贷款人");
               uproles.add(role1);
            }
            if (localbody !=  null){
                ed_name.setText(localbody.getName());
            }else {
                ed_name.setHint(alias.getName());}

        }else{
            ly_name.setVisibility(View.GONE);
        }
        if(!"".equals(alias.getOccurTime())) {
            // The select view shows the label as a placeholder until a draft time or a picked time
            // replaces it; time_str stays empty until then, so validation fails without a pick.
            has_select_time = true;
            ly_occurTime.setVisibility(View.VISIBLE);
            tv_occurTime.setText(alias.getOccurTime());
            tv_occurTime_select.setText(alias.getOccurTime());
            if (localbody !=  null){
                time_str = localbody.getOccurTime();
                tv_occurTime_select.setText(localbody.getOccurTime());
            }
        }else{
            ly_occurTime.setVisibility(View.GONE);
        }
        if(!"".equals(alias.getAddress())) {
            ly_address.setVisibility(View.VISIBLE);
            tv_address.setText(alias.getAddress());
            if (localbody !=  null){
                ed_address.setText(localbody.getAddress());
            }else {
                ed_address.setHint(alias.getAddress());}
        }else{
            ly_address.setVisibility(View.GONE);
        }
        if(!"".equals(alias.getNo())) {
            ly_no.setVisibility(View.VISIBLE);
            tv_no.setText(alias.getNo());
            if (localbody !=  null){
                ed_no.setText(localbody.getNo());
            }else {
                ed_no.setHint(alias.getNo());}
        }else{
            ly_no.setVisibility(View.GONE);
        }
        // This label is also checked for null; when shown, the operator name comes from
        // SeverConfig.REL_NAME and is not editable.
        if(!"".equals(alias.getOptFullName()) && alias.getOptFullName() != null ) {
            ly_optFul.setVisibility(View.VISIBLE);
            tv_optFul.setVisibility(View.VISIBLE);
            ed_optFul.setVisibility(View.VISIBLE);
            tv_optFul.setText(alias.getOptFullName());
            ed_optFul.setText(SeverConfig.REL_NAME);
        }else{ly_optFul.setVisibility(View.GONE);
            tv_optFul.setVisibility(View.GONE);
            ed_optFul.setVisibility(View.GONE);
        }
         //根据角色显示  修改时根据对应的有无,显示角色
        if(localbody != null &&localbody.getPartorRole() != null){
          // The adapter shows the draft's saved partor roles, with the isModify flag, when there
          // are any; otherwise it shows the template's data-bound roles.
          if(localbody.getPartorRole() != null &&localbody.getPartorRole().size()>0){
              RoleAdapter adapter = new RoleAdapter(localbody.getPartorRole(), this,isModify);
              rv_databind.setLayoutManager(new LinearLayoutManager(this));
              rv_databind.setAdapter(adapter);
              adapter.setItemClickListener(this);
          }else {
              RoleAdapter adapter = new RoleAdapter(rolesBind, this);
              rv_databind.setLayoutManager(new LinearLayoutManager(this));
              rv_databind.setAdapter(adapter);
              adapter.setItemClickListener(this);
          }
        }else {
            RoleAdapter adapter = new RoleAdapter(rolesBind, this);
            rv_databind.setLayoutManager(new LinearLayoutManager(this));
            rv_databind.setAdapter(adapter);
            adapter.setItemClickListener(this);
        }
    }
    private void selectScope(){
        // The popup lists "是" then "否"; the chosen text returns through getCallback into
        // ed_amount.
        List<String> strings =new ArrayList<>();
        strings.add("是");
        strings.add("否");
        TakePhotoPopWinDialog popWinDialog = new TakePhotoPopWinDialog(this, strings,"是否发表",this);
        popWinDialog.showAtLocation((View) findViewById(R.id.ed_amount), Gravity.CENTER, 0, 0);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.save:
                // Disabled at once to stop double submits; each path that stops without leaving
                // the screen turns it back on.
                save.setClickable(false);
                if (isModify){
                    // A matter with a server id is modified through modify(), which is allowed
                    // only online.
                    if (localbody.getId() != 0) {
                        if(NetWorkUtils.isNetworkConnected(CreateBusinessActivity.this)) {
                            modify();
                        }else {
                            Toast.makeText(CreateBusinessActivity.this,"没有网络不能修改",Toast.LENGTH_SHORT).show();
                            save.setClickable(true);
                        }
                    }else {
                       //已存在则修改存储数据
                        type =localbody.getType();
                        occurTime = ed_occurTime.getText().toString();
                        address = ed_address.getText().toString();
                        no = ed_no.getText().toString();
                        amount = ed_amount.getText().toString();
                        name = ed_name.getText().toString();
                        if (NetWorkUtils.isNetworkConnected(CreateBusinessActivity.this)) {
                            if (!conditionalJudgment(uproles)){
                                Toast.makeText(CreateBusinessActivity.this,conditionalReminder, Toast.LENGTH_SHORT).show();
                                save.setClickable(true);
                                return;}
                            loadProgressDialog.show();
                            // For this app id the name value is sent in the address slot.
                            if("YYQZ".equals(fmAppId))address = name;
                            // "是" is sent as "1" and "否" as "2"; any other text passes through
                            // unchanged, so an empty field sends "".
                            String amountValue = "是".equals(amount) ? "1" : "否".equals(amount) ? "2" : amount;
                            CreateMattersRequest request = new CreateMattersRequest(address,amountValue, "", "",modelId,modelName, name, no,  time_str,type,uid,uproles,scode,localTime);
                            createMatterPresenter.createMatter(request);
                        }else {
                            //没网存储数据
                            localbody.setAddress(address);
                            localbody.setOccurTime(time_str);
                            localbody.setName(name);
                            localbody.setNo(no);
                            localbody.setAmount(amount);
                            localbody.setPartorRole(uproles);
                            localbody.setStatus("1");
                            localbody.setStage("0");
                            // The same JSON that is stored is passed on as the "json" extra, so
                            // the next screen sees the updated matter.
                            String str = JSON.toJSONString(localbody);
                            try {
                                // Only the matterJson column of the row matching uid and
                                // createtime is changed.
                                db.update(CreateMatterDB.class, WhereBuilder.b().and("userId","=",String.valueOf(uid)).and("createtime","=",createtime),  new KeyValue("matterJson",str));
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(CreateBusinessActivity.this, ContractApplyActivity.class);
                            intent.putExtra("createtime",createtime);
                            intent.putExtra("modelId",modelId);
                            intent.putExtra("isLocal", true);
                            intent.putExtra("json",str);
                            intent.putExtra("uid",uid);
                            startActivity(intent);
                            finish();

                        }
                    }

               }else {
                    creatMatter();
                }

                break;

            case  R.id.tv_occurTime_select:
                // The chosen time comes back through onDateSet.
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;

            default:
                break;
        }

    }

    private void creatMatter(){
        // Validation runs before anything is read or stored, so a failed check leaves the draft
        // row untouched.
        if (!conditionalJudgment(uproles)){
            Toast.makeText(CreateBusinessActivity.this,conditionalReminder, Toast.LENGTH_SHORT).show();
            save.setClickable(true);
            return;
        };
        address = ed_address.getText().toString();
        no = ed_no.getText().toString();
        name = ed_name.getText().toString();
        amount = ed_amount.getText().toString();
        //续建
        if(createtime != null && !"".equals(createtime)) {
            type = localbody.getType();
            localbody.setAddress(address);
            localbody.setOccurTime(time_str);
            localbody.setName(name);
            localbody.setNo(no);
            localbody.setAmount(amount);
            localbody.setPartorRole(uproles);
            localbody.setStatus("1");
            localbody.setStage("0");
            String json2 = JSON.toJSONString(localbody);
            try {
                db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).
                                and("createtime", "=", createtime),
                        new KeyValue("matterJson", json2), new KeyValue("name", name), new KeyValue("no", no));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }else{
            //储存部分数据
            saveSQL();
        }
        //创建请求判断 //
        if (NetWorkUtils.isNetworkConnected(CreateBusinessActivity.this)) {
            save.setClickable(false);
            loadProgressDialog.show();
            if("YYQZ".equals(fmAppId))address = name;
            String amountValue = "是".equals(amount) ? "1" : "否".equals(amount) ? "2" : amount;
            CreateMattersRequest request = new CreateMattersRequest(address,amountValue, "", "",modelId,modelName, name, no,  time_str,type,uid,uproles,scode,localTime);
            createMatterPresenter.createMatter(request);
        }else {
            // Offline, templates with roles that need no data binding go to AddPersonActivity
            // first; otherwise the user goes straight to contract editing.
            if ( SeverConfig.roles_unbind != null&& SeverConfig.roles_unbind.size() >0){
              skipPersonActivity();
            }else {
              skipContractActivity();
            }
        }
    }

    //跳转代签人节点
    private void skipPersonActivity() {
        // Passes the draft key (the resumed createtime, else saveSQLTime), and the json field,
        // which holds the template JSON only when it came in the intent.
        Intent intent = new Intent(CreateBusinessActivity.this,AddPersonActivity.class);
        if(createtime != null && !"".equals(createtime)) {
            intent.putExtra("createtime", createtime);
        }else {
            intent.putExtra("createtime", saveSQLTime);
        }
        intent.putExtra("json", json);
        intent.putExtra("appstyle", appstyle);
        intent.putExtra("modelId", modelId);
        startActivity(intent);
        finish();
    }

    //跳转合同编辑界面节点
    private void skipContractActivity() {
        // Like skipPersonActivity, but isLocal tells ContractApplyActivity to load the matter from
        // the local row.
        Intent intent = new Intent(CreateBusinessActivity.this, ContractApplyActivity.class);
        if(createtime != null && !"".equals(createtime)) {
            intent.putExtra("createtime", createtime);
        }else {
            intent.putExtra("createtime", saveSQLTime);
        }
        intent.putExtra("modelId", modelId);
        intent.putExtra("appstyle", appstyle);
        intent.putExtra("json", json);
        intent.putExtra("isLocal", true);
        intent.putExtra("uid", uid);
        startActivity(intent);
        finish();
    }

    //选择时间后返回时间戳
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked millis are formatted with sf and shown, and later sent and stored as the
        // occurrence time.
        time_str = getDateToString(millseconds);
        tv_occurTime_select.setText(time_str);
    }
    //时间戳转换时间格式
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    //跳转选择候选人界面
    @Override
    public void OnBindItemClick(View view, Role role) {
        // The tapped TextView is kept so onActivityResult can write the chosen name into it; the
        // role name goes to ModelRoleListActivity as "rolename".
        this.view = (TextView)view;
        title_role =role.getName();
        skipActivity();

    }

    //创建成功回调，更新本地存储
    @Override
    public void createMatterSuccess(MattersResponse response) {
        loadProgressDialog.dismiss();
        // Three outcomes: a resumed draft stores the server id, order number and check status,
        // then closes; a fresh matter does the same for the saveSQL row and opens contract editing
        // if retCode is 0; the modify path writes the form values back.
        if (isModify == false) {
            if (createtime != null && !"".equals(createtime)) {
                localbody.setId(response.getForensicId()); //创建详情id存储
                localbody.setOrderno(response.getOrderno());
                // localbody keeps its old check status when the response has none, while the row's
                // checkStatus column takes the response value as it is.
                if (response.getCheckStatus() != null)localbody.setCheckStatus(response.getCheckStatus());
                String s = JSON.toJSONString(localbody);
                try {
                    db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime","=",createtime), new KeyValue("matterJson",s ),new KeyValue("id" , response.getForensicId()),  new KeyValue("checkStatus" , response.getCheckStatus()));
                } catch (DbException e) {
                    e.printStackTrace();
                }
              finish();
            } else {
                if (response.getRetCode() == 0) {
                    try {
                        if (response.getCheckStatus() != null)localbody.setCheckStatus(response.getCheckStatus());
                            localbody.setId(response.getForensicId()); //创建详情id存储
                            localbody.setOrderno(response.getOrderno());
                        // The fresh path finds its row by saveSQLTime, since createtime is empty
                        // here.
                        db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).
                                and("createtime", "=", saveSQLTime), new KeyValue("matterJson", JSON.toJSONString(localbody)), new KeyValue("id", response.getForensicId()) ,  new KeyValue("checkStatus" , response.getCheckStatus()));
                    } catch (DbException e) {
                        e.printStackTrace();
                    }

                    //跳转合同编辑
                    Intent intent = new Intent(this, ContractApplyActivity.class);
                    intent.putExtra("createtime", saveSQLTime);
                    intent.putExtra("modelId", modelId);
                    intent.putExtra("appstyle", appstyle);
                    intent.putExtra("isLocal", true);
                    intent.putExtra("json", json);
                    intent.putExtra("uid", uid);
                    startActivity(intent);
                    finish();
                } else {
                    save.setClickable(true);
                    Toast.makeText(CreateBusinessActivity.this, response.getRetMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }else {
            //修改成功再次保存localbody，更改状态
            localbody.setId(response.getForensicId()); //创建详情id存储
            // Form values read in onClick are written into localbody again, so the stored JSON
            // matches what was sent.
            localbody.setAddress(address);
            localbody.setOccurTime(time_str);
            localbody.setName(name);
            localbody.setNo(no);
            localbody.setAmount(amount);
            localbody.setPartorRole(uproles);
            localbody.setStatus("1");
            localbody.setStage("0");
            // Unlike the create branches, a missing check status clears the stored one instead of
            // keeping it.
            if (response.getCheckStatus() != null)localbody.setCheckStatus(response.getCheckStatus());else localbody.setCheckStatus(null);
            String json = JSON.toJSONString(localbody);
            try {
                db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).and("createtime", "=", createtime),  new KeyValue("matterJson", json),  new KeyValue("checkStatus" ,response.getCheckStatus()) );
            } catch (DbException e) {
                e.printStackTrace();
            }
            finish();



        }
    }


    //创建失败回调
    @Override
    public void createMatterFailure(Throwable error) {
        // Re-enables save so the user can retry after the error message.
        loadProgressDialog.dismiss();
        save.setClickable(true);
        Toast.makeText(CreateBusinessActivity.this, ErrorUtils.showError(error), Toast.LENGTH_LONG).show();
    }
    //候选人列表请求失败回调
    @Override
    public void getModelRoleCandidateListFailure(Throwable error) {
        loadProgressDialog.dismiss();
        Toast.makeText(CreateBusinessActivity.this, ErrorUtils.showError(error), Toast.LENGTH_LONG).show();
    }

    //请求接口成功返回信息
    @Override
    public void getModelRoleCandidateListResult(ModelRoleCandidateResponse response) {
        loadProgressDialog.dismiss();
        ArrayList<Role> roles = new ArrayList<>();
        // A non-empty candidate list opens the popup anchored to the last tapped role view; an
        // empty one only shows a message.
        if(response.getData().size() != 0) {
            roles = response.getData();
            selectItem(roles,view);
        }else if(response.getData().size() == 0){
            Toast.makeText(CreateBusinessActivity.this, "候选人列表为空，请添加对应的候选人！", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void modifyMattersInfoSuccess(MattersInfoResponse response) {
    }

    @Override
    public void modifyMattersInfoFailure(Throwable error) {
    }


    @Override
    public void getCallback(int mWhich,String type) {
        // Only the chosen text is used; its position is ignored.
        ed_amount.setText(type);

    }
    //处理候选人及类型选择结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //候选人信息
       if(resultCode == 2){
           Role role1 = new Role();
           Role role0 = JSON.parseObject(data.getStringExtra("role"),Role.class);
           role1.setRole(role0.getRole());
           role1.setPartorId(String.valueOf(role0.getId()));
           if(role0.getCompanyName() !=null &&!"".equals(role0.getCompanyName()) ){
               view.setText(role0.getCompanyName());
               role1.setPartorName(role0.getCompanyName());
           }else {
               view.setText(role0.getName());
               role1.setPartorName(role0.getName());
           }
            // In modify mode the pick replaces the entry in modifyrole whose role matches the new
            // one.
            if (localbody != null && isModify){
                Role deleterole = new Role();
                for(int i = 0 ; i< modifyrole.size();i++){
                    if(modifyrole.get(i).getRole().equals(role1.getRole())) deleterole= modifyrole.get(i);
                }
                modifyrole.remove(deleterole);
                modifyrole.add(role1);
            }else {
                // On the create path the last entry with the same role name is removed and the new
                // pick appended, so re-picking a role replaces it instead of adding a second
                // entry.
                if (uproles.size() == 0) {
                    uproles.add(role1);
                } else {
                    Role role2 = null;
                    for(int i = 0; i < uproles.size(); i++){
                        if(role1.getRole().equals(uproles.get(i).getRole())) role2 = uproles.get(i);
                    }
                    if(role2 != null) uproles.remove(role2);
                    uproles.add(role1);
                }
            }
        }else if (resultCode == 4){//合同类型信息
            // Result code 4 comes from SelectListActivity, whose chosen value fills the name
            // field.
            String gtype = data.getStringExtra("gtype");
            ed_name.setText(gtype);
        }

    }

    //跳转角色候选人列表界面
    private void skipActivity() {
        // Uses request code 1 like the name picker; the two results are told apart by result code,
        // 2 or 4.
        Intent intent = new Intent(CreateBusinessActivity.this, ModelRoleListActivity.class);
        intent.putExtra("customerId",customerId);
        intent.putExtra("modelId",modelId);
        intent.putExtra("rolename",title_role);
        startActivityForResult(intent,1);
    }


     //弹出选择器
    public void selectItem( ArrayList<Role> names, TextView textView) {
         // Builds a bottom popup listing the candidates; a tap records the pick by the same rules
         // as onActivityResult and then closes the popup.
         LayoutInflater inflater = (LayoutInflater)
                 getSystemService(LAYOUT_INFLATER_SERVICE);
         View popView = inflater.inflate(R.layout.pop_select_item, null, false);
         LinearLayoutManager layoutManager = new LinearLayoutManager(this);
         RecyclerView recyclerView = popView.findViewById(R.id.list_item);
         TextView text = popView.findViewById(R.id.itemTitle);
         text.setText("选择"+title_role);
         Button btn_cancel = popView.findViewById(R.id.btn_cancel);
         PopWindowAdapter popWindowAdapter = new PopWindowAdapter();
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setAdapter(popWindowAdapter);
         popWindowAdapter.setData(names);
        popWindowAdapter.setOnItemClickListener(new PopWindowAdapter.OnItemClickListener() {
             @Override
             public void onItemClick(View view, Role role) {
                 // partorId is the candidate's numeric id as a string, and the display name again
                 // prefers the company name.
                 Role role1 = new Role();
                 role1.setRole(role.getRole());
                 role1.setPartorId(String.valueOf(role.getId()));
                 if(role.getCompanyName() !=null &&!"".equals(role.getCompanyName()) ){
                     textView.setText(role.getCompanyName());
                     role1.setPartorName(role.getCompanyName());
                 }else {
                     textView.setText(role.getName());
                     role1.setPartorName(role.getName());
                 }
                 if(localbody != null && isModify){
                     for(int i = 0 ;i< modifyrole.size() ; i++){
                         if(modifyrole.get(i).getRole().equals(role1.getRole())){
                             modifyrole.remove(i);
                         }
                     }
                     modifyrole.add(role1);
                 }else {
                     // An empty list just takes the pick; otherwise the last entry with the same
                     // role name is replaced.
                     if(uproles.size() == 0 ){
                         uproles.add(role1);
                     }else {
                         //替换同一角色的已选候选人
                         Role role2 = null;
                         for (int i = 0; i < uproles.size(); i++) {
                             if (role1.getRole().equals(uproles.get(i).getRole())) {
                                 role2 = uproles.get(i);
                             }
                         }
                         if (role2 != null) uproles.remove(role2);
                         uproles.add(role1);
                     }

                 }
                 window.dismiss();

             }
         });
         popView.isInEditMode();
         // The popup is full width and wraps its height; focus and outside touches let a tap
         // outside close it, and the current popup is kept in window so the item and cancel
         // handlers can dismiss it.
         window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         window.setFocusable(true);
         window.setOutsideTouchable(true);
         //设置背景
         ColorDrawable dw = new ColorDrawable(0xb0000000);
         window.setBackgroundDrawable(dw);
         //设置出入动画
         window.setAnimationStyle(R.style.take_photo_anim);
         //在底部显示
         window.showAtLocation(textView, Gravity.BOTTOM, 0, 0);
         //popWindow消失监听方法
         window.setOnDismissListener(new PopupWindow.OnDismissListener() {
             @Override
             public void onDismiss() {
                 System.out.println("popWindow消失");
             }
         });
         btn_cancel.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 window.dismiss();//popWindow消失
             }
         });
     }

    //修改请求封装
    private void modify(){
        // Checks modifyrole, not uproles; the request carries the raw amount text and localbody's
        // server id, and the presenter's result returns through modifyMattersInfoSuccess or
        // modifyMattersInfoFailure.
        if(!conditionalJudgment(modifyrole)){
            Toast.makeText(CreateBusinessActivity.this,conditionalReminder, Toast.LENGTH_SHORT).show();
            save.setClickable(true);
            return;}
            type =localbody.getType();
            occurTime = ed_occurTime.getText().toString();
            address = ed_address.getText().toString();
            no = ed_no.getText().toString();
            amount = ed_amount.getText().toString();
            name = ed_name.getText().toString();
            loadProgressDialog.show();
            ModifyMattersInfoRequest request = new ModifyMattersInfoRequest(address, amount,localbody.getId(), name,no,time_str,type,modifyrole);
            modifyMattersInfoPresenter.modifyMattersInfo(request);

    }

    //判断属性必填项不能为空
    private  boolean conditionalJudgment(ArrayList<Role> uproles){
        // Role names are joined only to see whether any role was picked at all.
        String selectedRoles = "";
        for (int i =0;i<uproles.size();i++){
            selectedRoles = selectedRoles + uproles.get(i).getRole();
        }
        // A field is required only when its alias label is non-empty; the first empty required
        // field, checked in the order type, name, time, address, no, amount, sets the reminder,
        // e.g. an empty field labelled "地址" gives "地址不能为空".
        if(!"".equals(alias.getType())){
            if ("".equals(ed_type.getText().toString())){
                conditionalReminder = alias.getType()+"不能为空";
                return false;
            }
        }
        if(!"".equals(alias.getName())){
            if ("".equals(ed_name.getText().toString())){
                conditionalReminder = alias.getName()+"不能为空";
                return false;
            }
        }
        if(!"".equals(alias.getOccurTime())){
            if ("".equals(time_str)){
                conditionalReminder = alias.getOccurTime()+"不能为空";
                return false;
            }
        }
        if(!"".equals(alias.getAddress())){
            if ("".equals(ed_address.getText().toString())){
                conditionalReminder = alias.getAddress()+"不能为空";
                return false;
            }
        }
        if(!"".equals(alias.getNo())){
            if ("".equals(ed_no.getText().toString())){
                conditionalReminder = alias.getNo()+"不能为空";
                return false;
            }
        }
        if(!"".equals(alias.getAmount())){

            if ("".equals(ed_amount.getText().toString())){
                conditionalReminder = alias.getAmount()+"不能为空";
                return false;
            }
        }
        // Role picks are required only while online and only when the template has data-bound
        // roles; one picked role of any kind passes.
        if(NetWorkUtils.isNetworkConnected(CreateBusinessActivity.this)){
            if(!"".equals(rolestr)){
                if("".equals(selectedRoles)){
                    conditionalReminder = "请选择"+rolestr;
                    return false;
                }
            }
        }
        return true;
    }

     //空值使用默认值创建
    private void defaultCreate(){
        // Same flow as creatMatter, but empty fields get default values from defaultValus instead
        // of failing validation.
        if (!defaultValus(uproles)){
            Toast.makeText(CreateBusinessActivity.this,conditionalReminder, Toast.LENGTH_SHORT).show();
            save.setClickable(true);
            return;
        };
        if(createtime != null && !"".equals(createtime)) {
            type = localbody.getType();
            localbody.setAddress(address);
            localbody.setOccurTime(time_str);
            localbody.setName(name);
            localbody.setNo(no);
            localbody.setAmount(amount);
            localbody.setPartorRole(uproles);
            localbody.setStatus("1");
            localbody.setStage("0");
            String json2 = JSON.toJSONString(localbody);
            try {
                db.update(CreateMatterDB.class, WhereBuilder.b().and("userId", "=", String.valueOf(uid)).
                                and("createtime", "=", createtime),
                        new KeyValue("matterJson", json2), new KeyValue("name", name), new KeyValue("no", no));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }else{
            //更新数据信息,存储部分数据
            saveSQL();
        }
        //创建请求判断 //
        if (NetWorkUtils.isNetworkConnected(CreateBusinessActivity.this)) {
            save.setClickable(false);
            loadProgressDialog.show();
            if("YYQZ".equals(fmAppId))address = name;
            String amountValue = "是".equals(amount) ? "1" : "否".equals(amount) ? "2" : amount;
            CreateMattersRequest request = new CreateMattersRequest(address,amountValue, "", "",modelId,modelName, name, no,  time_str,type,uid,uproles,scode,localTime);
            createMatterPresenter.createMatter(request);
        }else {
            if ( SeverConfig.roles_unbind != null&& SeverConfig.roles_unbind.size() >0){
                skipPersonActivity();
            }else {
                skipContractActivity();
            }
        }

    }
    //空值填充默认值
    private  boolean defaultValus(ArrayList<Role> uproles){
        // Empty name, time, address and number become "暂缺" and an empty amount becomes "0";
        // non-empty values are trimmed into the fields; the result is always true.
        String rolestr = "";
        for (int i =0;i<uproles.size();i++){
            rolestr = rolestr + uproles.get(i).getRole();
        }
        if(!"".equals(alias.getName())){
            if ("".equals(ed_name.getText().toString())){
                name = "暂缺";
            }else {
                name = ed_name.getText().toString().trim();
            }
        }
        if(!"".equals(alias.getOccurTime())){
            if ("".equals(time_str)){
                time_str = "暂缺";
            }
        }
        if(!"".equals(alias.getAddress())){
            if ("".equals(ed_address.getText().toString())){
                address = "暂缺";
            }else {
                address = ed_address.getText().toString().trim();
            }
        }
        if(!"".equals(alias.getNo())){
            if ("".equals(ed_no.getText().toString())){
                no = "暂缺";
            }else {
                no = ed_no.getText().toString().trim();
            }
        }
        if(!"".equals(alias.getAmount())){
            if ("".equals(ed_amount.getText().toString())){
                amount = "0";
            }else {
                amount = ed_amount.getText().toString().trim();
            }
        }
        return true;
    }
    //默认插入SQL
    private  void  saveSQL(){
        // Replaces localbody with a new matter built from the current fields, so a draft loaded
        // earlier is not reused here.
        localbody = new MattersInfoResponse();
        // On the fresh path the matter type is the app id from the intent.
        type = fmAppId;
        localbody.setType(type);
        localbody.setAddress(address);
        localbody.setOccurTime(time_str);
        localbody.setName(name);
        localbody.setNo(no);
        localbody.setAmount(amount);
        localbody.setPartorRole(uproles);
        localbody.setStatus("1");
        localbody.setStage("0");
        localbody.setNotary_flg(notary_flg);
        localbody.setNotarystore_flg(notarystore_flg);
        String json1 = JSON.toJSONString(localbody);
        createMatterDB = new CreateMatterDB();
        // Id 0 marks a row not yet known to the server; createMatterSuccess later stores the real
        // id.
        createMatterDB.setId(0);
        createMatterDB.setType(type);
        createMatterDB.setUserId(String.valueOf(uid));
        createMatterDB.setName(name);
        createMatterDB.setNo(no);
        createMatterDB.setModelName(modelName);
        createMatterDB.setModelId(modelId);
        // The row key is the current time in sf's pattern, to the second; it is stored in
        // saveSQLTime so later updates and navigation can find this row.
        saveSQLTime = sf.format(Long.valueOf(System.currentTimeMillis()));
        createMatterDB.setCreatetime(saveSQLTime);
        createMatterDB.setMatterJson(json1);
        createMatterDB.setStatus("1");
        createMatterDB.setStage("0");
        createMatterDB.setUserName(SeverConfig.REL_NAME);
        createMatterDB.setNotaryDtime("");
        createMatterDB.setParticipator("");
        createMatterDB.setAppstyle(appstyle);
        createMatterDB.setCheckStatus(null);
        createMatterDB.setScode(scode);
        try {
            // saveOrUpdate writes the row; a failure is only printed, and the flow continues with
            // saveSQLTime already set.
            db.saveOrUpdate(createMatterDB);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
