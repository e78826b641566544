/*
 * Draws product spec options (branches) as tags in a flow layout. Each call inflates a new
 * TextView; a selected option gets orange text and a rounded orange background, and an unselected
 * one gets grey text and the plain background. Selection state lives on each bean's isselector
 * flag, so changing it means updating the beans and redrawing the tags.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.GoodDetailsInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class GoodsSelectorGuigeAdapter extends TagAdapter<GoodDetailsInfo.BranchBean> {

    private LayoutInflater inflater;
    private Context mcontext;
    private List<GoodDetailsInfo.BranchBean> datas;

    public GoodsSelectorGuigeAdapter(Context context, List<GoodDetailsInfo.BranchBean> datas) {
        // Keeps the same list passed to TagAdapter, so index i in getView points into it.
        super(datas);
        mcontext = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout flowLayout, final int i, GoodDetailsInfo.BranchBean branchBean) {
        View view = inflater.inflate(R.layout.item_goodsselector_textview, flowLayout, false);
        TextView guige = (TextView) view.findViewById(R.id.item_goodsguige_name);
        // The text is set here from datas and again below from branchBean; the later call decides
        // what is shown.
        guige.setText(datas.get(i).getBranch_name());
        // Appearance comes only from the bean's flag, never from the flow layout's own checked
        // state.
        if (branchBean.isselector()) {
            guige.setTextColor(mcontext.getResources().getColor(R.color.text_orange));
            guige.setBackgroundResource(R.drawable.shape_round_white_orange);
        } else {
            guige.setTextColor(mcontext.getResources().getColor(R.color.text_grad));
            guige.setBackgroundResource(R.drawable.shape_text_bg);
        }
        guige.setText(branchBean.getBranch_name());
        return view;
    }
}
