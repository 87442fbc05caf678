/*
 * Single callback that passes an index as a String to the implementer for a list refresh.
 */
package com.brinenor.aenterprise.listener;

public interface OnBidViewPageListListener {
    void listrefreshList(String index);
}
