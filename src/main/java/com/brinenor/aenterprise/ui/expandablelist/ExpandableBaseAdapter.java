package com.brinenor.aenterprise.ui.expandablelist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Flat RecyclerView adapter over a list of rows in which child rows are inserted below and removed
 * from below their parent. The adapter keeps its own row list (baseData), so the caller's list is
 * not changed by expanding or collapsing.
 */
public abstract class ExpandableBaseAdapter<T> extends RecyclerView.Adapter<ExpandableViewHolder> implements ExpandableHelpMethod<T> {
    protected List<T> baseData = new ArrayList<>();

    abstract ExpandableViewHolder baseOnCreateViewHolder(ViewGroup parent, int viewType);

    abstract void baseOnBindViewHolder(ExpandableViewHolder holder, int position);

    abstract int baseGetItemCount();

    @Override
    public ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return baseOnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ExpandableViewHolder holder, int position) {
        baseOnBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return baseGetItemCount();
    }

    @Override
    public void setRefreshData(List<T> beans) {
        baseData.clear();
        if (beans != null) {
            baseData.addAll(beans);
        }
        notifyDataSetChanged();
    }

    @Override
    public void setLoadMoveData(List<T> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }
        int start = baseData.size();
        baseData.addAll(beans);
        notifyItemRangeInserted(start, beans.size());
    }

    @Override
    public void insertDataByPosition(int position, List<T> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }
        baseData.addAll(position, beans);
        notifyItemRangeInserted(position, beans.size());
        notifyItemRangeChanged(position, baseData.size() - position);
    }

    /**
     * Removes beans.size() rows starting at position (the rows that insertDataByPosition put there).
     */
    @Override
    public void removeDataByPosition(int position, List<T> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }
        int count = Math.min(beans.size(), baseData.size() - position);
        for (int i = 0; i < count; i++) {
            baseData.remove(position);
        }
        notifyItemRangeRemoved(position, count);
        notifyItemRangeChanged(position, baseData.size() - position);
    }
}
