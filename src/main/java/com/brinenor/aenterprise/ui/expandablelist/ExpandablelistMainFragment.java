/*
 * Shows a paged list of matters from the server, where each matter can expand in place to show its
 * evidences as child rows, and lets the user pick evidences while operation mode is on. The row
 * list and the adapter come from HungrySingletonEvidenceManager.getInstance() and are not built
 * here, while status and stage are static and are set through the EvidenceFragment callbacks. A
 * load runs through getRefreshData, and on success it merges the rows into mMatters, lets initData
 * build each matter's child rows from its evidences, and hands the whole list to the adapter.
 * Pull-down restarts at page 1, pull-up asks for the next page, and a status of "0" stops both
 * from sending a request. A parent click either opens a detail screen chosen by the matter's type
 * or inserts or removes its child rows, and a child click toggles an evidence ID in evidencelist
 * for deleteOrRenewal.
 */
package com.brinenor.aenterprise.ui.expandablelist;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseFragment;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.bean.Evidence;
import com.brinenor.aenterprise.bean.Matter;
import com.brinenor.aenterprise.ui.evidencedetail.EvidenceParticularsActivity;
import com.brinenor.aenterprise.ui.fragment.EvidenceFragment;
import com.brinenor.aenterprise.ui.fragment.HungrySingletonEvidenceManager;
import com.brinenor.aenterprise.ui.preoperative.PreoperativeDetailActivity;
import com.brinenor.aenterprise.ui.realestate.RealestateDetailActivity;
import com.brinenor.aenterprise.ui.request.GetMattersApplyListRequest;
import com.brinenor.aenterprise.ui.response.GetMattersApplyListResponse;
import com.brinenor.aenterprise.ui.services.GetMattersApplyListServices;
import com.brinenor.aenterprise.ui.testament.TestamentDetailActivity;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.PowerfulRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dorbelia.swiperefresh.SwipeRefreshPlus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the list-refresh, operation and delete/renewal listener of EvidenceFragment in
 * onCreateView; those callbacks are how status, stage and operation mode reach this fragment.
 */
public class ExpandablelistMainFragment extends BaseFragment implements EvidenceFragment.OnEvindenceListListener, EvidenceFragment.OnOperationListener, EvidenceFragment.OnDeleteOrRenewalListener {
    private PowerfulRecyclerView recyclerView;
    private ExpandableAdapter expandableAdapter;


    private SwipeRefreshPlus mSwipeRefreshLayout;
    private TextView mTextView;

    /**
     * page is 1-based and size is the fixed page size sent with each request; page is reset to 1
     * on refresh, raised by pull-up and lowered again when that load fails.
     */
    private int page = 1,size = 20;
    private HungrySingletonEvidenceManager hungrySingletonEvidenceManager;
    private List<Matter> mMatters;
    /**
     * Static, so the value is shared by every instance of this fragment and kept when its view is
     * recreated. It starts empty, which is not "0", so the first load in onCreateView sends a
     * request.
     */
    private static String status = "";
    private static String stage = "";
    private int uid;
    private String scode;
    private boolean isOperation; //是否处于操作状态
    /**
     * Evidence IDs picked through child rows; a second click on the same row removes its ID, so
     * each ID appears at most once.
     */
    private List<Long> evidencelist;

