package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.livepayment.LivePaymentAty;
import com.altenix.jiazhou.ui.home.livepayment.OptionPayAty;
import com.altenix.jiazhou.ui.home.livepayment.PropertyPayAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The checks of the property fee screens and of the server behind them. */
public class FeeChecksTest extends FeeJobTest {

    /** The property bills of the user's only house. */
    private Activity bills(String tel) throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", tel, "123456");
        waitForText(main, "我的房屋");
        tap(main, "我的房屋");
        next(MineHousingEstateAty.class);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity live = next(LivePaymentAty.class);
        waitFor(() -> ((TextView) live.findViewById(R.id.tv_wuye)).getText().toString().contains("."));
        click(live, R.id.ll_wuye);
        Activity bills = next(PropertyPayAty.class);
        waitForText(bills, "物业费");
        return bills;
    }

    private void payByBalance(OptionPayAty pay, String password) throws Exception {
        click(pay, R.id.rl_pay_ye);
        click(pay, R.id.wuyejiaofei_jiaofei);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridPasswordView.class).get(0).setText(password);
    }

    @Test
    public void noBillPickedAndLateFeesOf500OrMoreAreRefused() throws Exception {
        Activity bills = bills("13820000004");
        click(bills, R.id.tv_ljjf);
        waitForToast("请选择缴费项");
        // Both bills carry 300 + 250 of late fees: from 500 on, the code charges them and sends
        // the user to the counter.
        tap(bills, "2024年12月物业费");
        assertEquals("550.00", ((TextView) bills.findViewById(R.id.wuyedaijiaofei_ljwyj)).getText().toString());
        assertEquals("2950.00", ((TextView) bills.findViewById(R.id.tv_price)).getText().toString());
        click(bills, R.id.tv_ljjf);
        waitForToast("请至客服中心前台办理");
        assertTrue(shadowOf(app).peekNextStartedActivity() == null);
    }

    @Test
    public void anEstateWithoutPaySettingsAWrongPayPasswordAndTooLittleBalance() throws Exception {
        Activity bills = bills("13820000004");
        tap(bills, "2024年06月物业费");
        click(bills, R.id.tv_ljjf);
        OptionPayAty pay = nextKept(OptionPayAty.class).get();
        waitForText(pay, "和顺物业");
        click(pay, R.id.wuyejiaofei_jiaofei);
        waitForToast("该小区暂未配置支付参数");

        payByBalance(pay, "123123");
        waitForToast("支付密码错误");
        payByBalance(pay, "666666");
        waitForToast("余额不足");
        assertFalse(pay.isFinishing());
        assertTrue(shadowOf(app).peekNextStartedActivity() == null);
    }

    @Test
    public void payingByBalanceWithoutAPayPasswordOffersToSetOne() throws Exception {
        Activity bills = bills("13820000003");
        tap(bills, "2026年10月物业费");
        click(bills, R.id.tv_ljjf);
        OptionPayAty pay = nextKept(OptionPayAty.class).get();
        waitForText(pay, "赵六");
        click(pay, R.id.rl_pay_ye);
        click(pay, R.id.wuyejiaofei_jiaofei);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("您还未设置支付密码，是否现在去设置支付密码"));
    }
}
