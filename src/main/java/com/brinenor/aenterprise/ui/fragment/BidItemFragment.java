/*
 * Shows a paged list of Matter records from the server, using a list and an adapter borrowed from
 * BidSingletonEvidenceManager, so every instance of this fragment reads and writes the same list
 * and the same adapter. A pull-down, a tab change or a parent refresh resets to page 1, clears the
 * list and calls requestService, which reads the stored scode and passes a request to
 * getMatterList. A pull-up moves to the next page and appends to the list. Each instance registers
 * itself in onCreateView as the refresh listener of MainActivity and BindFragment, so the last one
 * created receives those calls. Row actions from the adapter come back through revokeProof and
 * applyProof, and the purpose picked in applyProof's dialog arrives in getCallback.
 */
package com.brinenor.aenterprise.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.BidQuickAdapter;
import com.brinenor.aenterprise.base.BaseFragment;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.bean.Matter;
import com.brinenor.aenterprise.listener.OnBidRefreshListListener;
import com.brinenor.aenterprise.listener.OnBidViewPageListListener;
import com.brinenor.aenterprise.ui.MainActivity;
import com.brinenor.aenterprise.ui.forensics.ChuZhenFristActivity;
import com.brinenor.aenterprise.ui.request.GetMattersApplyListRequest;
import com.brinenor.aenterprise.ui.request.ProofRevokeRequest;
import com.brinenor.aenterprise.ui.response.GetMattersApplyListResponse;
import com.brinenor.aenterprise.ui.response.ProofRevokeResponse;
import com.brinenor.aenterprise.ui.services.GetMattersApplyListServices;
import com.brinenor.aenterprise.ui.services.ProofRevokeService;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.PowerfulRecyclerView;
import com.brinenor.aenterprise.view.TakePhotoPopWinDialog;

import java.util.ArrayList;
import java.util.List;

