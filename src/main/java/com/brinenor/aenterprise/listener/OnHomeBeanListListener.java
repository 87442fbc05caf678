/*
 * Delivers two kinds of home data through separate methods: an ArrayList of HomeDisplaysBean
 * entries and a List of UsableModelBean entries.
 */
package com.brinenor.aenterprise.listener;

import com.brinenor.aenterprise.bean.HomeDisplaysBean;
import com.brinenor.aenterprise.bean.UsableModelBean;

import java.util.ArrayList;
import java.util.List;

public interface OnHomeBeanListListener {
    void OnHomeBeanList(ArrayList<HomeDisplaysBean> evidencelist);
    void OnHomeBeanCDList(List<UsableModelBean> arrayList);
}
