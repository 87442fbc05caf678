/*
 * Single no-argument callback fired to signal a successful payment.
 */
package com.brinenor.aenterprise.listener;

public interface OnPaysuccessListener {
    void paysuccess();
}
