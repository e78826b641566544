package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.house.BuyHouseAty;
import com.altenix.jiazhou.ui.house.BuyHouseDetailsAty;
import com.altenix.jiazhou.ui.house.LeaseHouseAty;
import com.altenix.jiazhou.ui.house.LeaseHouseDetailsAty;
import com.altenix.jiazhou.ui.house.ReserveLookHouseAty;
import com.altenix.jiazhou.utils.OnClickUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

/** Houses for sale and rent from the house tab: lists, details, viewings, entrusts, requests, the house centre. */
public class HouseJobsTest extends JobTest {

    @Test
    public void housesForSaleByFiltersThenDetailsAndAViewingBooked() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13817000002", "123456");
        Activity buy = openFromHouseTab(main, R.id.tv_buy_house, BuyHouseAty.class);
        waitForItem(buy, R.id.listview, "南北通透三居室");
        assertFalse("only houses for sale: " + listed(buy, R.id.listview), listed(buy, R.id.listview).contains("拎包入住"));

        buy.findViewById(R.id.tv_paixun_he).performClick();
        choose("滨河小区");
        waitFor(() -> !listed(buy, R.id.listview).contains("南北通透"));
        assertTrue(listed(buy, R.id.listview), listed(buy, R.id.listview).contains("河景两居"));
        pause(300);
        buy.findViewById(R.id.tv_paixun_price).performClick();
        choose("200万以上");
        waitFor(() -> !listed(buy, R.id.listview).contains("河景两居"));
        assertTrue(listed(buy, R.id.listview), listed(buy, R.id.listview).contains("顶层复式"));
        pause(300);
        buy.findViewById(R.id.tv_paixun_sort).performClick();
        choose("总价从低到高");
        waitFor(() -> listed(buy, R.id.listview).startsWith("{\"area\":\"56\""));
        assertTrue(listed(buy, R.id.listview), listed(buy, R.id.listview).indexOf("精装一居") < listed(buy, R.id.listview).indexOf("河景两居"));

        clickItem(buy, R.id.listview, "河景两居");
        Activity details = next(BuyHouseDetailsAty.class);
        waitForText(details, "95万");
        assertTrue(texts(details).toString(), texts(details).contains("（10674元/m2）"));
        assertTrue(texts(details).toString(), texts(details).contains("加入预约看房"));
        details.findViewById(R.id.fbtn_reserver).performClick();
        Activity reserve = next(ReserveLookHouseAty.class);
        ((EditText) reserve.findViewById(R.id.edit_name)).setText("孙七");
        ((EditText) reserve.findViewById(R.id.edit_phone)).setText("13817000002");
        reserve.findViewById(R.id.fbtn_submit).performClick();
        waitFor(reserve::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        details.finish();
        clickItem(buy, R.id.listview, "河景两居");
        waitForText(next(BuyHouseDetailsAty.class), "已预约");
    }

    @Test
    public void housesForRentByFiltersThenDetailsAndAViewingBooked() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13817000002", "123456");
        Activity lease = openFromHouseTab(main, R.id.tv_lease_house, LeaseHouseAty.class);
        waitForItem(lease, R.id.listview, "拎包入住两居室");
        assertFalse("only houses for rent: " + listed(lease, R.id.listview), listed(lease, R.id.listview).contains("河景两居"));

        lease.findViewById(R.id.tv_paixun_price).performClick();
        choose("2000-3000元");
        waitFor(() -> !listed(lease, R.id.listview).contains("三居整租"));
        assertTrue(listed(lease, R.id.listview), listed(lease, R.id.listview).contains("拎包入住两居室"));
        assertFalse(listed(lease, R.id.listview), listed(lease, R.id.listview).contains("滨河单间"));
        pause(300);
        lease.findViewById(R.id.tv_paixun_sort).performClick();
        choose("租金由低到高");
        waitFor(() -> listed(lease, R.id.listview).contains("滨河单间"));
        assertTrue(listed(lease, R.id.listview), listed(lease, R.id.listview).indexOf("滨河单间") < listed(lease, R.id.listview).indexOf("三居整租"));

        clickItem(lease, R.id.listview, "拎包入住两居室");
        Activity details = next(LeaseHouseDetailsAty.class);
        waitForText(details, "2500元/月");
        assertTrue(texts(details).toString(), texts(details).contains("（押一付三）"));
        assertTrue(texts(details).toString(), texts(details).contains("方式：整租"));
        details.findViewById(R.id.fbtn_reserver).performClick();
        Activity reserve = next(ReserveLookHouseAty.class);
        ((EditText) reserve.findViewById(R.id.edit_name)).setText("孙七");
        ((EditText) reserve.findViewById(R.id.edit_phone)).setText("13817000002");
        reserve.findViewById(R.id.radobtn_lady).performClick();
        reserve.findViewById(R.id.fbtn_submit).performClick();
        waitFor(reserve::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        details.finish();
        clickItem(lease, R.id.listview, "拎包入住两居室");
        waitForText(next(LeaseHouseDetailsAty.class), "已预约");
    }

    // ---- helpers ----

    /**
     * The login and home buttons drop a tap within a second of the last one, which may be another
     * test's: lets the app's clock run until a tap is taken again.
     */
    @Before
    public void nextTapTaken() {
        while (OnClickUtil.isTooFast()) {
            SystemClock.sleep(1000);
        }
        SystemClock.sleep(1000);
    }

    /** Opens a screen from the house tab's head: buy, lease, rent out, entrust a sale. */
    private Activity openFromHouseTab(MainAty main, int button, Class<? extends Activity> screen) throws Exception {
        main.findViewById(R.id.radobtn_house).performClick();
        waitFor(() -> main.findViewById(button) != null && main.findViewById(button).isShown());
        main.findViewById(button).performClick();
        return next(screen);
    }

    /** Picks an option of the filter popup that the app showed last. */
    private void choose(String option) throws Exception {
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing()
                && listed(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.listview).contains(option));
        clickItem(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.listview, option);
    }

    /** Lets the app run a while: a tap on a bound view takes the next one only after a frame. */
    private static void pause(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The items of the list under this view as the server sent them, in JSON, laid out or not. */
    private static String listed(View root, int listId) {
        Adapter adapter = ((AdapterView<?>) root.findViewById(listId)).getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.append(JSON.toJSONString(adapter.getItem(i))).append('\n');
        }
        return out.toString();
    }

    private static String listed(Activity screen, int listId) {
        return listed(screen.getWindow().getDecorView(), listId);
    }

    private static void waitForItem(View root, int listId, String text) throws InterruptedException {
        waitFor(() -> listed(root, listId).contains(text));
        assertTrue("\"" + text + "\" not listed: " + listed(root, listId), listed(root, listId).contains(text));
    }

    private static void waitForItem(Activity screen, int listId, String text) throws InterruptedException {
        waitForItem(screen.getWindow().getDecorView(), listId, text);
    }

    /** Taps the row of the list under this view whose item holds this text. */
    private static void clickItem(View root, int listId, String text) {
        AbsListView list = root.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (JSON.toJSONString(list.getAdapter().getItem(i)).contains(text)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" not listed: " + listed(root, listId));
    }

    private static void clickItem(Activity screen, int listId, String text) {
        clickItem(screen.getWindow().getDecorView(), listId, text);
    }
}
