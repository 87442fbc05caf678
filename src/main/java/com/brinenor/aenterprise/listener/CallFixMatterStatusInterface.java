package com.brinenor.aenterprise.listener;

import com.brinenor.aenterprise.bean.MattersEvidence;

public interface CallFixMatterStatusInterface {
    /**
     * isFixSuccess tells the caller whether the evidence fix operation succeeded.
     */
    void fixsuccess(MattersEvidence mattersEvidence, boolean isFixSuccess);
}
