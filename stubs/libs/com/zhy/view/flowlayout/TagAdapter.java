// Stand-in for the flowlayout library's tag adapter, written from the app's callers.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Supplies one view per item to a TagFlowLayout. */
public abstract class TagAdapter<T> {

    private final List<T> datas;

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
}
