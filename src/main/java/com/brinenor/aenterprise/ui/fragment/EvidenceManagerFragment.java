package com.brinenor.aenterprise.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.EvidenceListAdapter;
import com.brinenor.aenterprise.base.BaseFragment;
import com.brinenor.aenterprise.bean.Matter;
import com.brinenor.aenterprise.ui.request.GetMattersApplyListRequest;
import com.brinenor.aenterprise.ui.viewmodel.EvidenceManagerViewModel;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.view.PowerfulRecyclerView;

import java.util.List;

import me.dorbelia.swiperefresh.SwipeRefreshPlus;

/**
 * 存证列表（旧支付模式）：每页一个筛选条件，列表和适配器由 HungrySingletonEvidenceManager 共享。
 * The tab changes of EvidenceFragment arrive through OnEvindenceListListener; the last created page
 * is the one registered.
 */
public class EvidenceManagerFragment extends BaseFragment implements EvidenceFragment.OnEvindenceListListener,
        EvidenceListAdapter.OnClickCDBtn {
    private SwipeRefreshPlus swipeRefreshLayout;
    private PowerfulRecyclerView mRvNews;
    private TextView tvNoData;
    private EvidenceListAdapter mAdapter;
    private List<Matter> mMatters;
    private EvidenceManagerViewModel evidenceManagerViewModel;
    private int page = 1;
    private int size = 20;
    private int uid;
    /**
     * Static like the filter of the new-pay list, so every page sends the filter last chosen.
     */
    private static String status = "";
    private static String stage = "";

    public static EvidenceManagerFragment newInstance() {
        Bundle args = new Bundle();
        EvidenceManagerFragment fragment = new EvidenceManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.evidence_manager_fragment, container, false);
        uid = Integer.parseInt(SharedPreferencesUtils.getParam(getContext(), "uid", "0").toString());
        EvidenceFragment.setEvindenceListRefresh(this);
        evidenceManagerViewModel = new EvidenceManagerViewModel(this);
        swipeRefreshLayout = root.findViewById(R.id.refresh_layout);
        mRvNews = root.findViewById(R.id.rv_news);
        tvNoData = root.findViewById(R.id.tv_no_data);
        mMatters = HungrySingletonEvidenceManager.getmatters();
        mAdapter = HungrySingletonEvidenceManager.getmAdapter();
        mAdapter.setData(mMatters, getActivity());
        mAdapter.setClickItemBtn(this);
        mRvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvNews.setAdapter(mAdapter);
        swipeRefreshLayout.setRefreshColorResources(R.color.blue_bg);
        swipeRefreshLayout.setLoadMoreColorResources(R.color.blue_bg);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                page = 1;
                requestService();
            }

            @Override
            public void onPullUpToRefresh() {
                page = page + 1;
                requestService();
            }
        });
        page = 1;
        swipeRefreshLayout.setRefresh(true);
        requestService();
        return root;
    }

    private void requestService() {
        String scode = SharedPreferencesUtils.getParam(getActivity(), "scode", "").toString();
        evidenceManagerViewModel.getMatterApplyListData(new GetMattersApplyListRequest(status, page, size, uid, stage, scode));
    }

    /**
     * 存证列表返回：第一页替换列表，之后的页追加。
     */
    public void setServiceData(List<Matter> matters) {
        if (page == 1) {
            mMatters.clear();
        }
        if (matters != null) {
            mMatters.addAll(matters);
        }
        mAdapter.setmData(mMatters);
        dimssProgress();
        if (tvNoData != null) {
            tvNoData.setVisibility(mMatters.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stops the pull-down and load-more indicators; the model calls it when a request brings no
     * list.
     */
    public void dimssProgress() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefresh(false);
            swipeRefreshLayout.stopLoading();
        }
    }

    @Override
    public void listrefreshList(String status, String stage) {
        EvidenceManagerFragment.status = status;
        EvidenceManagerFragment.stage = stage;
        page = 1;
        swipeRefreshLayout.setRefresh(true);
        requestService();
    }

    /**
     * CDHTGZ matters have no detail screen in the evidence list, as in the new-pay list.
     */
    @Override
    public void onClickCDBtn(Matter matter) {
    }
}
