package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.WebViewAty;
import com.altenix.jiazhou.ui.home.ChooseHeAty;
import com.altenix.jiazhou.ui.home.CommunityNoticeAty;
import com.altenix.jiazhou.ui.home.CommunityServerAty;
import com.altenix.jiazhou.ui.home.CommunityServerHistoryTwoAty;
import com.altenix.jiazhou.ui.home.ComplaintSuggrestAty;
import com.altenix.jiazhou.ui.home.ConvenicesetrvDetailsAty;
import com.altenix.jiazhou.ui.home.ConvenienceServerAty;
import com.altenix.jiazhou.ui.home.GetRedEnvAty;
import com.altenix.jiazhou.ui.home.HomeFgt;
import com.altenix.jiazhou.ui.home.HomeScanAty;
import com.altenix.jiazhou.ui.home.JiaoYiNewsAty;
import com.altenix.jiazhou.ui.home.MYStewartAty;
import com.altenix.jiazhou.ui.home.NewsAty;
import com.altenix.jiazhou.ui.home.NewsDetailsAty;
import com.altenix.jiazhou.ui.home.PastFixAty;
import com.altenix.jiazhou.ui.home.ReportFixAty;
import com.altenix.jiazhou.ui.home.StewartAssessAty;
import com.altenix.jiazhou.ui.home.WaitFixAty;
import com.altenix.jiazhou.ui.home.WuLiuNews;
import com.altenix.jiazhou.ui.home.YeZhuFixAty;
import com.altenix.jiazhou.ui.mine.EvaluationRecorDetailsAty;
import com.altenix.jiazhou.ui.mine.EvaluationRecordAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.ui.order.BaoshiOrderAty;
import com.altenix.jiazhou.ui.order.BaoshiOrderCLFgt;
import com.altenix.jiazhou.ui.order.BaoshiOrderDetailsAty;
import com.altenix.jiazhou.ui.order.BaoshiOrderZFFgt;
import com.altenix.jiazhou.ui.order.BaoshiOrderyiWCFgt;
import com.altenix.jiazhou.utils.UserManger;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import javax.imageio.ImageIO;

/** The jobs of the home tab: home page, news, notices, services, repairs, complaints, steward, red envelope, scan. */
@Config(qualifiers = "h1600dp")
public class HomeJobsTest extends JobTest {

    static final String TEL = "13814000001";
    static final String PWD = "123456";

