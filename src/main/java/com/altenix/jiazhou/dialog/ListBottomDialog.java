/*
 * Bottom sheet that lists SimpleInfo entries by name in a RecyclerView above a cancel button, and
 * that the back key and outside touches cannot close. The adapter is created once during view
 * setup. setNewList swaps its data, and setOnItemClickListene attaches the handler that receives
 * the tapped position. The cancel button closes the dialog on its own.
 */
package com.altenix.jiazhou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.SimpleInfo;

import java.util.List;

public class ListBottomDialog extends Dialog {

    private TextView cancelTv;
    private RecyclerView recyclerView;
    private SimpleInfoAdapter madapter;

    public ListBottomDialog(@NonNull Context context) {
        super(context, R.style.self_dialog_style);
        View view = View.inflate(context, R.layout.dialog_list_bottom_layout, null);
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
        recyclerView = view.findViewById(R.id.recyclerView);
        madapter = new SimpleInfoAdapter();
        // getContext() is usable here because the Dialog superclass constructor has already run.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(madapter);
        // cancel() works even though setCancelable(false) is set, because that flag only blocks
        // the back key. It dismisses the dialog and fires any cancel listener.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * An item tap does not close the dialog. The listener must dismiss it, and it can use the
     * position to index the list last passed to setNewList.
     */
    public void setOnItemClickListene(BaseQuickAdapter.OnItemClickListener listene) {
        madapter.setOnItemClickListener(listene);
    }

    public void setNewList(List<SimpleInfo> mlist) {
        // Replaces the whole list rather than appending to it.
        madapter.setNewData(mlist);
    }

    public void setCancelm(String mcancel) {
        cancelTv.setText(mcancel);
    }

    /**
     * Binds each row by writing the entry's name into R.id.name_tv, and no other field is shown.
     */
    class SimpleInfoAdapter extends BaseQuickAdapter<SimpleInfo, BaseViewHolder> {

        public SimpleInfoAdapter() {
            super(R.layout.adapter_dialog_list_bottom_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, SimpleInfo item) {
            helper.setText(R.id.name_tv, item.getName());
        }
    }
}
