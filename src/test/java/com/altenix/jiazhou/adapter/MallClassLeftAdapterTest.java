package com.altenix.jiazhou.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.MallClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MallClassLeftAdapterTest {

    @Test
    public void onlyTheChosenCategoryIsShownSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MallClass.Level1Bean> list = new ArrayList<>();
        for (String name : new String[]{"生鲜", "日用"}) {
            MallClass.Level1Bean bean = new MallClass.Level1Bean();
            bean.setCat_name(name);
            list.add(bean);
        }
        ListView parent = new ListView(activity);
        MallClassLeftAdapter adapter = new MallClassLeftAdapter(activity, list);
        list.get(0).setIsChoose(true);
        assertTrue(adapter.getView(0, null, parent).findViewById(R.id.tv_name).isSelected());

        // MallClassAty moves the choice; a recycled row must drop its old state.
        list.get(0).setIsChoose(false);
        list.get(1).setIsChoose(true);
        View recycled = adapter.getView(0, null, parent);
        assertFalse(recycled.findViewById(R.id.tv_name).isSelected());
        assertTrue(adapter.getView(1, recycled, parent).findViewById(R.id.tv_name).isSelected());
    }
}