    @Test
    public void homePageShowsTheCommunitysContentRefreshesAndFollowsTheChosenCommunity() throws Exception {
        MainAty main = startApp("1", "阳光花园");
        waitForText(main, "停水通知");
        String shown = texts(main).toString();
        for (String text : new String[]{"业主维修", "便民服务", "旅游", "家电维修", "管道疏通", "阳光花园"}) {
            assertTrue(text + " not on the home tab: " + shown, shown.contains(text));
        }
        // The marquee runs the two notices still online.
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.home_convenientBanner_news)).getChildCount());
        // Three banners (one dot each) and the first recommendation opens its goods.
        ViewGroup banner = main.findViewById(R.id.home_convenientBanner);
        assertEquals(3, ((ViewGroup) banner.getChildAt(1)).getChildCount());
        shown(main.findViewById(R.id.recommend_imgv_1)).performClick();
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
        shown(main.findViewById(R.id.home_plotname)).performClick();
        Activity choose = next(ChooseHeAty.class);
        ExpandableListView communities = choose.findViewById(R.id.expand_listview);
        waitFor(() -> communities.getExpandableListAdapter().getGroupCount() > 0);
        int flat = communities.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        tapRow(communities, flat);
        assertEquals("2", UserManger.getHe_id(app));
        waitForText(main, "电梯检修");
        assertTrue(texts(main).contains("滨河小区"));
        assertFalse(texts(main).toString().contains("停水通知"));
    }

    @Test
    public void newsShowTheCategoriesTheirListsAndDetailsAndReadOnesLoseTheirBadge() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        shown(main.findViewById(R.id.home_my_news_log)).performClick();
        Activity news = next(NewsAty.class);
        waitForText(news, "您购买的有机苹果已发货");
        assertEquals(View.VISIBLE, news.findViewById(R.id.news_jiaoyi_type_img).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.news_img_shequ).getVisibility());

        // The latest news is its category's row, and opens the category.
        shown(clickable(withText(news, "您购买的有机苹果已发货"))).performClick();
        Activity list = next(JiaoYiNewsAty.class);
        ListView rows = list.findViewById(R.id.xiaoxi_listview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertEquals(2, rows.getAdapter().getCount());
        tapRow(rows, 0);
        Activity detail = next(NewsDetailsAty.class);
        waitForText(detail, "您购买的有机苹果已发货");
        assertTrue(texts(detail).contains("订单已发货"));

        // Opened again, the transaction news are read.
        shown(main.findViewById(R.id.home_my_news_log)).performClick();
        Activity again = next(NewsAty.class);
        waitForText(again, "您购买的有机苹果已发货");
        assertEquals(View.GONE, again.findViewById(R.id.news_jiaoyi_type_img).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.news_img_tongzhi).getVisibility());

        shown(again.findViewById(R.id.news_wuliu_type)).performClick();
        Activity wuliu = next(WuLiuNews.class);
        assertTrue(texts(wuliu).contains("物流助手"));
    }

    @Test
    public void aNoticeFromTheHomeTabShowsItsDetailsAndCommentsAndTakesANewComment() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        waitForText(main, "停水通知");
        shown(clickable(withText(main, "停水通知"))).performClick();
        Activity notice = next(CommunityNoticeAty.class);
        waitForText(notice, "留言 (2)");
        assertTrue(texts(notice).contains("几点恢复供水？"));
        assertTrue(texts(notice).contains("2026-12-01"));

        ((EditText) notice.findViewById(R.id.et_remark)).setText("已储水，谢谢提醒");
        shown(notice.findViewById(R.id.tv_remark)).performClick();
        waitForText(notice, "留言 (3)");
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(notice).contains("已储水，谢谢提醒"));
        assertTrue(texts(notice).contains("李四"));
    }

    @Test
    public void communityServicesListTheCurrentNoticesAndTheHistoryAllOfThem() throws Exception {
        MainAty main = startApp("1", "阳光花园");
        waitForText(main, "停水通知");
        shown(main.findViewById(R.id.iv_notify)).performClick();
        Activity current = next(CommunityServerAty.class);
        waitForText(current, "冬季供暖安排");
        assertTrue(texts(current).contains("停水通知"));
        assertFalse(texts(current).toString().contains("中秋游园活动"));

        shadowOf(current).clickMenuItem(R.id.menu_history);
        Activity history = next(CommunityServerHistoryTwoAty.class);
        waitForText(history, "中秋游园活动");
        assertTrue(texts(history).contains("2026-09-10  已下线"));
        assertTrue(texts(history).contains("停水通知"));

        shown(clickable(withText(current, "冬季供暖安排"))).performClick();
        Activity notice = next(CommunityNoticeAty.class);
        waitForText(notice, "2026-11-20");
        assertTrue(texts(notice).contains("冬季供暖安排"));
    }

    @Test
    public void convenienceServicesShowTheCategoriesTheirServicesAndDetails() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        waitForText(main, "便民服务");
        shown(clickable(withText(main, "便民服务"))).performClick();
        Activity services = next(ConvenienceServerAty.class);
        waitForText(services, "市人民医院");
        assertTrue(texts(services).toString(), texts(services).containsAll(Arrays.asList("医院", "学校", "政府", "社区卫生服务站")));

        shown(clickable(withText(services, "学校"))).performClick();
        waitFor(() -> !texts(services).contains("市人民医院"));
        assertTrue(texts(services).toString(), texts(services).containsAll(Arrays.asList("第三小学", "阳光幼儿园")));
        assertFalse(texts(services).contains("街道办事处"));

        shown(clickable(withText(services, "第三小学"))).performClick();
        Activity detail = next(ConvenicesetrvDetailsAty.class);
        waitForText(detail, "运营时间: 07:30---17:30");
        assertTrue(texts(detail).containsAll(Arrays.asList("第三小学", "文化路8号", "0903-2033333", "公立小学", "1张")));
        // The banner at the top shows the school's picture.
        ViewPager pictures = (ViewPager) shown((ViewGroup) detail.findViewById(R.id.convence_detailsViewfilpper)).getChildAt(0);
        assertTrue(pictures.getAdapter() != null && pictures.getChildCount() > 0);
    }

    @Test
    public void aReportedRepairShowsPendingByStateInThePastOnesAndWithItsDetails() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        waitForText(main, "业主维修");
        shown(clickable(withText(main, "业主维修"))).performClick();
        Activity fix = next(YeZhuFixAty.class);
        waitFor(() -> "3".equals(text(fix, R.id.fix_lishi_number)));
        assertEquals("0", text(fix, R.id.fix_dengdai_number));

        shown(fix.findViewById(R.id.add_fix_line)).performClick();
        Activity report = next(ReportFixAty.class);
        shown(report.findViewById(R.id.reportfix_fenlei)).performClick();
        shown(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv)).performClick();
        assertEquals("水电维修", text(report, R.id.reportfix_fenleitext));
        idle();
        shown(report.findViewById(R.id.reportfix_danyuan)).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("李四", text(report, R.id.reportfix_lianxren));
        ((EditText) report.findViewById(R.id.reportfix_neirong)).setText("厨房水龙头漏水");
        idle();
        shown(report.findViewById(R.id.reportfix_submit)).performClick();
        waitFor(report::isFinishing);
        assertEquals("报事成功!", ShadowToast.getTextOfLatestToast());

        idle();
        shown(fix.findViewById(R.id.dengdai_fix_line)).performClick();
        Activity waiting = next(WaitFixAty.class);
        waitForText(waiting, "类型：水电维修");
        assertTrue(texts(waiting).contains("处理中"));
        ListView rows = waiting.findViewById(R.id.listview);
        tapRow(rows, 0);
        Activity detail = next(BaoshiOrderDetailsAty.class);
        waitForText(detail, "详细内容：厨房水龙头漏水");
        assertTrue(texts(detail).contains("服务单元：阳光花园1号楼1单元102"));
        assertTrue(texts(detail).contains("已提交报事，等待物业受理"));

        // The history: the user's reports on tabs by state (the new one in progress).
        idle();
        shown(fix.findViewById(R.id.lishi_fix_line)).performClick();
        Activity orders = next(BaoshiOrderAty.class);
        waitForItem(page(orders, BaoshiOrderCLFgt.class), R.id.listview, "厨房水龙头漏水");
        waitForItem(page(orders, BaoshiOrderyiWCFgt.class), R.id.listview, "卫生间下水慢");
        assertTrue(listed(page(orders, BaoshiOrderyiWCFgt.class), R.id.listview).contains("阳台窗户关不严"));
        waitForItem(page(orders, BaoshiOrderZFFgt.class), R.id.listview, "重复报事");
        assertFalse(listed(page(orders, BaoshiOrderZFFgt.class), R.id.listview).contains("厨房水龙头漏水"));
        shown(orders.findViewById(R.id.radobtn_yzf)).performClick();
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.viewpager)).getCurrentItem());
        clickItem(page(orders, BaoshiOrderZFFgt.class), R.id.listview, "重复报事");
        waitForText(next(BaoshiOrderDetailsAty.class), "与BS901重复，已作废");

        // The past repairs of the house picked on the mine tab's 报事订单.
        idle();
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        shown(main.findViewById(R.id.tv_mine_baoshi_order)).performClick();
        Activity houses = next(MineHousingEstateAty.class);
        ListView houseRows = houses.findViewById(R.id.listview);
        waitFor(() -> houseRows.getAdapter().getCount() == 2);
        tapRow(houseRows, 0);
        shadowOf(main).receiveResult(houses.getIntent(), Activity.RESULT_OK, shadowOf(houses).getResultIntent());
        Activity past = next(PastFixAty.class);
        waitForText(past, "类型：水电维修");
        assertTrue(texts(past).toString(), texts(past).containsAll(Arrays.asList("处理中", "已完成", "已作废")));
        assertFalse(texts(past).toString().contains("卫生间下水慢"));
    }

    @Test
    public void aComplaintWithAPhotoShowsInTheEvaluationRecordsAndCanBeWithdrawn() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        waitForText(main, "投诉建议");
        shown(clickable(withText(main, "投诉建议"))).performClick();
        Activity complaint = next(ComplaintSuggrestAty.class);
        waitForText(complaint, "工程部");
        shown(clickable(withText(complaint, "建议"))).performClick();

        // A photo from the gallery, cropped, as the picker and the crop screen hand it back.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView photos = complaint.findViewById(R.id.complanit_images_recylerview);
        shown(photos.getChildAt(0).findViewById(R.id.complaint_img1)).performClick();
        shown(ShadowDialog.getLatestDialog().findViewById(R.id.frame_fb_last)).performClick();
        Intent gallery = shadowOf(complaint).getNextStartedActivityForResult().intent;
        shadowOf(complaint).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("picked.png"))));
        Intent crop = shadowOf(complaint).getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", new File(cropped.getPath()));
        shadowOf(complaint).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        assertEquals(2, photos.getAdapter().getItemCount());

        ((EditText) complaint.findViewById(R.id.complanit_content)).setText("南门路灯不亮");
        ((EditText) complaint.findViewById(R.id.edit_house)).setText("阳光花园-1号楼-1单元102");
        shown(complaint.findViewById(R.id.complaint_sugest_submite)).performClick();
        waitFor(complaint::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());

        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        waitFor(() -> main.findViewById(R.id.ll_mine_complaint_suggrest) != null);
        idle();
        shown(main.findViewById(R.id.ll_mine_complaint_suggrest)).performClick();
        Activity records = next(EvaluationRecordAty.class);
        waitForText(records, "内容：南门路灯不亮");
        assertTrue(texts(records).toString(), texts(records).contains("部门：客服部"));
        assertTrue(texts(records).contains("内容：夜间车辆鸣笛扰民"));
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        shown(rows.getChildAt(0).findViewById(R.id.tv_look)).performClick();
        Activity detail = next(EvaluationRecorDetailsAty.class);
        waitForText(detail, "您的咨询已提交，等待客服部处理");
        assertTrue(texts(detail).contains("待处理"));
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.nine_view)).getChildCount());

        idle();
        shown(detail.findViewById(R.id.fbtn_confirm)).performClick();
        shown(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        waitForText(detail, "用户已撤销");
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(detail).contains("无效"));
        assertEquals(View.GONE, detail.findViewById(R.id.fbtn_confirm).getVisibility());
    }

    @Test
    public void myStewardOfACommunityWithoutOneSaysSo() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13816000002", "123456");
        shown(main.findViewById(R.id.home_mysteward)).performClick();
        Activity houses = next(MineHousingEstateAty.class);
        waitForItem(houses, R.id.listview, "和田新苑");
        clickItem(houses, R.id.listview, "和田新苑");
        Activity steward = next(MYStewartAty.class);
        waitForText(steward, "暂无管家数据");
    }

    @Test
    public void myStewardShowsTheHousesStewardCallsAndTakesARating() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        shown(main.findViewById(R.id.home_mysteward)).performClick();
        Activity houses = next(MineHousingEstateAty.class);
        ListView houseRows = houses.findViewById(R.id.listview);
        waitFor(() -> houseRows.getAdapter().getCount() == 2);
        tapRow(houseRows, 1);
        Activity steward = next(MYStewartAty.class);
        waitForText(steward, "吴管家");
        assertEquals(View.GONE, steward.findViewById(R.id.linerly_qq).getVisibility());
        steward.finish();

        tapRow(houseRows, 0);
        Activity mine = next(MYStewartAty.class);
        waitForText(mine, "周管家");
        assertTrue(texts(mine).containsAll(Arrays.asList("阳光花园1-2号楼管家", "13900001111", "10001", "zhou_gj")));

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        shown(mine.findViewById(R.id.linerly_phone)).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001111", dial.getDataString());

        idle();
        shown(mine.findViewById(R.id.stewart_pingjia)).performClick();
        Activity assess = next(StewartAssessAty.class);
        assertTrue(texts(assess).contains("姓名:周管家"));
        ((RatingBar) assess.findViewById(R.id.stewart_assess_fuwutaidu_star)).setRating(5);
        ((RatingBar) assess.findViewById(R.id.stewart_assess_fuwuxiaolv_star)).setRating(4);
        ((RatingBar) assess.findViewById(R.id.stewart_assess_fuwuzhiliang_star)).setRating(4);
        assertEquals(4f, ((RatingBar) assess.findViewById(R.id.stewart_assess_star)).getRating(), 0f);
        ((EditText) assess.findViewById(R.id.edit_comment_content)).setText("服务周到");
        shown(assess.findViewById(R.id.stewart_assess_submit)).performClick();
        waitFor(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(MainAty.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRedEnvelopeBannerGivesFiveYuanOnce() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        waitForText(main, "停水通知");
        shown(redEnvelopeBanner(main)).performClick();
        Activity envelope = next(GetRedEnvAty.class);
        assertEquals(View.GONE, envelope.findViewById(R.id.linerly_success).getVisibility());
        shown(envelope.findViewById(R.id.fbtn_get)).performClick();
        waitFor(() -> envelope.findViewById(R.id.linerly_success).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, envelope.findViewById(R.id.linerly_success).getVisibility());

        idle();
        shown(envelope.findViewById(R.id.linerly_success)).performClick();
        idle();
        shown(envelope.findViewById(R.id.fbtn_get)).performClick();
        waitFor(() -> "您已领取过红包".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已领取过红包", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, envelope.findViewById(R.id.linerly_success).getVisibility());
    }

    @Test
    public void aScannedComplaintCodeOpensTheComplaintForItsPlaceAndAPageCodeItsPage() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shown(main.findViewById(R.id.home_saoyisao)).performClick();
        HomeScanAty scan = (HomeScanAty) next(HomeScanAty.class);
        scan.handleResult(new Result("http://app-server.example/advise?code_id=1401", null, null, BarcodeFormat.QR_CODE));
        Activity complaint = next(ComplaintSuggrestAty.class);
        waitForText(complaint, "1号楼大堂");
        assertTrue(texts(complaint).contains("阳光花园 - 前台"));

        shown(main.findViewById(R.id.home_saoyisao)).performClick();
        HomeScanAty again = (HomeScanAty) next(HomeScanAty.class);
        again.handleResult(new Result("{\"type\":1,\"paths\":\"http://app.example/h5/visit?v=2\"}", null, null, BarcodeFormat.QR_CODE));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewAty.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/h5/visit?v=2&uid=14501", page.getStringExtra("id"));
    }

    /** The server's requests so far, as its log shows them. */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream out;

    @Before
    public void readServerLog() throws Exception {
        out = System.out;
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

    @After
    public void restoreOutput() {
        System.setOut(out);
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

    /** The home banner page whose ad opens the red envelope (the third). */
    static View redEnvelopeBanner(MainAty main) throws InterruptedException {
        ConvenientBanner banner = main.findViewById(R.id.home_convenientBanner);
        banner.setcurrentitem(2);
        idle();
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no banner page shown");
    }

    /** A small PNG in the app's cache, as a picker hands one over. */
    File png(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Runs what the main thread has queued, e.g. the views' re-enabling after a click. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The view that takes clicks for this one: it or the nearest parent with a listener. */
    static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
