/*
 * Shows a user's account summary (expected payment, payment, income) and a paged list of account
 * flow records. onCreate reads the stored uid and starts both requests through AssetPresenter and
 * AssetFlowPresenter. Their results come back on the main thread to the View callbacks here. The
 * page field is shared state: pull-up advances it before requesting, showAssetFlow uses it to
 * decide whether to clear the list, and AssetFlowFail steps it back. The start and end date labels
 * open a time picker but only change their own text.
 */
package com.brinenor.aenterprise.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.ui.request.AssestResquest;
import com.brinenor.aenterprise.ui.request.AssetFlowRequest;
import com.brinenor.aenterprise.ui.response.AssestInfoResponse;
import com.brinenor.aenterprise.ui.response.AssetFlowResponse;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.PowerfulRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.dorbelia.swiperefresh.SwipeRefreshPlus;

import org.feezu.liuli.timeselector.TimeSelector;

/**
 * Implements both view contracts, so one activity receives the flow pages and the summary; each
 * presenter keeps a reference to it.
 */
public class AssestDetailActivity extends Activity implements AssetFlowContract.View, AssestContract.View {

    private ImageView imageback;

    private TextView tv_start_date;
    private TextView tv_end_date;

    private TextView expectPay;
    private TextView pay;
    private TextView icom;

    private LinearLayout lin_have_data;
    private RelativeLayout rel_no_data;

    private SwipeRefreshPlus swipeRefreshLayout;
    private PowerfulRecyclerView mRvNews;
    private QuickAdapter mAdapter;

    private AssestResquest resquest;
    private AssetPresenter assetPresenter;
    private AssetFlowPresenter assetFlowPresenter;

    /**
     * Holds every loaded page in order; after each non-empty page the adapter is refreshed from
     * this list.
     */
    private List<AssetFlowResponse.AssetFlowBean> assetFlowBean;

