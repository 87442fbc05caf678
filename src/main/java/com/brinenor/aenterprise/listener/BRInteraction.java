package com.brinenor.aenterprise.listener;

/**
 * 用于广播和布局中控件交互
 */

public interface BRInteraction {
    /**
     * The overload without filedir leaves the directory to the implementer.
     */
    void setFilename(String filename, String filetype);
    void setFilename(String filename, String filedir, String filetype);
}
