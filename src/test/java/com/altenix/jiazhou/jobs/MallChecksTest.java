package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.order.MineOrderAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The mall's checks: the pay password, the balance, an empty cart and a missing address. */
public class MallChecksTest extends MallJobTest {

    private static void payByBalance(Activity pay, String password) throws InterruptedException {
        click(pay.findViewById(R.id.radotbn_ye));
        click(pay.findViewById(R.id.fbtn_pay));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pswView) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pswView)).setText(password);
    }

    @Test
    public void wrongPayPasswordIsRefused() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000001", "123456");
        Activity pay = orderToPay(main, "菠菜", "有机菠菜", "6.5");
        payByBalance(pay, "654321");
        waitForToast("支付密码错误");
        assertFalse(pay.isFinishing());
    }

    @Test
    public void tooLittleBalanceLeftAfterAPaymentIsRefused() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000002", "123456");
        payByBalance(orderToPay(main, "菠菜", "有机菠菜", "6.5", "2栋201"), "123456");
        waitForToast("支付成功");
        next(MineOrderAty.class);
        // 10.00 less 6.50 leaves 3.50, too little for a second order.
        Activity pay = orderToPay(main, "菠菜", "有机菠菜", "6.5", "2栋201");
        payByBalance(pay, "123456");
        waitForToast("余额不足");
        assertFalse(pay.isFinishing());
    }

    @Test
    public void anEmptyCartIsNotSettled() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000001", "123456");
        Activity cart = cart(goodsDetails(main, "菠菜", "有机菠菜"), "1栋101");
        waitForText(cart, "去结算（0）");
        click(cart.findViewById(R.id.tv_cart_jiesuan));
        waitForToast("请选择商品");
    }

    @Test
    public void noAddressNoPurchase() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000003", "123456");
        Activity details = goodsDetails(main, "菠菜", "有机菠菜");
        click(details.findViewById(R.id.goodsdetail_goumai));
        waitForToast("请选择配送地址");
    }
}
