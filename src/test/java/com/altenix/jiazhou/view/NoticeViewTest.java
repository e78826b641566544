package com.altenix.jiazhou.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.NoticeAdapter;
import com.altenix.jiazhou.entity.HomePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoticeViewTest {

    @Test
    public void showsOneRowPerNoticeAndScrollsOnlyWhenThereAreSeveral() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeView view = new NoticeView(activity);
        activity.setContentView(view);
        List<HomePage.Notice> notices = new ArrayList<>();
        notices.add(notice("停水通知"));

        view.setAdapter(new NoticeAdapter(notices, activity));
        view.start();
        assertEquals(1, view.getChildCount());
        assertFalse(view.isFlipping());

        view.stop();
        notices.add(notice("电梯检修"));
        view.setAdapter(new NoticeAdapter(notices, activity));
        view.start();
        assertEquals(2, view.getChildCount());
        assertEquals("电梯检修", ((TextView) view.getChildAt(1).findViewById(R.id.item_home_notice_content)).getText().toString());
        assertTrue(view.isFlipping());
        view.stop();
        assertFalse(view.isFlipping());
    }

    private static HomePage.Notice notice(String title) {
        HomePage.Notice notice = new HomePage.Notice();
        notice.setN_title(title);
        notice.setN_type("公告");
        return notice;
    }
}
