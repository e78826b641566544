package com.altenix.jiazhou.jobs;

import static com.altenix.jiazhou.jobs.ServiceHousekeepingTest.afterLastClick;
import static com.altenix.jiazhou.jobs.ServiceHousekeepingTest.click;
import static com.altenix.jiazhou.jobs.ServiceHousekeepingTest.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.ui.server.PaidOrderDetailsAty;
import com.altenix.jiazhou.ui.server.PaidOrderListAty;
import com.altenix.jiazhou.ui.server.PaidServerAty;
import com.altenix.jiazhou.ui.server.PaidServerDetailsAty;
import com.altenix.jiazhou.ui.server.PaidSubmitAty;
import com.altenix.jiazhou.ui.server.PaidSubmitSuccessAty;
import com.altenix.jiazhou.ui.server.PostItDetailsAty;
import com.altenix.jiazhou.ui.server.ServerAddressAty;
import com.bigkoo.pickerview.lib.WheelView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

/** Paid services: the home page's categories, search, a service, booking it, and my orders. A tall screen shows whole lists. */
@Config(qualifiers = "h1600dp")
public class ServicePaidTest extends JobTest {

    /** Opens the home page's paid-service category and returns the list once it shows it. */
    private Activity openCategory(MainAty main, String category, String service) throws Exception {
        waitForText(main, category);
        clickRow(withText(main, category));
        Activity list = next(PaidServerAty.class);
        waitForText(list, service);
        return list;
    }

