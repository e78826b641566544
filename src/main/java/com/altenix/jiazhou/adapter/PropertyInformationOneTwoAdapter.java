/*
 * Binds each SimpleListInfo row to a layout with up to two name/note blocks, filled from the first
 * and second entries of its listx; a block with no matching entry is hidden with GONE. Clicking a
 * visible block passes that entry to the ViewInterface callback, but only when the entry's id
 * equals "address" and a listener has been set through setViewInterfaceListener. The listener
 * field is read when the click happens, so it may be set before or after rows are bound.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.connector.ViewInterface;
import com.altenix.jiazhou.entity.SimpleInfo;
import com.altenix.jiazhou.entity.SimpleListInfo;

/**
 * Describe:物业信息一二级样式 适配器
 */

public class PropertyInformationOneTwoAdapter extends BaseQuickAdapter<SimpleListInfo, BaseViewHolder> {

    //接口回调
    private ViewInterface viewInterface;

    /**
     * The listener may stay null; clicks are then ignored.
     */
    public void setViewInterfaceListener(ViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public PropertyInformationOneTwoAdapter() {
        super(R.layout.adapter_property_information_one_two_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SimpleListInfo item) {
        LinearLayout oneLl = helper.getView(R.id.one_ll);
        LinearLayout twoLl = helper.getView(R.id.two_ll);
        // Block one needs at least one entry, so a null item, null listx or empty listx hides both
        // blocks.
        if (item != null && item.getListx() != null && item.getListx().size() > 0) {
            oneLl.setVisibility(View.VISIBLE);
            helper.setText(R.id.name_one_tv, item.getListx().get(0).getName()).setText(R.id.note_one_tv, item.getListx().get(0).getNote());
        } else {
            oneLl.setVisibility(View.GONE);
        }

        // Example: a listx of one entry passes the check above but fails this one, so block one
        // shows and block two is hidden.
        if (item != null && item.getListx() != null && item.getListx().size() > 1) {
            twoLl.setVisibility(View.VISIBLE);
            helper.setText(R.id.name_two_tv, item.getListx().get(1).getName()).setText(R.id.note_two_tv, item.getListx().get(1).getNote());
        } else {
            twoLl.setVisibility(View.GONE);
        }

        oneLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item != null && item.getListx() != null && item.getListx().size() > 0 && viewInterface != null) {
                    if ("address".equals(item.getListx().get(0).getId())) {
                        // The first two arguments are always 0 and an empty string; only the entry
                        // object differs between the two blocks.
                        viewInterface.onClickInterface(0, "", item.getListx().get(0));
                    }
                }
            }
        });

        twoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item != null && item.getListx() != null && item.getListx().size() > 1 && viewInterface != null) {
                    if ("address".equals(item.getListx().get(1).getId())) {
                        viewInterface.onClickInterface(0, "", item.getListx().get(1));
                    }
                }
            }
        });
    }
}
