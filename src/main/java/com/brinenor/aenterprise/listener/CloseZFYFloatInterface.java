package com.brinenor.aenterprise.listener;

public interface CloseZFYFloatInterface {
    /**
     * Called to dismiss the floating window; method name kept as spelled.
     */
    void cloceZfyFloat();
}
