/*
 * Bottom sheet with two linked wheel pickers over a two-level SimpleInfo list. The first wheel
 * shows top-level names, and the second shows the children of whichever top-level item is
 * selected. setNewList fills both wheels and installs listeners that update the shared indexes and
 * the resolved choice in simpleInfo, which getSimpleInfo returns. The back key and outside touches
 * cannot close the dialog, so the listener given to setOnClickListener must dismiss it.
 */
package com.altenix.jiazhou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.SimpleInfo;

import java.util.ArrayList;
import java.util.List;

public class ListTwoBottomDialog extends Dialog {

    private TextView cancelTv, titleTv, confirmTv;
    private WheelView oneCwv, twoCwv;
    /**
     * These indexes are reset by setNewList and updated by wheel selection.
     */
    private int oneIndex = 0, twoIndex = 0;
    /**
     * Current choice: the selected child when the selected parent has children, otherwise the
     * parent itself. It stays null until setNewList runs with a non-empty list.
     */
    private SimpleInfo simpleInfo;

    public ListTwoBottomDialog(@NonNull Context context) {
        super(context, R.style.self_dialog_style);
        View view = View.inflate(context, R.layout.dialog_list_two_bottom_layout, null);
        intiView(view);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void intiView(View view) {
        cancelTv = view.findViewById(R.id.cancel_tv);
        titleTv = view.findViewById(R.id.title_tv);
        confirmTv = view.findViewById(R.id.confirm_tv);
        oneCwv = view.findViewById(R.id.one_cwv);
        twoCwv = view.findViewById(R.id.two_cwv);
    }

    public void setNewList(final List<SimpleInfo> mlist) {
        // A null or empty list returns early, leaving any earlier wheels, indexes and choice as
        // they were.
        if (mlist == null || mlist.size() <= 0) {
            return;
        }
        oneIndex = 0;
        twoIndex = 0;
        List<String> marray = new ArrayList<>();
        // The first wheel's listener captures this list and clears and refills it on each
        // selection, so it must stay effectively final.
        List<String> marray2 = new ArrayList<>();
        for (SimpleInfo info : mlist) {
            marray.add(info.getName());
        }
        // The second wheel starts with the first item's children.
        if (mlist.get(0).getMlist() != null && mlist.get(0).getMlist().size() > 0) {
            for (SimpleInfo info : mlist.get(0).getMlist()) {
                marray2.add(info.getName());
            }
        }
        // Resolves the starting choice at indexes 0 and 0. With [A(a1, a2), B] this yields a1, and
        // if A had no children it would yield A itself.
        if (mlist.size() > oneIndex) {
            simpleInfo = mlist.get(oneIndex);
            if (simpleInfo != null && simpleInfo.getMlist() != null && simpleInfo.getMlist().size() > twoIndex) {
                simpleInfo = simpleInfo.getMlist().get(twoIndex);
            }
        }
        oneCwv.setCyclic(false);
        oneCwv.setAdapter(new ArrayWheelAdapter<>(marray));
        oneCwv.setCurrentItem(0);
        // Each first-wheel change rebuilds the second wheel from the new parent's children and
        // resets it to its first entry.
        oneCwv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.d("lxm", "..............index=" + index);
                oneIndex = index;
                // The child index goes back to 0 because the old index may not exist under the new
                // parent.
                twoIndex = 0;
                marray2.clear();
                // A parent without children leaves the second wheel empty. For example, picking B
                // in [A(a1, a2), B] empties it and resolves the choice to B.
                if (mlist.size() > index && mlist.get(index).getMlist() != null && mlist.get(index).getMlist().size() > 0) {
                    for (SimpleInfo info : mlist.get(index).getMlist()) {
                        marray2.add(info.getName());
                    }
                }
                twoCwv.setAdapter(new ArrayWheelAdapter<>(marray2));
                twoCwv.setCurrentItem(0);
                if (mlist.size() > oneIndex) {
                    simpleInfo = mlist.get(oneIndex);
                    if (simpleInfo != null && simpleInfo.getMlist() != null && simpleInfo.getMlist().size() > twoIndex) {
                        simpleInfo = simpleInfo.getMlist().get(twoIndex);
                    }
                }
            }
        });
        twoCwv.setCyclic(false);
        twoCwv.setAdapter(new ArrayWheelAdapter<>(marray2));
        twoCwv.setCurrentItem(0);
        // Uses oneIndex from the latest first-wheel selection, so picking index 1 under A in
        // [A(a1, a2), B] resolves to a2.
        twoCwv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.d("lxm", "..............index2=" + index);
                twoIndex = index;
                if (mlist.size() > oneIndex) {
                    simpleInfo = mlist.get(oneIndex);
                    if (simpleInfo != null && simpleInfo.getMlist() != null && simpleInfo.getMlist().size() > twoIndex) {
                        simpleInfo = simpleInfo.getMlist().get(twoIndex);
                    }
                }
            }
        });
    }

    /**
     * Returns null if setNewList has not yet received a non-empty list. The result may be a parent
     * entry when that parent has no children.
     */
    public SimpleInfo getSimpleInfo() {
        return simpleInfo;
    }

    public void setTitlem(String mtitle) {
        titleTv.setText(mtitle);
    }

    /**
     * Unlike the other dialogs, these setters only set text and never hide a button.
     */
    public void setOkText(String mok) {
        confirmTv.setText(mok);
    }

    public void setNoText(String mok) {
        cancelTv.setText(mok);
    }

    /**
     * Cancel and confirm share this listener, which tells them apart by view id.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        cancelTv.setOnClickListener(listener);
        confirmTv.setOnClickListener(listener);
    }
}