    public static ExpandablelistMainFragment newInstance() {
        Bundle args = new Bundle();
        ExpandablelistMainFragment fragment = new ExpandablelistMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout2, container, false);
        // A missing uid gives 0; a stored value that is not numeric makes parseInt throw.
        uid = Integer.parseInt(SharedPreferencesUtils.getParam(getContext(),"uid","0").toString());
        EvidenceFragment.setEvindenceListRefresh(this);
        EvidenceFragment.setOperationListener(this);
        EvidenceFragment.setDeleteOrRenewalListener(this);
        // This must run before initRecyclerView, which reads the adapter from this manager, and
        // the views must exist before initListener, handleDownPullUpdate and getRefreshData, which
        // use expandableAdapter and mSwipeRefreshLayout.
        hungrySingletonEvidenceManager = HungrySingletonEvidenceManager.getInstance();
        mMatters = hungrySingletonEvidenceManager.getmatters();
        evidencelist = new ArrayList<>();
        initRecyclerView(view);
        initListener();
        handleDownPullUpdate();
        getRefreshData();
        return view;
    }
    private void handleDownPullUpdate() {
        mSwipeRefreshLayout.setLoadMoreColorResources(R.color.blue_bg);
        mSwipeRefreshLayout.setRefreshColorResources(R.color.blue_bg);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // With status "0" no request is sent: the rows are cleared and the spinner is
                // stopped here.
                if("0".equals(status)){
                    mMatters.clear();
                    mSwipeRefreshLayout.setRefresh(false);
                }else{
                    // Restarts paging; clearing and notifying first empties the list on screen
                    // before the page-1 response arrives.
                    page = 1;
                    mMatters.clear();
                    expandableAdapter.notifyDataSetChanged();
                    scode = (String) SharedPreferencesUtils.getParam(getActivity(),"scode","");
                    getRefreshData();
                }
            }
            @Override
            public void onPullUpToRefresh() {
                if("0".equals(status)){
                    // Under status "0", pull-up only ends the loading indicator.
                    mSwipeRefreshLayout.stopLoading();
                }else {
                    // If this page fails to load, onFailure steps page back so that the same page
                    // is requested again.
                    page ++;
                    getRefreshData();
                }
            }
        });
    }

    private void getRefreshData() {
        scode = (String) SharedPreferencesUtils.getParam(getActivity(),"scode","");
        // The request carries the current static status and stage, so the result follows the last
        // filter set through listrefreshList.
        GetMattersApplyListRequest request = new GetMattersApplyListRequest(status,page,size,uid,stage,scode);
        OkHttpUtils.getJsonInstance().create(GetMattersApplyListServices.class).getMattersApplyList(request).enqueue(new Callback<GetMattersApplyListResponse>() {
            @Override
            public void onResponse(Call<GetMattersApplyListResponse> call, Response<GetMattersApplyListResponse> response) {
                // Both indicators are stopped on success and on failure, so whichever gesture
                // started the load is ended.
                mSwipeRefreshLayout.setRefresh(false);
                mSwipeRefreshLayout.stopLoading();
                if(response.body()!=null){
                    // Page 1 replaces the rows: the tabs' fragments share one list and each loads on
                    // creation. With page 2 and size 20, rows 21 to 40 are added after the
                    // existing 20.
                    if (page == 1) {
                        mMatters.clear();
                    }
                    mMatters.addAll(response.body().getData());
                    // initData rebuilds the child rows of every matter in the list, including
                    // matters from earlier pages.
                    initData();
                }
            }

            @Override
            public void onFailure(Call<GetMattersApplyListResponse> call, Throwable t) {
                mSwipeRefreshLayout.setRefresh(false);
                mSwipeRefreshLayout.stopLoading();
                // Undoes the pull-up increment: a failed page 3 sets page back to 2, so the next
                // pull-up asks for page 3 again, while a failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                UIUtils.showErrorToast(getActivity(),t);
            }
        });
    }

    private void initListener() {
        expandableAdapter.setListener(new MeOnItemClickListener() {
            @Override
            public void onParentItemClick(View v, int position, Matter matter, boolean isExpandable) {
                // In operation mode a parent click never opens a detail screen: a matter without
                // evidences shows a toast, a collapsed one expands, and one whose isExpandable is
                // true is left as it is.
                if(isOperation){
                    if(matter.getEvidences()==null){
                        UIUtils.showToast(getActivity(), "当前业务下没有可选择证据!");
                    }else if(matter.getEvidences().size() == 0){
                        UIUtils.showToast(getActivity(), "当前业务下没有可选择证据!");
                    }else if(!isExpandable){
                        clickOpertion(matter,v);
                    }
                    return;
                }
                // Outside operation mode, a row with isExpandable true or with no evidences opens
                // its detail screen, and any other row expands to show its evidences.
                if(isExpandable){
                    startintoDeatil(matter);
                }else if(matter.getEvidences()==null){
                    startintoDeatil(matter);
                }else if(matter.getEvidences().size() == 0){
                    startintoDeatil(matter);
                }else{
                    clickOpertion(matter,v);
                }
            }

            @Override
            public void onChildItemClick(View v, int position, Matter matter) {
                Log.i("onChildItemClick", "子列表:" + position+"--"+JSONObject.toJSONString(matter.getChildBean()));
                // evindencerid is a primitive long, so remove resolves to remove(Object) through
                // boxing and removes by value, not by index.
                long evindencerid = matter.getChildBean().getEvidenceId();
                if(evidencelist.size()>0){
                    if(evidencelist.contains(evindencerid)){
                        evidencelist.remove(evindencerid);
                        expandableAdapter.setOneItemSelect(false);
                    }else{
                        evidencelist.add(evindencerid);
                        expandableAdapter.setOneItemSelect(true);
                    }
                }else{
                    evidencelist.add(evindencerid);
                    expandableAdapter.setOneItemSelect(true);
                }
                // Only the clicked row is redrawn, after the adapter has been told the new
                // selection state.
                expandableAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * 点击拓展内容
     */
    private void clickOpertion(Matter matter,View v){
        boolean expandable = matter.isExpandable();
        // Children go right after the clicked row: a parent at position 4 with 3 evidences fills
        // positions 5 to 7. Expanding needs the row to be collapsed and to have no inserted
        // children, and collapsing removes children only if they were inserted, so a row's
        // children are never inserted twice.
        int positon = recyclerView.getChildAdapterPosition(v);
        boolean havaInsertChild = matter.isHavaInsertChild();
        if(expandable){
            matter.setExpandable(false);
            if (havaInsertChild == true) {
                matter.setHavaInsertChild(false);
                List<Matter> dataBeanList = matter.getDataBeanList();
                expandableAdapter.removeDataByPosition(positon + 1, dataBeanList);
            }
        }else{
            if (havaInsertChild == false) {
                matter.setExpandable(true);
                matter.setHavaInsertChild(true);
                List<Matter> dataBeanList = matter.getDataBeanList();
                expandableAdapter.insertDataByPosition(positon + 1, dataBeanList);
            }
        }
    }
    private void initData() {
        ArrayList<Evidence> evidenc;
        List<Matter> two;
        // getEvidences() must be non-null for every matter here, since size() is called on it.
        // Each matter gets a new child list with one child Matter per evidence, marked havaChild
        // false, whose ChildBean is built from that evidence's fields.
        for (int i = 0 ;i < mMatters.size(); i++) {
            evidenc = mMatters.get(i).getEvidences();
            two = new ArrayList<>();
            if(evidenc.size()>0){
                for (int a = 0; a < evidenc.size(); a++) {

                    Matter matter2 = new Matter();
                    matter2.setHavaChild(false);
                    matter2.setChildBean(new Matter.ChildBean(
                            evidenc.get(a).getBusDesc(),
                            evidenc.get(a).getExpireTime(),
                            evidenc.get(a).getExpireTimes(),
                            evidenc.get(a).getDataStatus(),
                            evidenc.get(a).getDuration(),
                            evidenc.get(a).getEvidenceId(),
                            evidenc.get(a).getFileCount(),
                            evidenc.get(a).getFilesize(),
                            evidenc.get(a).getForensicId()
                            ));
                    two.add(matter2);
                }
            }
            // The parent is flagged havaChild true even without evidences; its child list is then
            // empty.
            mMatters.get(i).setHavaChild(true);
            mMatters.get(i).setDataBeanList(two);
        }
        // The adapter receives the whole merged list each time, not only the new page.
        expandableAdapter.setRefreshData(mMatters);
    }

    private void initRecyclerView(View view) {

        mSwipeRefreshLayout = (SwipeRefreshPlus) view.findViewById(R.id.refresh_layout);
        mTextView = (TextView) view.findViewById(R.id.tv_pull_down_refresh);

        recyclerView = (PowerfulRecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        TreeItemAnimator ItemAnimator = new TreeItemAnimator();
        ItemAnimator.setMoveDuration(100);

        DefaultItemAnimator treeItemAnimator = new DefaultItemAnimator();


        ItemAnimator.setAddDuration(250);
        treeItemAnimator.setMoveDuration(120);
        // The DefaultItemAnimator, with 120 ms moves, is the animator attached to the list.
        recyclerView.setItemAnimator(treeItemAnimator);

        // The adapter comes from the shared manager and is the one that initListener and
        // clickOpertion then drive.
        expandableAdapter = hungrySingletonEvidenceManager.getmExpandableAdapter(getActivity());
        recyclerView.setAdapter(expandableAdapter);
    }


    @Override
    public void listrefreshList(String status,String stage) {
        // this.status writes the static field, so the new filter applies to every instance.
        this.status = status;
        this.stage = stage;
        // Any selection is dropped whenever the filter changes.
        evidencelist = new ArrayList<>();
        // With status "0" the filter is stored, but nothing is loaded and mMatters is left as it
        // is.
        if(!"0".equals(status)){
            page = 1 ;
            mMatters.clear();
            getRefreshData();
        }
    }

    private void startintoDeatil(Matter matter){

        Intent intent;
        String userId = SharedPreferencesUtils.getParam(getActivity(), "uid", "").toString();

        // The detail screen is picked by matter.getType(): one type returns at once, two do
        // nothing, three have their own activities, and any other type, null included, goes to
        // EvidenceParticularsActivity.
        if ("CDHTGZ".equals(matter.getType())){
            return;
        }else if("BDCDJ".equals(matter.getType())){
            intent = new Intent(getActivity(), RealestateDetailActivity.class);
            intent.putExtra("forensicId", matter.getId());
            intent.putExtra("orderno", matter.getOrderno());
            intent.putExtra("address", "");
            intent.putExtra("uid", userId);
            intent.putExtra("customerModelId", String.valueOf(matter.getModelId()));
            getActivity().startActivity(intent);
        }else if ("YZSPBQ".equals(matter.getType())){
            // Extras differ by target: this one uses the key "forensicid", puts getModelId()
            // without converting it to a String, and sends the address under "reason".
            intent = new Intent(getActivity(), TestamentDetailActivity.class);
            intent.putExtra("forensicid", matter.getId());
            intent.putExtra("modelName", matter.getModelName());
            intent.putExtra("reason", matter.getAddress());
            intent.putExtra("name", matter.getName());
            intent.putExtra("no", matter.getNo());
            intent.putExtra("customerModelId", matter.getModelId());
            getActivity().startActivity(intent);
        }else if ("SQGZGZ".equals(matter.getType())){
            intent = new Intent(getActivity(), PreoperativeDetailActivity.class);
            intent.putExtra("uid", "" + userId);
            intent.putExtra("customerModelId", "" + matter.getModelId());
            intent.putExtra("forensicId", "" + matter.getId());
            getActivity().startActivity(intent);
        }else if("YDLY".equals(matter.getType()) || "DHLY".equals(matter.getType())){

        }else{
            intent = new Intent(getActivity(), EvidenceParticularsActivity.class);
            intent.putExtra("modelName", "" + matter.getModelName());
            intent.putExtra("customerModelId", "" + matter.getModelId());
            intent.putExtra("forensicId", "" + matter.getId());
            intent.putExtra("no", matter.getNo());
            intent.putExtra("name", matter.getName());
            intent.putExtra("clerkUserName", matter.getClerkUserName());
            intent.putExtra("address", matter.getAddress());
            intent.putExtra("uid", "" + userId);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void operation(boolean operation) {
        // Stored so that onParentItemClick can branch on it; the adapter is set to show or hide
        // the selection state to match.
        isOperation = operation;
        if(operation){
            expandableAdapter.setItemSelect(true);
        }else{
            expandableAdapter.setItemSelect(false);
        }
    }

    @Override
    public void deleteOrRenewal(String str) {
        // With at least one evidence selected, the IDs are logged and str is matched against
        // "renewal" and "delete"; with none selected, a toast asks the user to pick evidence
        // files.
        if(evidencelist.size()>0){
            Log.i("evindecearr","证据ID："+ Arrays.toString(evidencelist.toArray(new Long[evidencelist.size()]) ));
            if("renewal".equals(str)){

            }else if("delete".equals(str)){

            }
        }else {
            UIUtils.showToast(getContext(),"请选择证据文件!");
        }

    }
}
