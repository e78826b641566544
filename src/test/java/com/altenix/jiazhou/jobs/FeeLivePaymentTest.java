package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.WebViewAty;
import com.altenix.jiazhou.ui.home.ALLPinLunAty;
import com.altenix.jiazhou.ui.home.ScratchResultAty;
import com.altenix.jiazhou.ui.home.livepayment.LivePaymentAty;
import com.altenix.jiazhou.ui.home.livepayment.LivePaymentHistoryAty;
import com.altenix.jiazhou.ui.home.livepayment.OptionPayAty;
import com.altenix.jiazhou.ui.home.livepayment.PropertyPayAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.ui.mine.invoice.ApplyAty;
import com.altenix.jiazhou.ui.mine.wallet.BalanceAty;
import com.altenix.jiazhou.ui.mine.wallet.BalanceMingxiAty;
import com.altenix.jiazhou.ui.mine.wallet.ConsumptionDetailsAty;
import com.altenix.jiazhou.ui.mine.wallet.MineWalletAty;
import com.altenix.jiazhou.view.ScratchCard;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

/** Live payment: a bound house's bills, paid by balance or left unpaid by WeChat and Alipay, and the history. */
public class FeeLivePaymentTest extends FeeJobTest {

    /** From the home menu to a house's live payment; a null house is the user's only one, which opens by itself. */
    private Activity livePayment(MainAty main, String house) throws Exception {
        waitForText(main, "我的房屋");
        tap(main, "我的房屋");
        Activity houses = next(MineHousingEstateAty.class);
        if (house != null) {
            waitForText(houses, house);
            tap(houses, house);
        }
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(LivePaymentAty.class);
    }

    /** From the home menu to a house's bills, up to the payment screen with the bills picked. */
    private ActivityController<OptionPayAty> toPayment(MainAty main, String house, String billRow) throws Exception {
        Activity live = livePayment(main, house);
        waitForText(live, "安居物业");
        click(live, R.id.ll_wuye);
        Activity bills = next(PropertyPayAty.class);
        waitForText(bills, billRow);
        tap(bills, billRow);
        click(bills, R.id.tv_ljjf);
        return nextKept(OptionPayAty.class);
    }

    @Test
    public void payingPropertyFeesByBalanceMarksThemPaidAndShowsThemInTheHistory() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13820000001", "123456");
        Activity live = livePayment(main, "阳光花园-1号楼-1单元102");
        waitForText(live, "安居物业");
        assertEquals("720.00", ((TextView) live.findViewById(R.id.tv_wuye)).getText().toString());
        assertEquals("907.50", ((TextView) live.findViewById(R.id.wuyedaijiaofei_allmoney)).getText().toString());
        assertEquals("用户余额：500.00元", ((TextView) live.findViewById(R.id.tv_ye)).getText().toString());

