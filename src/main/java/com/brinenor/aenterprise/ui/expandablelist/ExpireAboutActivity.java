/*
 * Shows one user's matters that are about to expire, or those in the recycle bin, as a two-level
 * list. The intent extra picks the list type, a server call fetches the matters, and each matter's
 * evidences become child rows. Tapping a matter inserts its child rows below it or removes them.
 * onCreate has to build the adapter in initRecyclerView before initListener attaches to it, and
 * both must happen before the first getRefreshData, whose callback hands the grouped list to that
 * adapter. The chosen start and end dates are kept in fields and are only sent with the next
 * pull-to-refresh request.
 */
package com.brinenor.aenterprise.ui.expandablelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.bean.Evidence;
import com.brinenor.aenterprise.bean.Matter;
import com.brinenor.aenterprise.databinding.ExpireAboutLayoutBinding;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.preoperative.PreoperativeDetailActivity;
import com.brinenor.aenterprise.ui.realestate.RealestateDetailActivity;
import com.brinenor.aenterprise.ui.request.ExpireOrStationRequest;
import com.brinenor.aenterprise.ui.response.GetMattersApplyListResponse;
import com.brinenor.aenterprise.ui.services.ExpireOrStationService;
import com.brinenor.aenterprise.ui.testament.TestamentDetailActivity;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpireAboutActivity extends Activity
{
    private ExpireAboutLayoutBinding binding;
    private ExpandableAdapter expandableAdapter;
    /**
     * Only the first page of 20 matters is requested. Nothing in this class moves page past 1, so
     * the empty-list check in onResponse runs on every reply.
     */
    private int page = 1;
    private int size = 20;
    private int type;//1:即将过期 2:回收站
    private int uid;
    /**
     * Holds the top-level matters of the latest reply; initData attaches each one's child rows
     * before the list goes to the adapter.
     */
    private List<Matter> mMatters;
    private String scode;
    private static String status = "";
    private static String stage = "";
    private boolean isExpireAbout;
    /**
     * Empty until the user picks a date; the picked value is sent unchanged on the next request.
     */
    private String startTime = "";
    private String endTime = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.expire_about_layout);
        binding.imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        // A missing extra defaults to false, so the screen opens as the recycle bin with type 2.
        isExpireAbout = getIntent().getBooleanExtra("expireAbout",false);
        if(isExpireAbout){
            binding.title.setText("即将过期");
            type = 1;
        }else{
            binding.title.setText("回收站");
            type = 2;
        }
        mMatters = new ArrayList<>();
        // The stored uid is parsed as an int, with "0" when none is stored; a non-numeric stored
        // value makes parseInt throw and onCreate fail.
        uid = Integer.parseInt(SharedPreferencesUtils.getParam(this,"uid","0").toString());
        binding.tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector only offers times between the two bounds given below. Picking one
                // updates the label and startTime but does not reload the list.
                TimeSelector timeSelector = new TimeSelector(ExpireAboutActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        binding.tvStartDate.setText(time);
                        startTime = time;
                    }
                }, "2000-01-01 00:00", "2099-12-31 23:59");
                timeSelector.show();
            }
        });
        binding.tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the start picker, but sets the label and value for the end of the
                // date filter.
                TimeSelector timeSelector = new TimeSelector(ExpireAboutActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {

                        binding.tvEndDate.setText(time);
                        endTime = time;
                    }
                }, "2000-01-01 00:00", "2099-12-31 23:59");
                timeSelector.show();
            }
        });
        // initRecyclerView has to run first, because initListener calls setListener on
        // expandableAdapter, which is null until the adapter is created.
        initRecyclerView();
        initListener();
        handleDownPullUpdate();
        getRefreshData();
    }

    private void initListener() {
        expandableAdapter.setListener(new MeOnItemClickListener() {
            @Override
            public void onParentItemClick(View v, int position, Matter mattersApply, boolean isDetail) {
                if (isDetail) {
                    // This local string shadows the int uid field and is read with an empty
                    // default, so detail screens get "" rather than "0" when no uid is stored.
                    String uid = SharedPreferencesUtils.getParam(ExpireAboutActivity.this, "uid", "").toString();
                    // CDHTGZ matters open no detail screen, so the tap is ignored.
                    if ("CDHTGZ".equals(mattersApply.getType())){
                        return ;
                    }else if ("BDCDJ".equals(mattersApply.getType())){
                        Intent intent = new Intent(ExpireAboutActivity.this, RealestateDetailActivity.class);
                        intent.putExtra("forensicId",mattersApply.getId());
                        intent.putExtra("orderno",mattersApply.getOrderno());
                        intent.putExtra("address","");
                        intent.putExtra("uid",uid);
                        intent.putExtra("customerModelId",String.valueOf(mattersApply.getModelId()));
                        startActivity(intent);
                    }else if ("YZSPBQ".equals(mattersApply.getType())){
                        Intent intent =new Intent(ExpireAboutActivity.this, TestamentDetailActivity.class);
                        intent.putExtra("forensicid",mattersApply.getId());
                        intent.putExtra("modelName",mattersApply.getModelName());
                        intent.putExtra("reason", mattersApply.getAddress());
                        intent.putExtra("name", mattersApply.getName());
                        // The number goes under its own key so the name above is kept.
                        intent.putExtra("no", mattersApply.getNo());
                        intent.putExtra("customerModelId", mattersApply.getModelId());
                        startActivity(intent);
                    }else if ("SQGZGZ".equals(mattersApply.getType())){
                        Intent intent =new Intent(ExpireAboutActivity.this, PreoperativeDetailActivity.class);
                        intent.putExtra("uid",""+uid);
                        intent.putExtra("customerModelId",""+mattersApply.getModelId());
                        intent.putExtra("forensicId",""+mattersApply.getId());
                        startActivity(intent);
                    }else if ("YDLY".equals(mattersApply.getType()) || "DHLY".equals(mattersApply.getType())){
                        // 录音类事项不打开详情页
                    }
                    else {
                        // Any type not matched above opens the generic evidence detail screen. Ids
                        // go in as strings here, while the testament branch passes the model id
                        // unconverted.
                        Intent intent = new Intent(ExpireAboutActivity.this, EvidenceParticularsActivity.class);
                        intent.putExtra("modelName",""+mattersApply.getModelName());
                        intent.putExtra("customerModelId",""+mattersApply.getModelId());
                        intent.putExtra("forensicId",""+mattersApply.getId());
                        intent.putExtra("no",mattersApply.getNo());
                        intent.putExtra("name",mattersApply.getName());
                        intent.putExtra("clerkUserName",mattersApply.getClerkUserName());
                        intent.putExtra("address",mattersApply.getAddress());
                        intent.putExtra("uid",""+uid);
                        startActivity(intent);
                    }
                } else {
                    boolean expandable = mattersApply.isExpandable();
                    //获取展示位子的position 即知道在列表中点击了哪一项
                    int viewAdapterPosition = binding.recyclerView.getChildAdapterPosition(v);
                    //当前分组是否已经进行了添加数据
                    boolean havaInsertChild = mattersApply.isHavaInsertChild();
                    // Children are removed only if both flags are set; an expanded group whose
                    // children were never inserted just has its flag cleared.
                    if (expandable) {//如果是展开状态
                        //设置当前分组收缩
                        mattersApply.setExpandable(false);
                        // Clearing the inserted flag lets the next tap on this collapsed group
                        // take the insert path again.
                        if (havaInsertChild){
                            mattersApply.setHavaInsertChild(false);
                            //获取该组下的子列表数据
                            List<Matter> dataBeanList = mattersApply.getDataBeanList();
                            //item点击效果 删除子数据列表（删除全部）
                            expandableAdapter.removeDataByPosition(viewAdapterPosition + 1, dataBeanList);
                        }
                    } else {//如果是收缩状态
                        // A collapsed group that still reports inserted children is left as is, so
                        // the tap does nothing.
                        if (havaInsertChild){

                        }else{
                            //设置当前分组为展开
                            mattersApply.setExpandable(true);
                            mattersApply.setHavaInsertChild(true);
                            //获取该组下的子列表数据
                            List<Matter> dataBeanList = mattersApply.getDataBeanList();
                            //item点击效果 添加子数据列表（添加全部）
                            expandableAdapter.insertDataByPosition(viewAdapterPosition + 1, dataBeanList);
                        }

                    }
                }
            }

            @Override
            public void onChildItemClick(View v, int groupPosition, Matter mattersApply) {
            }
        });
    }

    private void handleDownPullUpdate() {
        binding.refreshLayout.setEnabled(true);
        //设置下拉进度的主题颜色
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
        // Each pull shows the refreshing label and starts a new request with the current type and
        // date filters.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.tvPullDownRefresh.setText("正在刷新...");
                getRefreshData();
                // The spinner and label are cleared after a fixed 3000 ms, whether or not the
                // request has answered. The no-argument Handler posts to the looper of the thread
                // running onRefresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvPullDownRefresh.setText("刷新成功！！！");
                        binding.tvPullDownRefresh.setVisibility(View.GONE);
                        binding.refreshLayout.setRefreshing(false);
                    }
                }, 3000);
            }
        });
    }

    /**
     * 请求即将过期或回收站的事项列表
     */
    private void getRefreshData() {
        // The list is emptied before the request, but the adapter only gets new data in
        // onResponse, so a failed call or an empty body leaves the old rows on screen.
        mMatters.clear();
        scode = (String) SharedPreferencesUtils.getParam(ExpireAboutActivity.this,"scode","");
        ExpireOrStationRequest requestBody = new ExpireOrStationRequest();
        requestBody.setPage(page);
        requestBody.setSize(size);
        requestBody.setUserId(uid);
        // type 1 or 2, set in onCreate from the intent extra, selects which of the two lists the
        // server returns.
        requestBody.setType(type);
        // Empty strings send no address, number or name filters; the chosen dates are sent as
        // the time filters.
        requestBody.setAddress("");
        requestBody.setBusNo("");
        requestBody.setUserName("");
        requestBody.setStartTime(startTime);
        requestBody.setEndTime(endTime);
        OkHttpUtils.getJsonInstance().create(ExpireOrStationService.class).getExpireFor(requestBody).enqueue(new Callback<GetMattersApplyListResponse>() {
            @Override
            public void onResponse(Call<GetMattersApplyListResponse> call, Response<GetMattersApplyListResponse> response) {
                if (response.body()!= null) {
                    // Cleared again so that replies to two overlapping requests, such as two quick
                    // pulls, replace each other instead of appending.
                    mMatters.clear();
                    mMatters.addAll(response.body().getData());
                    /**
                     * 无数据
                     */
                    if (page == 1) {
                        if (mMatters.size() == 0){
                            binding.relNoData.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        }else{
                            binding.relNoData.setVisibility(View.GONE);
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // initData groups the fresh list and passes it to the adapter; it runs even
                    // when the reply holds no matters.
                    initData();
                }

            }

            @Override
            public void onFailure(Call<GetMattersApplyListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Turns each matter's evidences into child Matter rows carrying a ChildBean, marks the matter
     * as a group holding them, then replaces the adapter data. For example, a matter with 3
     * evidences gets a 3-item child list, and one with none gets an empty list.
     */
    private void initData(){
        //分组数据
        for (int i = 0; i < mMatters.size(); i++) {

            ArrayList<Evidence> evidences = mMatters.get(i).getEvidences();
            List<Matter> children = new ArrayList<>();
            if (evidences.size()>0){
                for (int j = 0; j < evidences.size(); j++) {

                    //子项数据
                    Matter dataBean = new Matter();
                    // Child rows are flagged as having no children of their own, unlike the group
                    // rows marked below.
                    dataBean.setHavaChild(false);
                    dataBean.setChildBean(new Matter.ChildBean(evidences.get(j).getBusDesc(),evidences.get(j).getExpireTime(),evidences.get(j).getExpireTimes(),evidences.get(j).getDataStatus(),evidences.get(j).getDuration(),evidences.get(j).getEvidenceId(),evidences.get(j).getFileCount(),evidences.get(j).getFilesize(),evidences.get(j).getForensicId()));
                    children.add(dataBean);
                }
            }
            Matter matter = mMatters.get(i);
            matter.setHavaChild(true);
            matter.setDataBeanList(children);
        }
        //填充数据到 ExpandableAdapter
        expandableAdapter.setRefreshData(mMatters);
    }

    //初始化 recyclerview
    private void initRecyclerView() {
        //设置 RecyclerView 的布局方式
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TreeItemAnimator treeItemAnimator = new TreeItemAnimator();
        treeItemAnimator.setMoveDuration(100);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        treeItemAnimator.setAddDuration(250);
        defaultItemAnimator.setMoveDuration(120);
        // Only the DefaultItemAnimator, with 120 ms moves, is attached to the list.
        binding.recyclerView.setItemAnimator(defaultItemAnimator);
        //初始化 ExpandableAdapter
        expandableAdapter = new ExpandableAdapter(this);
        //设置 adapter
        binding.recyclerView.setAdapter(expandableAdapter);
    }
}
