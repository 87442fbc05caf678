/*
 * Declares operations to replace, append, insert into or remove from an adapter's item list, plus
 * attaching an untyped listener.
 */
package com.brinenor.aenterprise.ui.expandablelist;

import java.util.List;

public interface ExpandableHelpMethod<T> {
    void setRefreshData(List<T> beans);

    void setLoadMoveData(List<T> beans);

    void insertDataByPosition(int position, List<T> beans);

    void removeDataByPosition(int position, List<T> beans);

    void setListener(Object listener);
}
