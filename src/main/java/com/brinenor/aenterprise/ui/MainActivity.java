package com.brinenor.aenterprise.ui;

import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.databinding.ActivityMainBinding;
import com.brinenor.aenterprise.listener.CallrefreshInterface;
import com.brinenor.aenterprise.listener.OnBidRefreshListListener;
import com.brinenor.aenterprise.ui.fragment.BindFragment;
import com.brinenor.aenterprise.ui.fragment.EvidenceFragment;
import com.brinenor.aenterprise.ui.fragment.HomeFragment;
import com.brinenor.aenterprise.ui.forensics.ChuZhenSecondActivity;
import com.brinenor.aenterprise.ui.forensics.ChuZhenSuccessActivity;
import com.brinenor.aenterprise.ui.fragment.MineFragment;
import com.brinenor.aenterprise.ui.request.ConfirmNotifyRequest;
import com.brinenor.aenterprise.ui.response.BaseResponse;
import com.brinenor.aenterprise.ui.services.ConfirmNotifyService;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.view.SelfDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 主页面：首页、存证、公证申办、我的 四个标签页。
 * Started by LoginModel.intoMain with "notifyFlag" and "notifyContent"; a pending notice is shown
 * once and acknowledged through users/confirmNotify. A notarisation application (ChuZhenSecond /
 * ChuZhenSuccess) made from the bid tab reports back here: the bid list reloads, and "btn_sure" on
 * the success screen brings the tab it names (2, the bid tab) to the front.
 */
public class MainActivity extends BaseActivity implements CallrefreshInterface, ChuZhenSecondActivity.OnBidSuccessListener {
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_evidence, R.id.tab_bind, R.id.tab_mine};
    private ActivityMainBinding mainBinding;
    private boolean notifyFlag;
    private String notifyContent;
    private Fragment[] fragments;
    private int currentTab = -1;

    /**
     * Static, so the last BidItemFragment created registers itself here; it is asked to reload
     * each time the bid tab is shown.
     */
    private static OnBidRefreshListListener bidRefreshListListener;

    public static void setBidRefresh(OnBidRefreshListListener onBidRefreshListListener) {
        bidRefreshListListener = onBidRefreshListListener;
    }

    @Override
    protected void init() {
        notifyFlag = getIntent().getBooleanExtra("notifyFlag", false);
        notifyContent = getIntent().getStringExtra("notifyContent");
        // A listener left by an earlier main screen belongs to a fragment that is gone.
        bidRefreshListListener = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        fragments = new Fragment[]{new HomeFragment(), new EvidenceFragment(), new BindFragment(), new MineFragment()};
        // After a re-creation the fragment manager already holds the tabs.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
        }
        mainBinding.mainTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tab_home) {
                    showTab(0);
                } else if (checkedId == R.id.tab_evidence) {
                    showTab(1);
                } else if (checkedId == R.id.tab_bind) {
                    showTab(2);
                } else if (checkedId == R.id.tab_mine) {
                    showTab(3);
                }
            }
        });
        showTab(0);
        ChuZhenSuccessActivity.setCallrefreshInterface(this);
        if (notifyFlag && !StringUtil.isNullOrEmpty(notifyContent)) {
            showNotify();
        }
    }

    /**
     * Adds a tab's fragment the first time it is shown, and afterwards only hides and shows.
     */
    private void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        Fragment fragment = fragments[index];
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_container, fragment, "tab" + index);
        }
        transaction.commitNowAllowingStateLoss();
        currentTab = index;
        if (index == 2) {
            refreshBidList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An evidence detail screen registers itself while it is open; back here, applications
        // come from the bid tab again.
        ChuZhenSecondActivity.setOnBidSuccessListener(this);
    }

    @Override
    public void BidSuccess() {
        if (currentTab == 2) {
            refreshBidList();
        }
    }

    @Override
    public void callrefresh(boolean flag, int position) {
        if (!flag || position < 0 || position >= TAB_IDS.length) {
            return;
        }
        if (currentTab == position) {
            if (position == 2) {
                refreshBidList();
            }
        } else {
            mainBinding.mainTab.check(TAB_IDS[position]);
        }
    }

    /**
     * The bid pages create their views (and register) only when the tab is laid out, so the
     * reload waits for the next layout pass.
     */
    private void refreshBidList() {
        mainBinding.mainContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mainBinding.mainContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (bidRefreshListListener != null && currentTab == 2) {
                    bidRefreshListListener.refreshBidList();
                }
            }
        });
        mainBinding.mainContainer.requestLayout();
    }

    /**
     * 登录通知：确认后告知服务器已读。
     */
    private void showNotify() {
        final SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle("通知");
        selfDialog.setMessage(notifyContent);
        selfDialog.setYesOnclickListener("我知道了", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                // A re-created screen does not show the acknowledged notice again.
                getIntent().putExtra("notifyFlag", false);
                confirmNotify();
            }
        });
        selfDialog.setNoOnclickListener("关闭", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    private void confirmNotify() {
        long uid = Long.parseLong(SharedPreferencesUtils.getParam(this, "uid", "0").toString());
        OkHttpUtils.getJsonInstance().create(ConfirmNotifyService.class).confirmNotify(new ConfirmNotifyRequest(uid))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body() == null) {
                            System.out.println(StringUtil.printErrorLog(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                    }
                });
    }
}
