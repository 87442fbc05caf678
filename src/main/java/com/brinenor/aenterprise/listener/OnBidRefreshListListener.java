/*
 * Single no-argument callback; the implementer decides how the refresh is done.
 */
package com.brinenor.aenterprise.listener;

/**
 * 刷新竞价列表
 */
public interface OnBidRefreshListListener {
    void refreshBidList();
}
