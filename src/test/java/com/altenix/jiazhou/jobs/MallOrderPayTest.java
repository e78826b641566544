package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.WebViewAty;
import com.altenix.jiazhou.ui.order.MineOrderAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The order from the cart with its address and the server's total, then paid by
 * balance after the pay password; WeChat and Alipay leave it unpaid.
 */
public class MallOrderPayTest extends MallJobTest {

    @Test
    public void orderFromCartPaidByBalance() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000001", "123456");
        Activity pay = orderToPay(main, "菠菜", "有机菠菜", "6.5");
        click(pay.findViewById(R.id.radotbn_ye));
        click(pay.findViewById(R.id.fbtn_pay));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pswView) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pswView)).setText("123456");
        waitForToast("支付成功");
        Activity orders = next(MineOrderAty.class);
        waitForText(orders, "买家已付款");
        waitForText(orders, "共1件商品  实付款：¥ 6.50");
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000001", "123456");
        Activity pay = orderToPay(main, "菠菜", "有机菠菜", "6.5");
        click(pay.findViewById(R.id.radotbn_zfb));
        click(pay.findViewById(R.id.fbtn_pay));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(WebViewAty.class);
        // Back from the cashier page, the pay screen asks the server, which has no payment.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        waitForToast("支付失败");

        click(pay.findViewById(R.id.radobtn_wx));
        click(pay.findViewById(R.id.fbtn_pay));
        waitForToast("请下载安装微信");
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        waitForToast("支付失败");
        assertTrue(!pay.isFinishing());
    }
}
