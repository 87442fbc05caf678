/*
 * Callback for a load that yields one result of type T or an error message.
 */
package com.brinenor.aenterprise.listener;

public interface LoadDataListener<T> {
    void loadSuccess(T data);

    void loadFailure(String errorInfo);
}
