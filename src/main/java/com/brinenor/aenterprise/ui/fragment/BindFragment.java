/*
 * Hosts four BidItemFragment pages under a tab strip, each created with one entry of
 * SeverConfig.NEW_BID_STATUS in the same order as the tab titles. When a page is selected, that
 * page's status goes to the static viewPageListListener. BidItemFragment sets that listener to
 * itself in onCreateView, so the call reaches whichever instance registered last.
 */
package com.brinenor.aenterprise.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseFragment;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.databinding.BindFragmentBinding;
import com.brinenor.aenterprise.listener.OnBidViewPageListListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公证申办界面的fragment
 */

public class BindFragment extends BaseFragment {
    private BindFragmentBinding bindFragmentBinding;
    static OnBidViewPageListListener viewPageListListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.bind_fragment, container, false);
        init();
        return bindFragmentBinding.getRoot();
    }

    private void init(){
        // With four pages, a limit of 3 keeps every page alive once created, so all four
        // BidItemFragment instances exist side by side.
        bindFragmentBinding.mianContentVp.setOffscreenPageLimit(3);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // NEW_BID_STATUS is indexed 0 to 3 here and by page position in onPageSelected, so it
        // needs at least four entries in tab order.
        adapter.addFragment(BidItemFragment.newInstance(SeverConfig.NEW_BID_STATUS[0]), "全部");
        adapter.addFragment(BidItemFragment.newInstance(SeverConfig.NEW_BID_STATUS[1]), "已出具");
        adapter.addFragment(BidItemFragment.newInstance(SeverConfig.NEW_BID_STATUS[2]), "审核中");
        adapter.addFragment(BidItemFragment.newInstance(SeverConfig.NEW_BID_STATUS[3]), "不予受理");
        bindFragmentBinding.tabLy.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager below removes these tabs and rebuilds the strip from the adapter's
        // getPageTitle values.
        bindFragmentBinding.tabLy.addTab(bindFragmentBinding.tabLy.newTab().setText("全部"));
        bindFragmentBinding.tabLy.addTab(bindFragmentBinding.tabLy.newTab().setText("已出具"));
        bindFragmentBinding.tabLy.addTab(bindFragmentBinding.tabLy.newTab().setText("审核中"));
        bindFragmentBinding.tabLy.addTab(bindFragmentBinding.tabLy.newTab().setText("不予受理"));
        bindFragmentBinding.mianContentVp.setAdapter(adapter);
        bindFragmentBinding.tabLy.setupWithViewPager(bindFragmentBinding.mianContentVp);
        bindFragmentBinding.mianContentVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting position 2 sends NEW_BID_STATUS[2], the entry used to build the third
                // page.
                String status = SeverConfig.NEW_BID_STATUS[position];
                viewPageListListener.listrefreshList(status);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Holds fragments and titles in two parallel lists. addFragment appends to both, so index i
     * gives the page and its title.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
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
            // The modulo keeps any position inside the title list. With four titles, position 5
            // gives index 1, while positions 0 to 3 map to themselves.
            return mFragmentTitles.get(position % mFragmentTitles.size());
        }

    }

    /**
     * Stores a single static listener, so each call replaces the previous one.
     */
    public static void setBidViewPageRefresh(OnBidViewPageListListener onBidViewPageListListener) {
        viewPageListListener = onBidViewPageListListener;
    }
}
