/*
 * Renders a three-level category picker as nested RecyclerViews. Each top-level row holds a list
 * of second-level rows, and each of those holds a list of third-level rows. Clicking the name of a
 * category without children reports that category through the shared ViewInterface, passing its
 * level as both the int and the string argument (1, 2 or 3). Second-level names also show or hide
 * their own child list. Both nested adapters are inner classes, so every level uses the listener
 * set on the outer adapter.
 */
package com.altenix.jiazhou.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.connector.ViewInterface;
import com.altenix.jiazhou.entity.ReportFixClassInfo;

import java.util.ArrayList;
import java.util.List;

public class PopuClassTwoAdapter extends BaseQuickAdapter<ReportFixClassInfo, BaseViewHolder> {
    /**
     * The listener is optional; clicks are dropped while it is null. Nested adapters read it
     * through the enclosing instance.
     */
    private ViewInterface viewInterface;

    public void setViewInterfaceListener(ViewInterface viewInterface) {
        this.viewInterface=viewInterface;
    }


    public PopuClassTwoAdapter() {
        super(R.layout.item_popu_class_two_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReportFixClassInfo item) {
        helper.setText(R.id.name_tv, item.getFldName());

        TextView nameTv = helper.getView(R.id.name_tv);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A fresh child adapter is created and attached on each bind, so a recycled row never
        // keeps another category's children.
        PopuClassTwoChlidAdapter adapter = new PopuClassTwoChlidAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        List list = new ArrayList();
        // A missing or empty child list is replaced by an empty list, so the nested view is
        // cleared instead of keeping the previous item's rows.
        adapter.setNewData(item.getChild() != null && item.getChild().size() > 0 ? item.getChild() : list);

        // Clicking a level-one name that has children does nothing; only a category without
        // children is reported, at level 1.
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getChild() == null ||item.getChild().size() <= 0)//当筛选器 已经到最后一级目录
                {
                  if (viewInterface!=null){
                      viewInterface.onClickInterface(1,"1",item);
                  }
                }
            }
        });

    }

    public class PopuClassTwoChlidAdapter extends BaseQuickAdapter<ReportFixClassInfo, BaseViewHolder> {


        public PopuClassTwoChlidAdapter() {
            super(R.layout.item_popu_class_two_child_adapter);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ReportFixClassInfo item) {
            helper.setText(R.id.name_tv, item.getFldName());

            final RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            PopuClassTwoChlidChlidAdapter adapter = new PopuClassTwoChlidChlidAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
            List list = new ArrayList();
            adapter.setNewData(item.getChild() != null && item.getChild().size() > 0 ? item.getChild() : list);


            final TextView nameTv = helper.getView(R.id.name_tv);
            nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name view's selected state doubles as the expanded flag. Each click
                    // flips it, then shows or hides the third-level list to match before any leaf
                    // is reported.
                    nameTv.setSelected(!nameTv.isSelected());
                    recyclerView.setVisibility(nameTv.isSelected()?View.VISIBLE:View.GONE);
                    if (item.getChild() == null ||item.getChild().size() <= 0)//当筛选器 已经到最后一级目录
                    {
                        if (viewInterface!=null){
                            viewInterface.onClickInterface(2,"2",item);
                        }
                    }
                }
            });
            // Visibility on bind follows the name view's current selected state, which a recycled
            // row carries over from the item it showed before.
            recyclerView.setVisibility(nameTv.isSelected()?View.VISIBLE:View.GONE);
        }
    }

    public class PopuClassTwoChlidChlidAdapter extends BaseQuickAdapter<ReportFixClassInfo, BaseViewHolder> {
        public PopuClassTwoChlidChlidAdapter() {
            super(R.layout.item_popu_class_two_child_child_adapter);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ReportFixClassInfo item) {
            helper.setText(R.id.name_tv, item.getFldName());
            TextView nameTv = helper.getView(R.id.name_tv);
            nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Third-level entries get no nested list here, so every click on one is
                    // reported at level 3.
                    if (viewInterface!=null){
                        viewInterface.onClickInterface(3,"3",item);
                    }
                }
            });
        }
    }
}