    /** Picks the hours in the booking screen's time dialog by their wheel positions. */
    private static void pickHours(Activity submit, int start, int end) throws InterruptedException {
        click(submit.findViewById(R.id.tv_sel_time));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheel_start)).setCurrentItem(start);
        ((WheelView) dialog.findViewById(R.id.wheel_end)).setCurrentItem(end);
        shown(dialog.findViewById(R.id.fbtn_confirm)).performClick();
    }

    /** The mine tab's paid-service orders. */
    private Activity myOrders(MainAty main) throws Exception {
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        waitForText(main, "有偿服务");
        click(withText(main, "有偿服务"));
        return next(PaidOrderListAty.class);
    }

    @Test
    public void findABookAServiceWithAHouseAddressAndSeeTheOrder() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13821000001", "123456");
        Activity list = openCategory(main, "家电维修", "空调移机");
        assertTrue(texts(list).containsAll(Arrays.asList("家电维修", "管道疏通", "空调加氟", "洗衣机不脱水维修")));
        assertFalse(texts(list).contains("下水道疏通"));

        // The search covers every category.
        ((EditText) list.findViewById(R.id.et_search_server)).setText("疏通");
        click(list.findViewById(R.id.ic_search));
        waitForText(list, "马桶疏通");
        assertTrue(texts(list).contains("下水道疏通"));
        assertFalse(texts(list).contains("空调移机"));
        ((EditText) list.findViewById(R.id.et_search_server)).setText("空调");
        click(list.findViewById(R.id.ic_search));
        waitForText(list, "空调加氟");

        clickRow(withText(list, "空调加氟"));
        Activity details = next(PaidServerDetailsAty.class);
        waitForText(details, "服务评价(2)");
        assertTrue(texts(details).containsAll(Arrays.asList("已预约36", "师傅很专业", "来得很准时")));
        click(details.findViewById(R.id.fbtn_yuyue));

        Activity submit = next(PaidSubmitAty.class);
        waitForText(submit, "120.00/次");
        waitFor(() -> texts(submit).toString().contains("明天"));
        clickRow(withText(submit, texts(submit).stream().filter(t -> t.startsWith("明天")).findFirst().get()));
        pickHours(submit, 1, 3);
        assertEquals("9:00-11:00", ((TextView) submit.findViewById(R.id.tv_sel_time)).getText().toString());

        // The address: a bound house, its owner's name and phone, and a note.
        click(submit.findViewById(R.id.ll_no_address));
        Activity address = next(ServerAddressAty.class);
        click(address.findViewById(R.id.ll_option));
        Activity houses = next(MineHousingEstateAty.class);
        waitForText(houses, "阳光花园-1号楼-1单元102");
        ListView rows = houses.findViewById(R.id.listview);
        tapRow(rows, 0);
        shadowOf(address).receiveResult(houses.getIntent(), Activity.RESULT_OK, shadowOf(houses).getResultIntent());
        assertEquals("王芳", ((EditText) address.findViewById(R.id.et_name)).getText().toString());
        ((EditText) address.findViewById(R.id.et_content)).setText("东门");
        shadowOf(address).clickMenuItem(R.id.menu_fabu);
        shadowOf(submit).receiveResult(address.getIntent(), Activity.RESULT_OK, shadowOf(address).getResultIntent());
        assertEquals("阳光花园-1号楼-1单元102", ((TextView) submit.findViewById(R.id.tv_address)).getText().toString());
        ((EditText) submit.findViewById(R.id.et_remark)).setText("上午在家");
        click(submit.findViewById(R.id.fbtn_confirm));

        Activity confirm = next(PaidOrderDetailsAty.class);
        String tomorrow = LocalDate.now().plusDays(1).toString();
        assertTrue(texts(confirm).toString(), texts(confirm).containsAll(Arrays.asList("空调加氟", "阳光花园-1号楼-1单元102东门", tomorrow + " 9:00-11:00", "13821000001", "上午在家")));
        click(confirm.findViewById(R.id.fbtn_submit));

        Activity success = next(PaidSubmitSuccessAty.class);
        String sn = ((TextView) success.findViewById(R.id.tv_order_num)).getText().toString();
        assertTrue(sn, sn.startsWith("YC"));
        click(success.findViewById(R.id.tv_details));
        Activity order = next(PostItDetailsAty.class);
        waitForText(order, sn);
        assertTrue(texts(order).containsAll(Arrays.asList("空调加氟", "王芳", "已提交订单", tomorrow + " 9:00-11:00")));

        // The order heads the mine tab's list, waiting to be handled.
        Activity orders = myOrders(main);
        waitForText(orders, sn);
        assertTrue(texts(orders).containsAll(Arrays.asList("报事项目:空调加氟", "待处理", "YC20261205100000001")));
    }

    @Test
    public void rateAFinishedOrderFromMyOrders() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13821000001", "123456");
        Activity orders = myOrders(main);
        waitForText(orders, "YC20261208140000002");
        shown(((View) withText(orders, "待评价").getParent())).performClick();
        waitFor(() -> !texts(orders).contains("YC20261208140000002"));
        clickRow(withText(orders, "YC20261205100000001"));

        Activity order = next(PostItDetailsAty.class);
        waitForText(order, "服务已完成");
        assertEquals(2, texts(order).stream().filter("评价"::equals).count());
        RecyclerView process = order.findViewById(R.id.recycler_view);
        shown(process.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_remark)).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rb_star)).setRating(4);
        ((EditText) rate.findViewById(R.id.et_content)).setText("疏通得很快");
        shown(rate.findViewById(R.id.fbtn_submit)).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_comment_success) != null);
        shown(ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_comment_success)).performClick();
        waitForText(order, "已评价");
        assertEquals(1, texts(order).stream().filter("评价"::equals).count());

        // The rating shows with the service's.
        shown(main.findViewById(R.id.radobtn_home)).performClick();
        Activity list = openCategory(main, "管道疏通", "下水道疏通");
        clickRow(withText(list, "下水道疏通"));
        Activity details = next(PaidServerDetailsAty.class);
        waitForText(details, "服务评价(1)");
        assertTrue(texts(details).contains("疏通得很快"));
    }

    @Test
    public void searchNeedsWordsBookingNeedsAnAddressAndHoursInOrder() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13821000002", "123456");
        afterLastClick();
        clickRow(withText(main, "有偿服务"));
        Activity list = next(PaidServerAty.class);
        waitForText(list, "洗衣机不脱水维修");
        click(list.findViewById(R.id.ic_search));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        clickRow(withText(list, "洗衣机不脱水维修"));
        click(next(PaidServerDetailsAty.class).findViewById(R.id.fbtn_yuyue));
        Activity submit = next(PaidSubmitAty.class);
        waitForText(submit, "80.00/次");
        pickHours(submit, 3, 3);
        assertEquals("请选择有效时间段", ShadowToast.getTextOfLatestToast());
        click(submit.findViewById(R.id.fbtn_confirm));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        // This user has no house: the picker lists none, and the address form wants one.
        click(submit.findViewById(R.id.ll_no_address));
        Activity address = next(ServerAddressAty.class);
        shadowOf(address).clickMenuItem(R.id.menu_fabu);
        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) address.findViewById(R.id.et_name)).setText("赵强");
        shadowOf(address).clickMenuItem(R.id.menu_fabu);
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) address.findViewById(R.id.et_phone)).setText("13821000002");
        shadowOf(address).clickMenuItem(R.id.menu_fabu);
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        click(address.findViewById(R.id.ll_option));
        Activity houses = next(MineHousingEstateAty.class);
        waitFor(() -> houses.findViewById(R.id.tv_empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) houses.findViewById(R.id.listview)).getCount());
    }
}
