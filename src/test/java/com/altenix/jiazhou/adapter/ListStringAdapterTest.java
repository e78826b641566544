package com.altenix.jiazhou.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListStringAdapterTest {

    @Test
    public void setDatasSwitchesThePopupToTheOtherFilterList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView listView = new ListView(activity);
        ListStringAdapter adapter = new ListStringAdapter(activity, Arrays.asList("阳光小区", "幸福家园"));
        listView.setAdapter(adapter);
        assertEquals(2, listView.getCount());

        // BuyHouseAty reads a tapped position against the list it swapped in last.
        adapter.setDatas(Arrays.asList("默认", "总价从低到高", "总价从高到低"));
        assertEquals(3, listView.getCount());
        TextView row = (TextView) adapter.getView(2, null, listView).findViewById(R.id.tv_name);
        assertEquals("总价从高到低", row.getText().toString());
    }
}
