/*
 * Callback that receives the selected status type as a String when a filter item is chosen.
 */
package com.brinenor.aenterprise.listener;

/**
 * 筛选某项触发接口
 */
public interface OnSelectListener {
    void OnSelectClick(String statusType);
}
