/*
 * Callback for a load that yields a list of T or an error message.
 */
package com.brinenor.aenterprise.listener;

import java.util.List;

public interface LoadListener<T> {
    void loadSuccess(List<T> datas);

    void loadFailure(String errorInfo);
}
