package com.altenix.jiazhou.jobs;

import static com.altenix.jiazhou.jobs.ServiceHousekeepingTest.afterLastClick;
import static com.altenix.jiazhou.jobs.ServiceHousekeepingTest.click;
import static com.altenix.jiazhou.jobs.ServiceHousekeepingTest.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.travel.TravelDetailsAty;
import com.altenix.jiazhou.ui.home.travel.TravelIndexAty;
import com.altenix.jiazhou.ui.home.travel.TravelListAty;
import com.altenix.jiazhou.ui.home.travel.TravelSubscribeAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Travel from the home menu: the index, a category's trips, a trip and booking it. A tall screen shows whole lists. */
@Config(qualifiers = "h1600dp")
public class ServiceTravelTest extends JobTest {

    /** Opens the home menu's 旅游 and returns the index once it shows its trips. */
    private Activity openTravel(MainAty main) throws Exception {
        waitForText(main, "旅游");
        afterLastClick();
        clickRow(withText(main, "旅游"));
        Activity index = next(TravelIndexAty.class);
        waitForText(index, "天池一日游");
        assertFalse(texts(index).contains("暂无数据"));
        return index;
    }

    /** Opens a trip of a list, by its title, and then its booking form. */
    private Activity book(Activity list, String title) throws Exception {
        ListView rows = list.findViewById(R.id.listview);
        int position = 0;
        while (!title.equals(((TextView) rows.getChildAt(position).findViewById(R.id.tv_title)).getText().toString())) {
            position++;
        }
        tapRow(rows, position);
        Activity details = next(TravelDetailsAty.class);
        WebView web = details.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(title));
        click(details.findViewById(R.id.fbtn_commit));
        return next(TravelSubscribeAty.class);
    }

    private static void fill(Activity form, String name, String phone, String number) {
        ((EditText) form.findViewById(R.id.edit_name)).setText(name);
        ((EditText) form.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.edit_number)).setText(number);
    }

    @Test
    public void pickACategoryATripAndBookIt() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13821000001", "123456");
        Activity index = openTravel(main);
        assertTrue(texts(index).containsAll(Arrays.asList("葡萄沟采摘", "敦煌三日游", "168", "含门票丨含午餐")));
        assertFalse(texts(index).contains("泰国六日游"));
        // A tap on the header, off its four pictures, opens nothing.
        tapRow(index.findViewById(R.id.listview), 0);
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        shown(index.findViewById(R.id.imgv_tracel_2)).performClick();
        Activity list = next(TravelListAty.class);
        waitForText(list, "喀纳斯五日游");
        assertTrue(texts(list).contains("敦煌三日游"));
        assertFalse(texts(list).contains("天池一日游"));

        Activity form = book(list, "喀纳斯五日游");
        fill(form, "王芳", "13821000001", "2");
        ((EditText) form.findViewById(R.id.edit_remark)).setText("两位老人");
        click(form.findViewById(R.id.fbtn_commit));
        waitFor(form::isFinishing);
        assertEquals("预约成功，客服将尽快与您联系", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingNeedsALoginANameAPhoneAndAHeadCount() throws Exception {
        MainAty main = startApp("1", "阳光花园");
        Activity index = openTravel(main);
        ListView rows = index.findViewById(R.id.listview);
        tapRow(rows, 1);
        Activity details = next(TravelDetailsAty.class);
        click(details.findViewById(R.id.fbtn_commit));
        Activity form = next(TravelSubscribeAty.class);

        fill(form, "赵强", "13821000002", "1");
        click(form.findViewById(R.id.fbtn_commit));
        login(next(LoginPwdAty.class), "13821000002", "123456");

        fill(form, "", "13821000002", "1");
        click(form.findViewById(R.id.fbtn_commit));
        assertEquals("请先填写联系人姓名", ShadowToast.getTextOfLatestToast());
        fill(form, "赵强", "", "1");
        click(form.findViewById(R.id.fbtn_commit));
        assertEquals("请先填写联系人电话", ShadowToast.getTextOfLatestToast());
        fill(form, "赵强", "13821000002", "");
        click(form.findViewById(R.id.fbtn_commit));
        assertEquals("请先填写预定人数", ShadowToast.getTextOfLatestToast());

        // The server takes a head count from 1.
        fill(form, "赵强", "13821000002", "0");
        click(form.findViewById(R.id.fbtn_commit));
        waitFor(() -> "预定人数有误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("预定人数有误", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
