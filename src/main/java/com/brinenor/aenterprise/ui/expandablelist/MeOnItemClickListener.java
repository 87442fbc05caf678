/*
 * Receives taps from the expandable list: group rows carry a detail-or-toggle flag, and child rows
 * carry their group position.
 */
package com.brinenor.aenterprise.ui.expandablelist;

import android.view.View;

import com.brinenor.aenterprise.bean.Matter;

public interface MeOnItemClickListener {
    //列表点击相应事件
    void onParentItemClick(View v, int position, Matter dataBean, boolean isDetail);
    void onChildItemClick(View v, int groupPosition,Matter dataBean);
}
