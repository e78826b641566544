package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.entity.WuyeList;

import java.util.List;

/**
 * Property companies grouped by first letter: the letter heads each group, the company names are
 * its children.
 */
public class WuyeListAdapter extends GroupListAdapter<WuyeList, WuyeList.WuyeInfo> {

    public WuyeListAdapter(Context context, List<WuyeList> list) {
        super(context, list);
    }

    @Override
    protected List<WuyeList.WuyeInfo> getChildren(WuyeList group) {
        return group.getList();
    }

    @Override
    protected String getGroupName(WuyeList group) {
        return group.getLetter();
    }

    @Override
    protected String getChildName(WuyeList.WuyeInfo child) {
        return child.getW_name();
    }
}
