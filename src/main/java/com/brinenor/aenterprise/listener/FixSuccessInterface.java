package com.brinenor.aenterprise.listener;

import com.brinenor.aenterprise.bean.MattersEvidence;

public interface FixSuccessInterface {
    /**
     * refresh tells the receiver whether to reload its list after the fix.
     */
    void fixsuccess(MattersEvidence mattersEvidence, boolean refresh);
}
