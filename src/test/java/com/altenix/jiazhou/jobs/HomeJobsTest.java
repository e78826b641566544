package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.ChooseHeAty;
import com.altenix.jiazhou.ui.home.CommunityNoticeAty;
import com.altenix.jiazhou.ui.home.HomeFgt;
import com.altenix.jiazhou.ui.home.JiaoYiNewsAty;
import com.altenix.jiazhou.ui.home.NewsAty;
import com.altenix.jiazhou.ui.home.NewsDetailsAty;
import com.altenix.jiazhou.ui.home.WuLiuNews;
import com.altenix.jiazhou.utils.UserManger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** The jobs of the home tab: home page, news, notices, services, repairs, complaints, steward, red envelope, scan. */
public class HomeJobsTest extends JobTest {

    static final String TEL = "13814000001";
    static final String PWD = "123456";

    @Test
    public void homePageShowsTheCommunitysContentRefreshesAndFollowsTheChosenCommunity() throws Exception {
        MainAty main = startApp("1", "阳光花园");
        waitForText(main, "停水通知");
        String shown = texts(main).toString();
        for (String text : new String[]{"业主维修", "便民服务", "社区公告", "家电维修", "管道疏通", "阳光花园"}) {
            assertTrue(text + " not on the home tab: " + shown, shown.contains(text));
        }
        // Three banners (one dot each) and the first recommendation opens its goods.
        ViewGroup banner = main.findViewById(R.id.home_convenientBanner);
        assertEquals(3, ((ViewGroup) banner.getChildAt(1)).getChildCount());
        main.findViewById(R.id.recommend_imgv_1).performClick();
        assertEquals("1", shadowOf(app).getNextStartedActivity().getStringExtra("g_id"));
        // Lets the views take clicks again (they drop a click that follows another at once).
        shadowOf(Looper.getMainLooper()).idle();

        // A pull (the frame's handler; the pull animation doesn't end under Robolectric's clock)
        // asks for the page again.
        int asked = requests("Index/homePage");
        fragment(main, HomeFgt.class).onRefreshBegin(main.findViewById(R.id.ptr_frame));
        waitFor(() -> requests("Index/homePage") > asked);
        assertEquals(asked + 1, requests("Index/homePage"));
        waitForText(main, "停水通知");

        // The title opens the community list; choosing another shows that community's page.
        main.findViewById(R.id.home_plotname).performClick();
        Activity choose = next(ChooseHeAty.class);
        ExpandableListView communities = choose.findViewById(R.id.expand_listview);
        waitFor(() -> communities.getExpandableListAdapter().getGroupCount() > 0);
        int flat = communities.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        View row = communities.getAdapter().getView(flat, null, communities);
        communities.performItemClick(row, flat, communities.getAdapter().getItemId(flat));
        assertEquals("2", UserManger.getHe_id(app));
        waitForText(main, "电梯检修");
        assertTrue(texts(main).contains("滨河小区"));
        assertFalse(texts(main).toString().contains("停水通知"));
    }

    @Test
    public void newsShowTheCategoriesTheirListsAndDetailsAndReadOnesLoseTheirBadge() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        main.findViewById(R.id.home_my_news_log).performClick();
        Activity news = next(NewsAty.class);
        waitForText(news, "您购买的有机苹果已发货");
        assertEquals(View.VISIBLE, news.findViewById(R.id.news_jiaoyi_type_img).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.news_img_shequ).getVisibility());

        news.findViewById(R.id.news_jiaoyi_type).performClick();
        Activity list = next(JiaoYiNewsAty.class);
        ListView rows = list.findViewById(R.id.xiaoxi_listview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertEquals(2, rows.getAdapter().getCount());
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Activity detail = next(NewsDetailsAty.class);
        waitForText(detail, "您购买的有机苹果已发货");
        assertTrue(texts(detail).contains("订单已发货"));

        // Opened again, the transaction news are read.
        main.findViewById(R.id.home_my_news_log).performClick();
        Activity again = next(NewsAty.class);
        waitForText(again, "您购买的有机苹果已发货");
        assertEquals(View.GONE, again.findViewById(R.id.news_jiaoyi_type_img).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.news_img_tongzhi).getVisibility());

        again.findViewById(R.id.news_wuliu_type).performClick();
        Activity wuliu = next(WuLiuNews.class);
        assertTrue(texts(wuliu).contains("物流助手"));
    }

    @Test
    public void aNoticeFromTheHomeTabShowsItsDetailsAndCommentsAndTakesANewComment() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        waitForText(main, "停水通知");
        clickable(withText(main, "停水通知")).performClick();
        Activity notice = next(CommunityNoticeAty.class);
        waitForText(notice, "留言 (2)");
        assertTrue(texts(notice).contains("几点恢复供水？"));
        assertTrue(texts(notice).contains("2026-12-01"));

        ((EditText) notice.findViewById(R.id.et_remark)).setText("已储水，谢谢提醒");
        notice.findViewById(R.id.tv_remark).performClick();
        waitForText(notice, "留言 (3)");
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(notice).contains("已储水，谢谢提醒"));
        assertTrue(texts(notice).contains("李四"));
    }

    /** The server's requests so far, as its log shows them. */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void readServerLog() {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (log) {
                    log.write(b);
                }
            }
        }, true));
    }

    /** How many requests for this route the server has logged. */
    int requests(String route) {
        String text;
        synchronized (log) {
            text = new String(log.toByteArray(), StandardCharsets.UTF_8);
        }
        return text.split("/Home/" + route, -1).length - 1;
    }

    /** The shown fragment of this class. */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The view that takes clicks for this one: it or the nearest parent with a listener. */
    static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
