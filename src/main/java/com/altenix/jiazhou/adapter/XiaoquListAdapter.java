package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.entity.XiaoquList;

import java.util.List;

/**
 * Estates grouped by first letter: the letter heads each group, the estate names are its children.
 */
public class XiaoquListAdapter extends GroupListAdapter<XiaoquList, XiaoquList.XiaoquInfo> {

    public XiaoquListAdapter(Context context, List<XiaoquList> list) {
        super(context, list);
    }

    @Override
    protected List<XiaoquList.XiaoquInfo> getChildren(XiaoquList group) {
        return group.getList();
    }

    @Override
    protected String getGroupName(XiaoquList group) {
        return group.getLetter();
    }

    @Override
    protected String getChildName(XiaoquList.XiaoquInfo child) {
        return child.getHe_name();
    }
}
