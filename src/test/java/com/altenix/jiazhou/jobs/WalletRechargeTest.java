package com.altenix.jiazhou.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.WebViewAty;
import com.altenix.jiazhou.ui.home.ChooseHeAty;
import com.altenix.jiazhou.ui.mine.wallet.BalanceAty;
import com.altenix.jiazhou.ui.mine.wallet.MineWalletAty;
import com.altenix.jiazhou.ui.mine.wallet.OrderRechargePayAty;
import com.altenix.jiazhou.ui.mine.wallet.RechargeAty;

import org.junit.Test;

/** Recharging the balance. The payment stand-ins answer unpaid, so the balance stays. */
public class WalletRechargeTest extends WalletBaseTest {

    private Activity main;

    /** From the balance screen to the recharge screen. */
    private Activity rechargeScreen() throws Exception {
        main = mineTab(TEL);
        click(main, R.id.relatly_mine_wallet);
        click(next(MineWalletAty.class), R.id.relatly_mine_balance);
        Activity balance = next(BalanceAty.class);
        waitForText(balance, "200.00");
        click(balance, R.id.tv_recharge);
        return next(RechargeAty.class);
    }

    /** Chooses the community on ChooseHeAty and hands its answer back to the recharge screen. */
    private void choose(Activity recharge, String community) throws Exception {
        click(recharge, R.id.tv_sel_he);
        Activity choose = next(ChooseHeAty.class);
        chooseCommunity(choose, community);
        shadowOf(recharge).receiveResult(new Intent(recharge, ChooseHeAty.class),
                shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        waitForText(recharge, community);
    }

    @Test
    public void rechargeByAlipayStaysUnpaidAndTheBalanceStays() throws Exception {
        Activity recharge = rechargeScreen();
        ((EditText) recharge.findViewById(R.id.edit_price)).setText("50");
        choose(recharge, "阳光花园");
        click(recharge, R.id.fbtn_confirm);

        Activity pay = next(OrderRechargePayAty.class);
        waitForText(pay, "¥ 50");
        click(pay, R.id.fbtn_pay);
        // The order is made and the bank's Alipay page opens; the user leaves it unpaid.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(WebViewAty.class).finish();
        comeBackTo(pay);
        waitForToast("支付失败");

        // The wallet, opened again, shows the balance as it was.
        click(main, R.id.relatly_mine_wallet);
        waitForText(next(MineWalletAty.class), "200.00");
    }

    @Test
    public void rechargeNeedsAnAmountACommunityAndItsPaymentSettings() throws Exception {
        Activity recharge = rechargeScreen();
        click(recharge, R.id.fbtn_confirm);
        waitForToast("请先输入金额");
        ((EditText) recharge.findViewById(R.id.edit_price)).setText("20");
        click(recharge, R.id.fbtn_confirm);
        waitForToast("请先选择小区");

        // 滨河小区 has no Alipay merchant set up.
        choose(recharge, "滨河小区");
        click(recharge, R.id.fbtn_confirm);
        Activity pay = next(OrderRechargePayAty.class);
        click(pay, R.id.fbtn_pay);
        waitForToast("该小区暂未配置支付参数");
    }
}
