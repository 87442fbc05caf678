/*
 * Keeps one process-wide Matter list, a second separate local list and one BidQuickAdapter in
 * static fields. Each getter creates its object on first call, so every later caller receives the
 * same instance.
 */
package com.brinenor.aenterprise.ui.fragment;

import com.brinenor.aenterprise.adapter.BidQuickAdapter;
import com.brinenor.aenterprise.bean.Matter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单例的存证列表中间管理
 */

public class BidSingletonEvidenceManager {

    /**
     * Created eagerly when the class loads. getInstance returns it, while all the data sits in the
     * static fields.
     */
    private static final BidSingletonEvidenceManager mInstance = new BidSingletonEvidenceManager();

    public static List<Matter> mMatters;

    public static List<Matter> mattersLocal;

    public static BidQuickAdapter mAdapter;

    private BidSingletonEvidenceManager(){}

    public static BidSingletonEvidenceManager getInstance() {
        return mInstance;
    }

    public static List<Matter> getmatters() {
        if (mMatters == null) {
            mMatters = new ArrayList<>();
        }
        return mMatters;
    }
    /**
     * A list kept apart from the one returned by getmatters. Filling one leaves the other
     * unchanged.
     */
    public static List<Matter> getlocalmatters() {
        if (mattersLocal == null) {
            mattersLocal = new ArrayList<>();
        }
        return mattersLocal;
    }

    public static BidQuickAdapter getmAdapter() {
        if(mAdapter == null) {
            mAdapter = new BidQuickAdapter();
        }
        return mAdapter;
    }

}
