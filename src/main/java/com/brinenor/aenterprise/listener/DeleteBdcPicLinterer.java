package com.brinenor.aenterprise.listener;

public interface DeleteBdcPicLinterer {
    /**
     * bdcItem identifies the picture entry to remove.
     */
    void onDeleteBdcPicLinterer(String bdcItem);
}
