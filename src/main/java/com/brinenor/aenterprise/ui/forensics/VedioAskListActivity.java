/*
 * Shows a paged list of inquiry persons fetched through Retrofit and loads more pages as the user
 * scrolls to the footer. getlist is the single fetch path; it shares page and isLoading with the
 * scroll listener, which calls it again once the last item is visible and the adapter reports a
 * footer. onCreate also starts location updates, and callBackLocation stores the reported position
 * and stops them. Leaving by the back view or the hardware back key either finishes at once or,
 * when the ishome extra was true, first asks the presenter to delete the evidence for forensicId
 * and finishes on success or failure alike.
 */
package com.brinenor.aenterprise.ui.forensics;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.VedioAskerAdapter;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.bean.InquiryPerson;
import com.brinenor.aenterprise.databinding.VedioAskListLayoutBinding;
import com.brinenor.aenterprise.listener.CallBackLocationInteraction;
import com.brinenor.aenterprise.ui.forensics.matterbid.DeleteEvidenceFileContract;
import com.brinenor.aenterprise.ui.forensics.matterbid.DeleteEvidenceFilePresenter;
import com.brinenor.aenterprise.ui.request.DeleteEvidenceRequest;
import com.brinenor.aenterprise.ui.request.InquiryPersonListRequest;
import com.brinenor.aenterprise.ui.response.DeleteEvidenceResponse;
import com.brinenor.aenterprise.ui.response.InquiryPersonListResponse;
import com.brinenor.aenterprise.ui.services.InquiryPersonListService;
import com.brinenor.aenterprise.util.LocaltionUtils;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VedioAskListActivity extends BaseActivity implements CallBackLocationInteraction, SwipeRefreshLayout.OnRefreshListener,VedioAskerAdapter.OnInquiryPersonItemClickListener,DeleteEvidenceFileContract.View {
    private VedioAskListLayoutBinding binding;
    /**
     * Next page to request, starting at 1; getlist advances it only after a full page arrives.
     */
    private int page = 1;
    /**
     * Blocks overlapping requests; set before the call and cleared in both callbacks.
     */
    private boolean isLoading;
    private long uid;
    private LinearLayoutManager manager;
    private VedioAskerAdapter adapter;
    private ArrayList<InquiryPerson> datas = new ArrayList<>();
    private long modelId;
    private String sponsor;
    private String toolConfig;
    private String askerJson;
    private LocaltionUtils localtionUtils;
    //当前经纬度
    public double dblatitude;
    public double dblongitude;
    //当前地址
    public String straddress = "";
    private String evidenceType;
    private int forensicId;
    private boolean isHome;
    private DeleteEvidenceFilePresenter deleteEvidenceFilePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.vedio_ask_list_layout);
        binding.swipeRLy.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        binding.swipeRLy.setOnRefreshListener(this);
        deleteEvidenceFilePresenter=new DeleteEvidenceFilePresenter(this);
        //初始化layoutManager
        manager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        //初始化adapter
        adapter = new VedioAskerAdapter(this);
        adapter.setInquiryPersonItemClickListener(this);
        binding.recycleV.setLayoutManager(manager);
        binding.recycleV.setHasFixedSize(true);
        //配置adapter
        binding.recycleV.setAdapter(adapter);
        //初始化滑动监听
        binding.recycleV.addOnScrollListener(mOnScrollListener);
        //分割线
        binding.recycleV.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Pull-to-refresh starts disabled; the scroll listener turns it on when the first row sits
        // at the top.
        binding.swipeRLy.setEnabled(false);
        // uid is stored as text and parsed to a long here, so the stored value must be numeric.
        uid = Long.parseLong(SharedPreferencesUtils.getParam(this, "uid", "").toString());
        askerJson = getIntent().getStringExtra("askerJson");
        // modelId is read as an int extra and widened into the long field.
        modelId = getIntent().getIntExtra("modelId", 0);
        sponsor = getIntent().getStringExtra("sponsor");
        toolConfig = getIntent().getStringExtra("toolConfig");
        evidenceType=getIntent().getStringExtra("type");
        forensicId=getIntent().getIntExtra("forensicId",0);
        isHome = getIntent().getBooleanExtra("ishome", false);

        localtionUtils = LocaltionUtils.getInstance();
        LocaltionUtils.setCallBackLocationInteraction(this);
        LocaltionUtils.startLocation();
        getlist();
        // A stored value of 200 hides the loginwy view; any other value, including the default 0,
        // shows it.
        int wyloginstate = (Integer) SharedPreferencesUtils.getParam(this, "wyloginstate", 0);
        if (wyloginstate == 200) {
            binding.loginwy.setVisibility(View.GONE);
        } else {
            binding.loginwy.setVisibility(View.VISIBLE);
        }
        // With ishome set, back does not finish here; deleteFilefSuccess or deleteFileFailure
        // finishes once the presenter replies.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHome){
                    DeleteEvidenceRequest request=new DeleteEvidenceRequest(forensicId);
                    deleteEvidenceFilePresenter.deleteFile(request);
                }else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void init() {
    }

    @Override
    public void onRefresh() {

    }
    //滑动监听
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll so that onScrollStateChanged can test whether the list has
        // reached its end.
        private int lastVsisibleItem;
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The first child's top goes negative once it is scrolled partly out of view; refresh
            // is enabled only at 0 or more, so a downward drag mid-list scrolls instead of
            // refreshing.
            View topView = recyclerView == null || recyclerView.getChildCount() == 0 ?
                    null : recyclerView.getChildAt(0);
            int topRowVerticalPosition = topView == null ? 0 : topView.getTop();
            binding.swipeRLy.setEnabled(topRowVerticalPosition >= 0);

            lastVsisibleItem = manager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // (lastVsisibleItem + 1) equals the item count exactly when the final adapter position
            // is visible; the next page is then requested once scrolling stops, and only if
            // adapter.isFooter() is true.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVsisibleItem + 1) == adapter.getItemCount()) {
                if(adapter.isFooter()){
                    getlist();
                }
            }
        }

    };
    /**
     * Each call requests the current page. A call made while another is in flight is ignored.
     */
    private void getlist() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The two fixed strings and the page size of 10 go with every request; only page changes
        // between calls.
        InquiryPersonListRequest request = new InquiryPersonListRequest(
                "COMPANY",
                uid,
                "FREE",
                page,//当前页
                10,//页面大小
                modelId,//取证模板编号
                sponsor//取证办案单位
        );
        //请求网络
        OkHttpUtils.getJsonInstance().create(InquiryPersonListService.class).getInquiryPersonList(request).enqueue(new Callback<InquiryPersonListResponse>() {
            @Override
            public void onResponse(Call<InquiryPersonListResponse> call, Response<InquiryPersonListResponse> response) {
                isLoading = false;
                // An empty body changes nothing, including the refresh spinner and
                // the page number.
                if (response.body() == null) {
                    return;
                }
                boolean hasMore;

                if (datas == null) {
                    datas = new ArrayList<>();
                }
                // A page counts as full when it holds at least 10 rows, the requested size.
                // Example: page 1 returns 10 rows, so the footer shows, the rows are set and page
                // becomes 2; page 2 returns 4, so the footer hides, no-more is set, the 4 rows are
                // appended and page stays 2.
                hasMore = response.body().getData().size() < 10 ? false : true;
                if (hasMore) {
                    //本页已满，可能还有更多
                    adapter.isShowFooter(true);
                    // The first page hands the list to the adapter with setData; later pages
                    // append to the same list and only notify.
                    if (page == 1) {
                        datas.addAll(response.body().getData());
                        adapter.setData(datas);
                    } else {
                        adapter.setNomore(false);
                        datas.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                    }
                    page++;
                } else {
                    if (page == 1) {
                        // An empty first page puts the adapter into its no-data state, while a
                        // short non-empty first page hides the footer and marks the end.
                        if (response.body().getData().size() == 0) {
                            adapter.setmNoData(true);
                        } else {
                            adapter.isShowFooter(false);
                            adapter.setNomore(true);
                        }
                        datas.addAll(response.body().getData());
                        adapter.setData(datas);
                    } else {
                        adapter.isShowFooter(false);
                        adapter.setNomore(true);
                        datas.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                    }
                }
                binding.swipeRLy.setRefreshing(false);


            }

            @Override
            public void onFailure(Call<InquiryPersonListResponse> call, Throwable t) {
                // On failure page is left unchanged, so the next call asks for the same page
                // again.
                isLoading = false;
                binding.swipeRLy.setRefreshing(false);
                UIUtils.showErrorToast(VedioAskListActivity.this, t);
            }
        });
    }

    @Override
    public void onItemClick(InquiryPerson inquiryPerson) {
    }

    /**
     * Stores the reported position and address in the public fields, then stops location updates
     * after this callback.
     */
    @Override
    public void callBackLocation(double dblongitude, double dblatitude, String straddress) {
        this.dblongitude = dblongitude;
        this.dblatitude = dblatitude;
        this.straddress = straddress;
        LocaltionUtils.stopLocation();
    }
    //物理退出键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event, with repeat count 0, is handled and consumed; held-key
        // repeats and other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (isHome){
                DeleteEvidenceRequest request=new DeleteEvidenceRequest(forensicId);
                deleteEvidenceFilePresenter.deleteFile(request);
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both delete outcomes close the screen, so a failed delete does not keep the user here.
     */
    @Override
    public void deleteFilefSuccess(DeleteEvidenceResponse response) {
        finish();

    }

    @Override
    public void deleteFileFailure(Throwable t) {
        finish();

    }
}
