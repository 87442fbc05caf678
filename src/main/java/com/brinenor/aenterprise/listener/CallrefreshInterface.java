package com.brinenor.aenterprise.listener;

public interface CallrefreshInterface {
    /**
     * position identifies the list item to refresh when flag is set.
     */
    void callrefresh(boolean flag,int position);
}