    /**
     * One-based number of the most recently requested page, starting at 1 for the first load in
     * onCreate.
     */
    private int page = 1;
    private int size = 15;
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.assest_detail_itemlist);

        initView();

        // The list and the adapter must exist before the first request is sent, because
        // showAssetFlow writes into both.
        assetFlowBean = new ArrayList<>();
        mAdapter = new QuickAdapter();
        mRvNews.setAdapter(mAdapter);

        assetFlowPresenter = new AssetFlowPresenter(this);
        // A missing uid falls back to "0", which parses to user id 0 rather than throwing.
        userId = Integer.parseInt(SharedPreferencesUtils.getParam(this, "uid", "0").toString());
        AssetFlowRequest request = new AssetFlowRequest(page, size, userId);
        assetFlowPresenter.getAssetFlow(request);

        assetPresenter = new AssetPresenter(this);
        resquest = new AssestResquest(userId);
        assetPresenter.getassetInfo(resquest);

        //选择时间
        tv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is limited to 2000-01-01 00:00 through 2099-12-31 23:59, and the
                // chosen string only replaces the label text.
                TimeSelector timeSelector = new TimeSelector(AssestDetailActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_start_date.setText(time);
                    }
                }, "2000-01-01 00:00", "2099-12-31 23:59");
                timeSelector.show();
            }
        });

        tv_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeSelector timeSelector = new TimeSelector(AssestDetailActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_end_date.setText(time);
                    }
                }, "2000-01-01 00:00", "2099-12-31 23:59");
                timeSelector.show();
            }
        });

        //刷新控件
        swipeRefreshLayout.setRefreshColorResources(R.color.blue_bg);
        swipeRefreshLayout.setLoadMoreColorResources(R.color.blue_bg);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down does not reload data; it only hides the refresh spinner after 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefresh(false);
                    }
                }, 500);
            }

            @Override
            public void onPullUpToRefresh() {
                // The page advances before the response arrives, so an empty load still leaves the
                // counter moved on; a failed load steps it back.
                page = page + 1;
                AssetFlowRequest request = new AssetFlowRequest(page, size, userId);
                assetFlowPresenter.getAssetFlow(request);
                // The loading indicator stops after one second, whether or not the page has
                // arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.stopLoading();
                    }
                }, 1000);
            }
        });

        imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssestDetailActivity.this.finish();
            }
        });
    }

    private void initView() {
        imageback = findViewById(R.id.imageback);
        expectPay = findViewById(R.id.expectPay);
        pay = findViewById(R.id.pay);
        icom = findViewById(R.id.icom);
        lin_have_data = findViewById(R.id.lin_have_data);
        rel_no_data = findViewById(R.id.rel_no_data);
        swipeRefreshLayout = findViewById(R.id.refresh_layout);
        mRvNews = findViewById(R.id.rv_news);
        tv_start_date = findViewById(R.id.tv_start_date);
        tv_end_date = findViewById(R.id.tv_end_date);
    }

    /**
     * Handles one page of flow records. A non-empty first page replaces the list, so 15 records
     * give 15 rows. A second page of 15 is then appended, giving 30 rows. An empty page, including
     * the first, leaves the rows and the data/no-data visibility unchanged and only shows the
     * no-more footer.
     */
    @Override
    public void showAssetFlow(AssetFlowResponse response) {

        // This local size counts the records in the response and hides the page-size field.
        int size = response.getData().size();

        if (size > 0) {
            // Clearing on page 1 keeps a first page from stacking on rows loaded earlier.
            if (page == 1) {
                assetFlowBean.clear();
            }
            assetFlowBean.addAll(response.getData());
            if (page == 1) {
                if (assetFlowBean.size() == 0) {
                    rel_no_data.setVisibility(View.VISIBLE);
                    lin_have_data.setVisibility(View.GONE);
                } else {
                    rel_no_data.setVisibility(View.GONE);
                    lin_have_data.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.replaceData(assetFlowBean);
        } else {
            // The footer is inflated without a parent, so an explicit match-parent width and
            // wrap-content height are supplied.
            View noMoreView = LayoutInflater.from(this).inflate(R.layout.no_more_layout, null, false);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            swipeRefreshLayout.setNoMoreView(noMoreView, params);
            swipeRefreshLayout.showNoMore(true);
        }
    }

    /**
     * When a later page fails, page is rolled back so the next pull-up asks for it again: a
     * failure on page 3 sets page to 2, and the retry requests 3. On page 1, the no-data view is
     * shown only when nothing has been loaded before.
     */
    @Override
    public void AssetFlowFail(Throwable e) {
        UIUtils.showErrorToast(this, e);
        if (page > 1) {
            page = page - 1;
        } else if (assetFlowBean.isEmpty()) {
            rel_no_data.setVisibility(View.VISIBLE);
            lin_have_data.setVisibility(View.GONE);
        }
    }

    /**
     * A retCode of 0 means the three amounts are read; any other code shows an error toast and
     * leaves the labels as they were.
     */
    @Override
    public void showassetInfo(AssestInfoResponse response) {
        if (response.getRetCode() == 0) {
            float expct = response.getData().getExpectPay();
            float pagys = response.getData().getPay();
            float income = response.getData().getIncome();

            // Floats use Java's default formatting, so 12.5 shows as 12.5 and 100 shows as 100.0.
            expectPay.setText("" + expct);
            pay.setText("" + pagys);
            icom.setText("" + income);
        } else {
            UIUtils.showToast(this, "账户信息获取失败");
        }
    }

    @Override
    public void AcquireassetFail(Throwable e) {
        UIUtils.showErrorToast(this, e);
    }

    /**
     * Binds each flow record to one item_assetflow_text row: remark, amount, available balance
     * with a label prefix, and time.
     */
    public class QuickAdapter extends BaseQuickAdapter<AssetFlowResponse.AssetFlowBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_assetflow_text);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AssetFlowResponse.AssetFlowBean assetFlowBean) {
            // A failure while binding is printed and swallowed, so the row keeps whatever fields
            // were set before the exception.
            try {
                baseViewHolder.setText(R.id.showyear, assetFlowBean.getRemark());
                baseViewHolder.setText(R.id.tvkoufei, "" + assetFlowBean.getAmount());
                baseViewHolder.setText(R.id.tvyue, "余额：" + assetFlowBean.getAvailableAmount());
                baseViewHolder.setText(R.id.tvpaytime, assetFlowBean.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
