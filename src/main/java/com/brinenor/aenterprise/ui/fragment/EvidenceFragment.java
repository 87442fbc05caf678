/*
 * Hosts four list pages under a tab strip and an operation bar, choosing the page type from
 * SeverConfig.isNewPay. When it is set, the pages are ExpandablelistMainFragment and the extra
 * header actions are shown; otherwise they are EvidenceManagerFragment with those actions hidden.
 * The fragment holds no list data itself. Page changes, the operation toggle and the delete and
 * renewal buttons are reported through three static listener slots that other code fills, and each
 * call is skipped while its slot is null. On page selection it sends the status and stage found at
 * the page's index in two parallel arrays.
 */
package com.brinenor.aenterprise.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseFragment;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.databinding.EvidenceFragmentBinding;
import com.brinenor.aenterprise.ui.expandablelist.ExpandablelistMainFragment;
import com.brinenor.aenterprise.ui.expandablelist.ExpireAboutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 存证列表的fragment
 */
public class EvidenceFragment extends BaseFragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Indexed by page position together with stage. Position 1 sends status "1" with stage "", and
     * position 3 sends status "" with stage "2".
     */
    public String[] status = {"" , "1" , "2" , ""};
    /**
     * Must stay the same length as status and the page count, because onPageSelected reads both
     * arrays at the selected position.
     */
    public String[] stage = {"" , "" , "" , "2"};
    private ViewPagerAdapter adapter;

    /**
     * Whether operation mode is on. It starts false and the btn click flips it.
     */
    private boolean isSelected;
    private TextView tv_delete;
    private TextView tv_callStation;
    private EvidenceFragmentBinding evidenceFragmentBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        evidenceFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.evidence_fragment, container, false);
        tabLayout = evidenceFragmentBinding.tabLy;
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager = evidenceFragmentBinding.mianContentVp;
        viewPager.setOffscreenPageLimit(3);
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        // This one flag decides both the page class and whether tvCallStation, tvDelete and relCz
        // are visible.
        if(SeverConfig.isNewPay){
            evidenceFragmentBinding.tvCallStation.setVisibility(View.VISIBLE);
            evidenceFragmentBinding.tvDelete.setVisibility(View.VISIBLE);
            evidenceFragmentBinding.relCz.setVisibility(View.VISIBLE);
            // All four pages come from the same no-argument newInstance, so they differ only by
            // the status and stage later sent through listListener.
            adapter.addFragment(ExpandablelistMainFragment.newInstance(), "全部");
            adapter.addFragment(ExpandablelistMainFragment.newInstance(), "未取证");
            adapter.addFragment(ExpandablelistMainFragment.newInstance(), "待公证");
            adapter.addFragment(ExpandablelistMainFragment.newInstance(), "待申办");
        }else {
            evidenceFragmentBinding.tvCallStation.setVisibility(View.GONE);
            evidenceFragmentBinding.tvDelete.setVisibility(View.GONE);
            evidenceFragmentBinding.relCz.setVisibility(View.GONE);
            adapter.addFragment(EvidenceManagerFragment.newInstance(), "全部");
            adapter.addFragment(EvidenceManagerFragment.newInstance(), "未取证");
            adapter.addFragment(EvidenceManagerFragment.newInstance(), "待公证");
            adapter.addFragment(EvidenceManagerFragment.newInstance(), "待申办");
        }


        // These tabs are replaced when setupWithViewPager repopulates the strip from the adapter's
        // titles.
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("未取证"));
        tabLayout.addTab(tabLayout.newTab().setText("待公证"));
        tabLayout.addTab(tabLayout.newTab().setText("待申办"));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        evidenceFragmentBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the mode off hides checkSelect, btnDelete and btnXufei and sets the
                // label to "操作". Turning it on shows them and sets the label to "取消".
                if(isSelected){
                    isSelected = false;
                    evidenceFragmentBinding.btn.setText("操作");
                    evidenceFragmentBinding.checkSelect.setVisibility(View.GONE);
                    evidenceFragmentBinding.btnDelete.setVisibility(View.GONE);
                    evidenceFragmentBinding.btnXufei.setVisibility(View.GONE);
                }else {
                    isSelected = true;
                    evidenceFragmentBinding.btn.setText("取消");
                    evidenceFragmentBinding.checkSelect.setVisibility(View.VISIBLE);
                    evidenceFragmentBinding.btnDelete.setVisibility(View.VISIBLE);
                    evidenceFragmentBinding.btnXufei.setVisibility(View.VISIBLE);
                }
                // Called after the views are updated, so the listener receives the new value of
                // isSelected.
                if (operationListener != null) {
                    operationListener.operation(isSelected);
                }
            }
        });

        evidenceFragmentBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteOrRenewalListener != null) {
                    // The listener tells the two buttons apart only by the exact strings "delete"
                    // and "renewal".
                    deleteOrRenewalListener.deleteOrRenewal("delete");
                }
            }
        });

        evidenceFragmentBinding.btnXufei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(deleteOrRenewalListener != null){
                    deleteOrRenewalListener.deleteOrRenewal("renewal");
                }
            }
        });

        evidenceFragmentBinding.tvCallStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both header actions open ExpireAboutActivity. They differ only in the
                // expireAbout extra: false here, true for tvDelete.
                Intent intent = new Intent(getActivity(), ExpireAboutActivity.class);
                intent.putExtra("expireAbout" , false);
                startActivity(intent);
            }
        });

        evidenceFragmentBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ExpireAboutActivity.class);
                intent.putExtra("expireAbout" , true);
                startActivity(intent);
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // A page without matching entries in both arrays would index past their ends, so
                // adding a page means extending status and stage too.
                String status = EvidenceFragment.this.status[position];
                String stage = EvidenceFragment.this.stage[position];
                if (listListener != null) {
                    listListener.listrefreshList(status, stage);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return evidenceFragmentBinding.getRoot();
    }

    /**
     * A single static slot shared by every instance. Each call to setEvindenceListRefresh replaces
     * the previous listener.
     */
    static OnEvindenceListListener listListener;

    public static void setEvindenceListRefresh(OnEvindenceListListener evindenceListListener) {
        listListener = evindenceListListener;
    }

    public interface OnEvindenceListListener {
        /**
         * Receives the selected page's values from the status and stage arrays.
         */
        void listrefreshList(String status, String stage);
    }

    /**
     * Also a single static slot, replaced on each call to setOperationListener.
     */
    static OnOperationListener operationListener;

    public static void setOperationListener(OnOperationListener onOperationListener) {
        operationListener = onOperationListener;
    }

    public interface OnOperationListener {
        /**
         * Receives true when operation mode is switched on and false when it is switched off.
         */
        void operation(boolean selected);
    }

    /**
     * Also a single static slot. Clicks on btnDelete and btnXufei do nothing while it is null.
     */
    static OnDeleteOrRenewalListener deleteOrRenewalListener;
    public static void setDeleteOrRenewalListener(OnDeleteOrRenewalListener onDeleteOrRenewalListener){
        deleteOrRenewalListener = onDeleteOrRenewalListener;
    }
    public interface OnDeleteOrRenewalListener{
        void deleteOrRenewal(String plan);
    }

    // 为viewpager 设置 Adapter
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel to mFragmentTitles. addFragment appends to both lists, keeping their indexes
         * aligned.
         */
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Same modulo mapping as the BindFragment adapter. With four titles, position 4 gives
            // index 0.
            return mFragmentTitles.get(position % mFragmentTitles.size());
        }
    }

}
