package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.order.OrderDetailsAty;
import com.altenix.jiazhou.ui.order.OrderPayRefundAty;
import com.altenix.jiazhou.ui.order.OrderRefundAty;
import com.altenix.jiazhou.ui.order.RefundDetailsAty;
import com.altenix.jiazhou.ui.order.RefundQuxiangAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Refunds asked before and after shipping (with a photo), followed in their details. */
public class MallRefundTest extends MallJobTest {

    @Test
    public void refundBeforeShippingFollowedInDetails() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000004", "123456");
        Activity orders = myOrders(main);
        View paid = ordersPage(orders, R.id.radobtn_dfh, 2, "有机菠菜");
        assertTrue(textsOf(paid), textsOf(paid).contains("申请退款"));
        tap(paid, "有机菠菜");
        Activity details = next(OrderDetailsAty.class);
        waitForText(details, "买家已付款");
        tap(details, "取消订单");
        Activity refund = next(OrderPayRefundAty.class);
        waitForText(refund, "13.0");
        click(refund.findViewById(R.id.tv_tuikuan_cause));
        tapRow(ShadowAlertDialog.getLatestAlertDialog().getListView(), 1);
        ((EditText) refund.findViewById(R.id.edit_content)).setText("不想要了");
        click(refund.findViewById(R.id.fbtn_commit));
        waitForToast("退款申请已提交");
        assertTrue(refund.isFinishing());

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(details);
        waitForText(details, "售后中");
        tap(details, "退款详情");
        Activity followed = next(RefundDetailsAty.class);
        waitForText(followed, "质量问题");
        waitForText(followed, "13.00元");
        waitForText(followed, "我要退款，无需退货");

        // A refund already done shows where the money went.
        View all = ordersPage(orders, R.id.radobtn_all, 0, "售后详情");
        tap(all, "售后详情");
        Activity done = next(RefundDetailsAty.class);
        waitForText(done, "12.80元");
        click(done.findViewById(R.id.tv_tuikuan_info));
        Activity whereTo = next(RefundQuxiangAty.class);
        waitForText(whereTo, "¥ 12.80");

        // The order's goods row asks for its own goods, which the whole-order refund covers.
        tap(all, "退款完成");
        Activity order = next(OrderDetailsAty.class);
        waitForText(order, "有机苹果");
        click(order.findViewById(R.id.tv_tuikuan));
        waitForText(next(RefundDetailsAty.class), "12.80元");
    }

    @Test
    public void returnAfterShippingWithAPhotoThenWithdrawn() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000004", "123456");
        Activity orders = myOrders(main);
        View shipped = ordersPage(orders, R.id.radobtn_dsh, 3, "卖家已发货");
        tap(shipped, "抽纸");
        Activity details = next(OrderDetailsAty.class);
        waitForText(details, "卖家已发货");
        tap(details, "退款/售后");
        OrderRefundAty form = (OrderRefundAty) next(OrderRefundAty.class);
        click(form.findViewById(R.id.relatly_tuihuo));
        click(form.findViewById(R.id.tv_tuikuan_cause));
        tapRow(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        click(form.findViewById(R.id.tv_tuikuan_type));
        tapRow(ShadowAlertDialog.getLatestAlertDialog().getListView(), 1);
        waitForText(form, "送回上门");
        // The photo comes back as the picker's compressed file does.
        File photo = new File(form.getCacheDir(), "refund.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        form.onCompressed(Uri.fromFile(photo));
        ((EditText) form.findViewById(R.id.edit_refund_desc)).setText("包装破损");
        click(form.findViewById(R.id.fbtn_commit));
        waitForToast("退款申请已提交");

        Activity followed = next(RefundDetailsAty.class);
        waitForText(followed, "退货退款");
        waitForText(followed, "15.00元");
        waitForText(followed, "包装破损");
        click(followed.findViewById(R.id.tv_cancle));
        waitForToast("已撤销退款申请");
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(details);
        waitForText(details, "卖家已发货");
    }
}
