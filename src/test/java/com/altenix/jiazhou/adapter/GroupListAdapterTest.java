package com.altenix.jiazhou.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ReportFixClassInfo;
import com.altenix.jiazhou.entity.XiaoquList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GroupListAdapterTest {

    @Test
    public void aTappedEstateIsTheChildOfItsLetterGroup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XiaoquList a = group("A", estate("11", "安居苑"));
        XiaoquList b = group("B", estate("21", "北城花园"), estate("22", "碧水湾"));
        ExpandableListView view = new ExpandableListView(activity);
        XiaoquListAdapter adapter = new XiaoquListAdapter(activity, new ArrayList<>(Arrays.asList(a, b)));
        view.setAdapter(adapter);

        assertEquals(2, adapter.getChildrenCount(1));
        assertEquals("22", adapter.getChild(1, 1).getHe_id());
        TextView child = (TextView) adapter.getChildView(1, 1, true, null, view).findViewById(R.id.tv_name);
        assertEquals("碧水湾", child.getText().toString());
        TextView header = (TextView) adapter.getGroupView(0, true, null, view).findViewById(R.id.tv_name);
        assertEquals("A", header.getText().toString());
        // ChooseHeAty, ChooseWYAty and ReportFixAty act only in onChildClick.
        assertTrue(adapter.isChildSelectable(1, 1));
    }

    @Test
    public void aReportCategoryWithoutChildrenHasNoRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReportFixClassInfo leaf = new ReportFixClassInfo();
        leaf.setFldName("水电");
        PopuClassAdapter adapter = new PopuClassAdapter(activity, Collections.singletonList(leaf));
        assertEquals(1, adapter.getGroupCount());
        assertEquals(0, adapter.getChildrenCount(0));
    }

    private static XiaoquList group(String letter, XiaoquList.XiaoquInfo... infos) {
        XiaoquList group = new XiaoquList();
        group.setLetter(letter);
        group.setList(Arrays.asList(infos));
        return group;
    }

    private static XiaoquList.XiaoquInfo estate(String id, String name) {
        XiaoquList.XiaoquInfo info = new XiaoquList.XiaoquInfo();
        info.setHe_id(id);
        info.setHe_name(name);
        return info;
    }
}