        // The amount is the property tile's: tapping it opens the property bills.
        tap(live, "720.00");
        Activity bills = next(PropertyPayAty.class);
        waitForText(bills, "2026年11月物业费");
        // 全选 picks every bill, and pressed again it clears them.
        click(bills, R.id.tv_selector);
        assertEquals("720.00", ((TextView) bills.findViewById(R.id.tv_price)).getText().toString());
        click(bills, R.id.tv_selector);
        assertEquals("0.00", ((TextView) bills.findViewById(R.id.tv_price)).getText().toString());
        // Tapping the second bill picks the first two; their late fees (7.20 + 3.60) stay under
        // 500, so the code waives them.
        tap(bills, "2026年10月物业费");
        assertEquals("480.00", ((TextView) bills.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("0.00（减免）", ((TextView) bills.findViewById(R.id.wuyedaijiaofei_ljwyj)).getText().toString());
        click(bills, R.id.tv_ljjf);

        OptionPayAty pay = nextKept(OptionPayAty.class).get();
        waitForText(pay, "账户余额：￥500.00");
        assertEquals("480.00", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        click(pay, R.id.rl_pay_ye);
        click(pay, R.id.wuyejiaofei_jiaofei);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        GridPasswordView password = all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridPasswordView.class).get(0);
        password.setText("666666");

        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        ALLPinLunAty rating = (ALLPinLunAty) next(ALLPinLunAty.class);
        waitForText(rating, "您的评价将帮助物业改进服务，每月评价可参与抽奖");
        // The paid order is there to invoice.
        click(rating, R.id.tv_invoice);
        Activity invoice = next(ApplyAty.class);
        waitForText(invoice, "2026年09月物业费,2026年10月物业费");
        assertTrue(texts(invoice).contains("480.00元"));
        ((EditText) rating.findViewById(R.id.pinglun_content)).setText("缴费很方便");
        shadowOf(rating).clickMenuItem(R.id.menu_publish);
        waitForToast("评价成功，感谢您的反馈");
        assertTrue(rating.isFinishing());

        // The server has the two bills paid and the balance charged: the house shows what is left.
        live = livePayment(main, "阳光花园-1号楼-1单元102");
        waitForText(live, "用户余额：20.00元");
        assertEquals("240.00", ((TextView) live.findViewById(R.id.tv_wuye)).getText().toString());

        // The history, from two years back to today: today's two payments and the older ones.
        shadowOf(live).clickMenuItem(R.id.menu_history);
        Activity history = next(LivePaymentHistoryAty.class);
        shown(ShadowDialog.getLatestDialog().findViewById(R.id.tv_date_from)).performClick();
        pause(300);
        turnWheel(0, -2);
        confirmPicker();
        shown(ShadowDialog.getLatestDialog().findViewById(R.id.tv_date_to)).performClick();
        pause(300);
        confirmPicker();
        shown(ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_confirm)).performClick();
        waitForText(history, "20011");
        String shown = texts(history).toString();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertTrue(shown, shown.contains("20012") && shown.contains("20019"));
        assertFalse(shown, shown.contains("20013"));
        assertTrue(shown, shown.contains("缴费时间：" + year) && shown.contains("支付方式：余额"));

        // The balance details show the payment with its bills and house.
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.relatly_mine_wallet);
        click(next(MineWalletAty.class), R.id.relatly_mine_balance);
        click(next(BalanceAty.class), R.id.tv_mingxi);
        Activity details = next(BalanceMingxiAty.class);
        waitForText(details, "消费");
        tap(details, "消费");
        Activity spending = next(ConsumptionDetailsAty.class);
        waitForText(spending, "2026年09月物业费,2026年10月物业费");
        assertTrue(texts(spending).containsAll(Arrays.asList("480.00", "阳光花园1号楼1单元102", "20.00")));
    }

    @Test
    public void afterPayingTheScratchCardWinsAPrizeThatIsClaimedOnce() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13820000001", "123456");
        OptionPayAty pay = toPayment(main, "阳光花园-1号楼-1单元102", "2026年09月物业费").get();
        waitForText(pay, "账户余额：￥500.00");
        click(pay, R.id.rl_pay_ye);
        click(pay, R.id.wuyejiaofei_jiaofei);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridPasswordView.class).get(0).setText("666666");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        // This user has a prize to scratch: the rating screen offers the card.
        ActivityController<ALLPinLunAty> controller = nextKept(ALLPinLunAty.class);
        ALLPinLunAty rating = controller.get();
        waitFor(() -> rating.findViewById(R.id.fbtn_scratch).isShown());
        click(rating, R.id.fbtn_scratch);
        controller.pause();
        Activity scratch = next(ScratchResultAty.class);
        ScratchCard card = (ScratchCard) scratch.findViewById(R.id.scratch_card);
        waitForText(scratch, "洗衣液");
        assertEquals("恭喜您获得5元余额", card.getText().toString());
        assertTrue(texts(scratch).toString().contains("有机苹果"));

        // Scratching over half the card reveals it; the prize is claimed and the screen closes.
        for (int y = 0; y < card.getHeight(); y += 20) {
            long t = SystemClock.uptimeMillis();
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, card.getWidth(), y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, card.getWidth(), y, 0));
        }
        waitFor(scratch::isFinishing);
        assertTrue(scratch.isFinishing());

        // The claimed prize is gone: back on the rating screen there is no card to scratch.
        controller.resume();
        waitFor(() -> !rating.findViewById(R.id.fbtn_scratch).isShown());
        assertFalse(rating.findViewById(R.id.fbtn_scratch).isShown());
        ((EditText) rating.findViewById(R.id.pinglun_content)).setText("缴费很方便");
        shadowOf(rating).clickMenuItem(R.id.menu_publish);
        waitForToast("评价成功，感谢您的反馈");

        // The 5 yuan came into the balance: 500 - 240 + 5.
        waitForText(livePayment(main, "阳光花园-1号楼-1单元102"), "用户余额：265.00元");
    }

    @Test
    public void weChatAndAlipayLeaveTheBillsUnpaid() throws Exception {
        // This user has one house, so the house list opens its bills at once.
        MainAty main = startLoggedIn("1", "阳光花园", "13820000003", "123456");
        ActivityController<OptionPayAty> controller = toPayment(main, null, "2026年10月物业费");
        OptionPayAty pay = controller.get();
        waitForText(pay, "赵六");
        assertEquals("150.00", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());

        // Alipay (the default) opens the bank's QR page; back from it, the order is unpaid.
        click(pay, R.id.wuyejiaofei_jiaofei);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(WebViewAty.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume();
        waitForToast("支付失败");

        click(pay, R.id.rl_pay_wx);
        click(pay, R.id.wuyejiaofei_jiaofei);
        waitForToast("请下载安装微信");
        controller.pause().resume();
        waitForToast("支付失败");
        assertFalse(pay.isFinishing());

        // Both bills are still owed.
        Activity live = livePayment(main, null);
        waitForText(live, "安居物业");
        assertEquals("300.00", ((TextView) live.findViewById(R.id.tv_wuye)).getText().toString());
    }
}