import me.dorbelia.swiperefresh.SwipeRefreshPlus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidItemFragment extends BaseFragment implements TakePhotoPopWinDialog.ReturnType, OnBidRefreshListListener, OnBidViewPageListListener {
    private SwipeRefreshPlus swipeRefreshLayout;
    private PowerfulRecyclerView mRvNews;
    private BidQuickAdapter mAdapter;
    /**
     * One-based page number sent with each request. A pull-up raises it, a reset sets it back to
     * 1, and a failed load of a later page lowers it again.
     */
    private int page = 1;
    /**
     * Rows requested per page. Page 3 asks for the rows after the first 20.
     */
    private int size = 10;
    private String status;
    /**
     * Starts as "3" and is set back to "3" by refreshBidList. No shown code gives it any other
     * value.
     */
    private String stage = "3";
    private BidSingletonEvidenceManager singletonEvidenceManager;
    private List<Matter> mMatters;
    private int uid;
    private String scode;
    /**
     * Option texts for the purpose dialog, refilled on each applyProof.
     */
    private List<String> strOutBidItem;
    /**
     * Held between applyProof and getCallback, because the dialog callback only reports the chosen
     * option.
     */
    private int forensicId;//公证的存证id

    /**
     * The status goes into the arguments Bundle so onCreateView can read it back, including after
     * the fragment is recreated.
     */
    public static BidItemFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        BidItemFragment fragment = new BidItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_bidlist, container, false);
        status = getArguments().getString("status");
        // A missing value falls back to "0" and gives uid 0. A stored value that is not a number
        // makes parseInt throw NumberFormatException.
        uid = Integer.parseInt(SharedPreferencesUtils.getParam(getContext(), "uid", "0").toString());//用户uid
        strOutBidItem = new ArrayList<>();
        // Both registrations are single static slots, so each newly created instance replaces the
        // one registered before it.
        MainActivity.setBidRefresh(this);
        BindFragment.setBidViewPageRefresh(this);
        swipeRefreshLayout = root.findViewById(R.id.refresh_layout);
        mRvNews = root.findViewById(R.id.rv_news);
        singletonEvidenceManager = BidSingletonEvidenceManager.getInstance();
        // The adapter and the list come from static fields, so loading or clearing in one tab
        // changes the rows every tab shows.
        mAdapter = BidSingletonEvidenceManager.getmAdapter();
        mMatters = BidSingletonEvidenceManager.getmatters();
        // Points the shared adapter's row callbacks at this instance, which again means the last
        // instance created receives them.
        mAdapter.setBidFragment(getActivity(), uid, BidItemFragment.this);
        mRvNews.setAdapter(mAdapter);
        swipeRefreshLayout.setRefreshColorResources(R.color.blue_bg);
        swipeRefreshLayout.setLoadMoreColorResources(R.color.blue_bg);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                //下拉刷新
                page = 1;
                // Clears the list before the request is sent, so old rows vanish at once instead
                // of staying until the response arrives.
                mMatters.clear();
                mAdapter.replaceData(mMatters);
                requestService();
            }

            @Override
            public void onPullUpToRefresh() {
                //上拉加载
                page = page + 1;
                requestService();
                // Runs right after the request is queued, not when the response comes back.
                mAdapter.loadMoreComplete();
            }
        });
        return root;
    }

    private void requestService() {
        // Read again on every request so the latest stored value is used. It defaults to an empty
        // string.
        scode = (String) SharedPreferencesUtils.getParam(getActivity(), "scode", "");
        getMatterList(new GetMattersApplyListRequest(status, page, size, uid, stage,scode));
    }

    public void getMatterList(GetMattersApplyListRequest getMattersApplyListrequest) {
        OkHttpUtils.getJsonInstance().create(GetMattersApplyListServices.class).getMattersApplyList(getMattersApplyListrequest).enqueue(new Callback<GetMattersApplyListResponse>() {
            @Override
            public void onResponse(Call<GetMattersApplyListResponse> call, Response<GetMattersApplyListResponse> response) {
                // A null body covers both error responses and successful responses without
                // content. Either way the toast shows the logged error and nothing is added.
                if (response.body() == null) {
                    UIUtils.showToast(getActivity(), StringUtil.printErrorLog(response));
                    // The page number decides which spinner to stop: the pull-down spinner for
                    // page 1, the load-more spinner for any later page.
                    if (page == 1)
                        swipeRefreshLayout.setRefresh(false);
                    else {
                        swipeRefreshLayout.stopLoading();
                    }
                } else {
                    // Appends to the shared list, so loading page 2 after a page of 10 rows leaves
                    // 20 rows. replaceData is handed that same list object.
                    mMatters.addAll(response.body().getData());
                    mAdapter.replaceData(mMatters);
                    if (page == 1)
                        swipeRefreshLayout.setRefresh(false);
                    else {
                        swipeRefreshLayout.stopLoading();
                    }
                }
            }

            // A network failure stops the active spinner and steps the page back so it is retried.
            @Override
            public void onFailure(Call<GetMattersApplyListResponse> call, Throwable t) {
                UIUtils.showErrorToast(getActivity(), t);
                if (page == 1)
                    swipeRefreshLayout.setRefresh(false);
                else {
                    page = page - 1;
                    swipeRefreshLayout.stopLoading();
                }
            }
        });
    }

    /**
     * 撤销公证申办
     */
    public void revokeProof(long forensicId, int position) {
        // Keeps the Matter object rather than its position, because the position can point at a
        // different row by the time the response arrives.
        final Matter matter = mMatters.get(position);
        ProofRevokeRequest proofRevokeRequest = new ProofRevokeRequest(forensicId);
        ProofRevokeService service = OkHttpUtils.getJsonInstance().create(ProofRevokeService.class);
        service.proofRevoke(proofRevokeRequest).enqueue(new Callback<ProofRevokeResponse>() {
            @Override
            public void onResponse(Call<ProofRevokeResponse> call, Response<ProofRevokeResponse> response) {
                if (response.body() == null) {
                    UIUtils.showToast(getActivity(), StringUtil.printErrorLog(response));
                } else {
                    UIUtils.showToast(getActivity(), "撤销成功");
                    // The item is looked up again in the shared list when the response arrives; if
                    // the list was cleared or reloaded meanwhile, it is no longer present.
                    int index = mMatters.indexOf(matter);
                    if (index >= 0) {
                        // Updates the row locally instead of reloading the list, and
                        // notifyItemChanged redraws only that row.
                        mMatters.get(index).setCodeStatus("107014");
                        mMatters.get(index).setStatusText("撤销申办");
                        mAdapter.notifyItemChanged(index);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProofRevokeResponse> call, Throwable t) {
                UIUtils.showErrorToast(getActivity(), t);
            }
        });

    }

    /**
     * 申请进行公证
     */
    public void applyProof(View view, int forensicId) {
        this.forensicId = forensicId;
        // The list is cleared first so repeated calls do not pile up duplicate options. The dialog
        // always shows the same four choices.
        strOutBidItem.clear();
        strOutBidItem.add("仲裁");
        strOutBidItem.add("诉讼");
        strOutBidItem.add("谈判");
        strOutBidItem.add("其他");
        TakePhotoPopWinDialog takePhotoPopWinDialog = new TakePhotoPopWinDialog(getContext(), strOutBidItem, "请选择公证用途", BidItemFragment.this);
        takePhotoPopWinDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void getCallback(int integerType, String stringType) {
        Intent intent = new Intent(getActivity(), ChuZhenFristActivity.class);
        // The chosen option text is passed as "type". forensicId is sent as a string built by
        // concatenation, so 42 becomes "42".
        intent.putExtra("type", stringType);
        intent.putExtra("forensicId", forensicId + "");
        startActivity(intent);
    }

    @Override
    public void listrefreshList(String status) {
        // Called by BindFragment when a page is selected. It swaps in that page's status, keeps
        // the current stage and reloads from page 1.
        this.status = status;
        page = 1;
        mMatters.clear();
        mAdapter.replaceData(mMatters);
        requestService();
    }

    @Override
    public void refreshBidList() {
        page = 1;
        mMatters.clear();
        mAdapter.replaceData(mMatters);
        // Unlike listrefreshList, this resets the filters as well: stage goes back to "3" and
        // status to empty before the reload.
        stage = "3";
        status = "";
        requestService();
    }
}
