package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.mine.wallet.CoreMingxiAty;
import com.altenix.jiazhou.ui.mine.wallet.ExchangeCoreAty;
import com.altenix.jiazhou.ui.mine.wallet.MineCoreAty;
import com.altenix.jiazhou.ui.mine.wallet.MineWalletAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The points, their history by kind, and exchanging points for balance. */
public class WalletPointsTest extends WalletBaseTest {

    /** The history list of the tab whose type is this one (1 all, 2 income, 3 spending). */
    private static ListView historyOf(Activity screen, String type) {
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page.getView() != null && type.equals(page.getArguments().getString("type"))) {
                return page.getView().findViewById(R.id.listview);
            }
        }
        throw new AssertionError("no history page of type " + type);
    }

    @Test
    public void pointsHistoryAndExchangeIntoTheBalance() throws Exception {
        Activity main = mineTab(TEL);
        click(main, R.id.relatly_mine_core);
        Activity points = next(MineCoreAty.class);
        waitForText(points, "350");

        click(points, R.id.tv_core_mingxi);
        Activity history = next(CoreMingxiAty.class);
        ListView all = historyOf(history, "1");
        waitFor(() -> all.getCount() == 3);
        assertEquals(3, all.getCount());
        waitForText(history, "商城抵扣");
        ((android.support.v4.view.ViewPager) history.findViewById(R.id.viewpager)).setCurrentItem(2);
        settle(500);
        ListView spent = historyOf(history, "3");
        waitFor(() -> spent.getCount() == 1);
        assertEquals(1, spent.getCount());
        history.finish();

        click(points, R.id.tv_core_exchange);
        Activity exchange = next(ExchangeCoreAty.class);
        waitForText(exchange, "350");
        ((EditText) exchange.findViewById(R.id.edit_exchange_num)).setText("100");
        click(exchange, R.id.tv_exchange);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        TextView message = done.findViewById(android.R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().contains("本次兑换余额：10元"));
        waitForText(exchange, "250");
        done.dismiss();
        waitFor(exchange::isFinishing);
        assertTrue(exchange.isFinishing());

        // Back on the points screen, and in the wallet, the exchange shows.
        comeBackTo(points);
        waitForText(points, "250");
        click(main, R.id.relatly_mine_wallet);
        waitForText(next(MineWalletAty.class), "210.00");
    }

    @Test
    public void exchangeNeedsPointsHeldInTens() throws Exception {
        Activity main = mineTab(TEL);
        click(main, R.id.relatly_mine_core);
        click(next(MineCoreAty.class), R.id.tv_core_exchange);
        Activity exchange = next(ExchangeCoreAty.class);
        waitForText(exchange, "350");
        EditText amount = exchange.findViewById(R.id.edit_exchange_num);

        click(exchange, R.id.tv_exchange);
        waitForToast("请输入兑换积分");
        amount.setText("1000");
        click(exchange, R.id.tv_exchange);
        waitForToast("积分不足，当前积分350");
        amount.setText("25");
        click(exchange, R.id.tv_exchange);
        waitForToast("兑换积分须为10的整数倍");
        assertTrue(texts(exchange).contains("350"));
    }
}
