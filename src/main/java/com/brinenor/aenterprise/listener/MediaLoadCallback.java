/*
 * Callback that receives the loaded media as a list of PicInfoBean.
 */
package com.brinenor.aenterprise.listener;

import com.brinenor.aenterprise.bean.PicInfoBean;

import java.util.List;

/**
 * 媒体文件加载监听
 */
public interface MediaLoadCallback {
    void loadMediaSuccess(List<PicInfoBean> mediaList);
}
