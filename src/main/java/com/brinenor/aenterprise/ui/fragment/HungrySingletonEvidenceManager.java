/*
 * Holds static lists and adapters that every caller shares. Each getter creates its object the
 * first time it finds null, and later calls return that same object. The instance is created when
 * the class loads and holds no state of its own.
 */
package com.brinenor.aenterprise.ui.fragment;

import android.content.Context;

import com.brinenor.aenterprise.adapter.EvidenceListAdapter;
import com.brinenor.aenterprise.bean.Matter;
import com.brinenor.aenterprise.ui.expandablelist.ExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

public class HungrySingletonEvidenceManager {
    /**
     * Public, so callers may assign it directly. getmatters only creates a list when the field is
     * null.
     */
    public static List<Matter> mMatters;

    public static List<Matter> getlocalmatters() {
        if (mattersLocal==null){
            mattersLocal = new ArrayList<>();
        }
        return mattersLocal;
    }

    /**
     * Kept apart from mMatters and returned by getlocalmatters, which creates it when null.
     */
    public static List<Matter> mattersLocal;


    public static EvidenceListAdapter getmAdapter() {
        if (mAdapter == null) {
            mAdapter = new EvidenceListAdapter();
        }
        return mAdapter;
    }

    public static EvidenceListAdapter mAdapter;

    /**
     * The context is used only on the first call. Later callers get the adapter built with the
     * application context of the context passed at that first call.
     */
    public static ExpandableAdapter getmExpandableAdapter(Context context) {
        if (expandableAdapter == null) {
            expandableAdapter = new ExpandableAdapter(context.getApplicationContext());
        }
        return expandableAdapter;
    }

    public static ExpandableAdapter expandableAdapter;

    public static List<Matter> getmatters() {
        if (mMatters==null){
            mMatters = new ArrayList<>();
        }
        return mMatters;
    }
    /**
     * Created once when the class loads and returned by getInstance.
     */
    private static final HungrySingletonEvidenceManager mInstance = new HungrySingletonEvidenceManager();

    private HungrySingletonEvidenceManager() {

    }

    public static HungrySingletonEvidenceManager getInstance() {
        return mInstance;
    }
}
