package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.altenix.jiazhou.R;

import java.util.List;

/**
 * Two-level list of named groups and named children, both shown as one line of text. The group
 * list is kept as given, so refilling it and calling notifyDataSetChanged shows the new rows.
 * Children are selectable, so the screens get their child clicks.
 */
public abstract class GroupListAdapter<G, C> extends BaseExpandableListAdapter {
    protected Context context;
    protected List<G> groups;

    public GroupListAdapter(Context context, List<G> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * The children of a group; null counts as none.
     */
    protected abstract List<C> getChildren(G group);

    protected abstract String getGroupName(G group);

    protected abstract String getChildName(C child);

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<C> children = getChildren(getGroup(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public G getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        return getChildren(getGroup(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return text(R.layout.group_list_group_item, getGroupName(getGroup(groupPosition)), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return text(R.layout.group_list_child_item, getChildName(getChild(groupPosition, childPosition)), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View text(int layoutId, String text, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(text);
        return convertView;
    }
}
