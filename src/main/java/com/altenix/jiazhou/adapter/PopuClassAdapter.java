package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.entity.ReportFixClassInfo;

import java.util.List;

/**
 * Report categories: each top category heads a group of its child categories.
 */
public class PopuClassAdapter extends GroupListAdapter<ReportFixClassInfo, ReportFixClassInfo> {

    public PopuClassAdapter(Context context, List<ReportFixClassInfo> list) {
        super(context, list);
    }

    @Override
    protected List<ReportFixClassInfo> getChildren(ReportFixClassInfo group) {
        return group.getChild();
    }

    @Override
    protected String getGroupName(ReportFixClassInfo group) {
        return group.getFldName();
    }

    @Override
    protected String getChildName(ReportFixClassInfo child) {
        return child.getFldName();
    }
}
