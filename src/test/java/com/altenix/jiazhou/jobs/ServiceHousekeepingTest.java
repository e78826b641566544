package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.housekeeping.HousekeepingAty;
import com.altenix.jiazhou.ui.home.housekeeping.HousekeepingDetailsAty;
import com.altenix.jiazhou.ui.home.housekeeping.ServerOrderDetailsAty;
import com.altenix.jiazhou.ui.home.housekeeping.ServerOrderListAty;
import com.altenix.jiazhou.ui.home.housekeeping.SubmitOrderAty;
import com.altenix.jiazhou.ui.home.housekeeping.SubmitSuccessAty;
import com.altenix.jiazhou.utils.OnClickUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Housekeeping (Jiazheng4): the home menu's services, a service, booking it, and the orders. A tall screen shows whole lists. */
@Config(qualifiers = "h1600dp")
public class ServiceHousekeepingTest extends JobTest {

    /** Clicks the list row (the child of a RecyclerView) that holds this view. */
    static void clickRow(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        shown(view).performClick();
    }

    /** Clicks the view and runs what the click posted (butterknife takes one click a frame). */
    static void click(View view) {
        shown(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the nearest view from this one up that listens to clicks. */
    static void clickUp(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        shown(view).performClick();
    }

    /** Lets a second pass since the last click that OnClickUtil let through, maybe another test's. */
    static void afterLastClick() {
        while (OnClickUtil.isTooFast()) {
            SystemClock.sleep(1000);
        }
        SystemClock.sleep(1000);
    }

    /** The text views of a dialog's content, by text. */
    static List<String> dialogTexts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out, null);
        return out;
    }

    /** The text view in the dialog with this text, once it shows. */
    static TextView dialogText(Dialog dialog, String text) throws InterruptedException {
        waitFor(() -> dialogTexts(dialog).contains(text));
        List<TextView> found = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), new ArrayList<>(), found);
        for (TextView view : found) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + dialogTexts(dialog));
    }

    private static void collect(View view, List<String> texts, List<TextView> views) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) {
                views.add((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, views);
            }
        }
    }

    /** Opens the home menu's 家政服务 and returns the services screen once it shows them. */
    private Activity openHousekeeping(String tel) throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", tel, "123456");
        waitForText(main, "家政服务");
        afterLastClick();
        clickRow(withText(main, "家政服务"));
        Activity services = next(HousekeepingAty.class);
        waitForText(services, "空调清洗");
        return services;
    }

    /** Picks a start and an end period in the order screen's period dialog. */
    private static void pickPeriods(Activity order, String start, String end) throws InterruptedException {
        click(order.findViewById(R.id.rb_top));
        clickRow(dialogText(ShadowDialog.getLatestDialog(), start));
        click(order.findViewById(R.id.rb_bot));
        clickRow(dialogText(ShadowDialog.getLatestDialog(), end));
    }

    @Test
    public void bookAServiceFromTheHomeMenuAndFindItInTheOrders() throws Exception {
        Activity services = openHousekeeping("13821000001");
        assertTrue(texts(services).containsAll(Arrays.asList("日常保洁", "家电清洗", "日常保洁3小时", "深度保洁", "油烟机清洗")));

        // The provider menu narrows the services to one provider's.
        shadowOf(services).clickMenuItem(R.id.menu_server);
        clickRow(dialogText(ShadowDialog.getLatestDialog(), "洁美保洁"));
        waitFor(() -> !texts(services).contains("空调清洗"));
        assertTrue(texts(services).containsAll(Arrays.asList("深度保洁", "油烟机清洗")));
        assertFalse(texts(services).contains("日常保洁3小时"));
        shadowOf(services).clickMenuItem(R.id.menu_server);
        clickRow(dialogText(ShadowDialog.getLatestDialog(), "安心家政"));
        waitForText(services, "空调清洗");

        clickUp(withText(services, "空调清洗"));
        Activity details = next(HousekeepingDetailsAty.class);
        waitForText(details, "月预约量：8");
        click(details.findViewById(R.id.fbtn_confirm));

        Activity order = next(SubmitOrderAty.class);
        waitForText(order, "阳光花园1号楼1单元102");
        assertTrue(texts(order).contains("王芳"));
        waitFor(() -> texts(order).toString().contains("明天"));
        clickRow(withText(order, texts(order).stream().filter(t -> t.startsWith("明天")).findFirst().get()));
        pickPeriods(order, "09:00", "11:00");
        ((EditText) order.findViewById(R.id.editText)).setText("请带上梯子");
        click(order.findViewById(R.id.fbtn_confirm));

        Activity success = next(SubmitSuccessAty.class);
        String sn = ((TextView) success.findViewById(R.id.tv_order_num)).getText().toString();
        assertTrue(sn, sn.startsWith("JZ"));
        click(success.findViewById(R.id.tv_details));

        Activity list = next(ServerOrderListAty.class);
        waitForText(list, sn);
        assertTrue(texts(list).contains("JZ20261201093000001"));
        clickRow(withText(list, sn));
        Activity detail = next(ServerOrderDetailsAty.class);
        waitForText(detail, "请带上梯子");
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("空调清洗", sn, "王芳", "阳光花园1号楼1单元102", tomorrow + " 09:00~11:00")));

        // The booking counts in the service's monthly bookings.
        clickUp(withText(services, "空调清洗"));
        waitForText(next(HousekeepingDetailsAty.class), "月预约量：9");
    }

    @Test
    public void bookingNeedsAStartAnEndAndAnAddress() throws Exception {
        Activity services = openHousekeeping("13821000002");
        clickUp(withText(services, "日常保洁3小时"));
        click(next(HousekeepingDetailsAty.class).findViewById(R.id.fbtn_confirm));
        Activity order = next(SubmitOrderAty.class);
        waitFor(() -> order.findViewById(R.id.ll_address).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_no_address).getVisibility());

        click(order.findViewById(R.id.fbtn_confirm));
        assertEquals("开始时间不能为空", ShadowToast.getTextOfLatestToast());
        click(order.findViewById(R.id.rb_top));
        clickRow(dialogText(ShadowDialog.getLatestDialog(), "10:00"));
        click(order.findViewById(R.id.fbtn_confirm));
        assertEquals("结束时间不能为空", ShadowToast.getTextOfLatestToast());

        // With both periods but no address the order is refused.
        click(order.findViewById(R.id.rb_bot));
        clickRow(dialogText(ShadowDialog.getLatestDialog(), "13:00"));
        click(order.findViewById(R.id.fbtn_confirm));
        waitFor(() -> "请选择服务地址".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择服务地址", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
