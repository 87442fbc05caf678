package com.brinenor.aenterprise.ui.response;

import com.brinenor.aenterprise.bean.GetZFYISRecordingBean;
import java.util.List;

/**
 * zfy/user/recording answer; a non-empty list means a recording is running.
 */
public class GetZFYISRecordingReponse {
    private List<GetZFYISRecordingBean> data;

    public List<GetZFYISRecordingBean> getData() {
        return data;
    }

    public void setData(List<GetZFYISRecordingBean> data) {
        this.data = data;
    }
}
