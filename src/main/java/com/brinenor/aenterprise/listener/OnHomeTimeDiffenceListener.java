/*
 * Single callback that passes two strings, HomeOrderss and nowDates, to the implementer.
 */
package com.brinenor.aenterprise.listener;

public interface OnHomeTimeDiffenceListener {
    void OnHomeTimeDiffence(String HomeOrderss,String nowDates);
}
