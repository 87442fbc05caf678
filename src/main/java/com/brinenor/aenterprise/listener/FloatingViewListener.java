package com.brinenor.aenterprise.listener;

public interface FloatingViewListener {
    /**
     * Called once the floating view has finished and can be torn down.
     */
    void onFinishFloatingView();
}
