package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.order.MineOrderAty;
import com.altenix.jiazhou.ui.order.OrderDetailsAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** My orders by state, an order's details, cancelling an unpaid order and confirming receipt. */
public class MallOrdersTest extends MallJobTest {

    @Test
    public void tabsDetailsCancelAndConfirmReceipt() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000004", "123456");
        Activity orders = myOrders(main);
        ordersPage(orders, R.id.radobtn_all, 0, "买家已付款");

        // The unpaid order is cancelled from its row; the server keeps it out of the unpaid tab.
        View unpaid = ordersPage(orders, R.id.radobtn_dfk, 1, "等待买家付款");
        assertFalse(textsOf(unpaid).contains("买家已付款"));
        tap(unpaid, "取消订单");
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("订单已取消");

        // A shipped order's details; receipt confirmed there moves it on to be commented.
        View shipped = ordersPage(orders, R.id.radobtn_dsh, 3, "卖家已发货");
        tap(shipped, "抽纸");
        Activity details = next(OrderDetailsAty.class);
        waitForText(details, "订单号：M20261203");
        waitForText(details, "卖家已发货");
        tap(details, "确认收货");
        waitForText(details, "待评价");
        waitForText(details, "订单评价");

        // Back on the unpaid tab, reloaded from the server, the cancelled order is gone.
        View reloaded = ordersPage(orders, R.id.radobtn_dfk, 1, "暂无数据");
        assertFalse(textsOf(reloaded).contains("等待买家付款"));
    }

    @Test
    public void aRecreatedOrdersScreenKeepsItsTabsOrders() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000004", "123456");
        payPearsByBalance(main);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<MineOrderAty> orders = Robolectric.buildActivity(MineOrderAty.class, intent).setup();
        ordersPage(orders.get(), R.id.radobtn_dfk, 1, "等待买家付款");

        // As after a rotation: the unpaid tab still lists only the unpaid orders.
        orders.recreate();
        View unpaid = ordersPage(orders.get(), R.id.radobtn_dfk, 1, "等待买家付款");
        assertFalse(textsOf(unpaid).contains("买家已付款"));
    }
}
