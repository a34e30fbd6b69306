// Replacement for FlowLayout (com.zhy:flowlayout-lib), not served here.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tag adapter, which makes each tag's view and holds the positions to show selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    final Set<Integer> checkedPositions = new HashSet<>();
    Runnable onChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Selects exactly these positions and redraws the tags. */
    public void setSelectedList(int... positions) {
        checkedPositions.clear();
        for (int position : positions) {
            checkedPositions.add(position);
        }
        notifyDataChanged();
    }

    /** Redraws the tags from the data list as it now stands. */
    public void notifyDataChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
