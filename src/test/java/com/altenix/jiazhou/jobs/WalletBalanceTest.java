package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.mine.wallet.BalanceAty;
import com.altenix.jiazhou.ui.mine.wallet.BalanceMingxiAty;
import com.altenix.jiazhou.ui.mine.wallet.ChongzhiDetailsAty;
import com.altenix.jiazhou.ui.mine.wallet.ConsumptionDetailsAty;
import com.altenix.jiazhou.ui.mine.wallet.MineWalletAty;
import com.altenix.jiazhou.ui.mine.wallet.TuikuanDetailsAty;

import org.junit.Test;

/** The wallet's balance and the balance details with their recharge, spending and refund entries. */
public class WalletBalanceTest extends WalletBaseTest {

    @Test
    public void walletShowsBalanceAndEachKindOfDetail() throws Exception {
        Activity main = mineTab(TEL);
        click(main, R.id.relatly_mine_wallet);
        Activity wallet = next(MineWalletAty.class);
        waitForText(wallet, "200.00");

        click(wallet, R.id.relatly_mine_balance);
        Activity balance = next(BalanceAty.class);
        waitForText(balance, "200.00");

        click(balance, R.id.tv_mingxi);
        Activity details = next(BalanceMingxiAty.class);
        ListView list = details.findViewById(R.id.listview);
        waitFor(() -> list.getCount() == 3);
        assertEquals(3, list.getCount());
        // Newest first: the refund, the spending, the recharge.
        waitForText(details, "退款");

        tapRow(list, 0);
        Activity refund = next(TuikuanDetailsAty.class);
        waitForText(refund, "商品缺货，商家退款");
        waitForText(refund, "有机大米 5kg");

        tapRow(list, 1);
        Activity spending = next(ConsumptionDetailsAty.class);
        waitForText(spending, "物业费");
        waitForText(spending, "阳光花园1号楼1单元102");

        tapRow(list, 2);
        Activity recharge = next(ChongzhiDetailsAty.class);
        waitForText(recharge, "300.00");
        waitForText(recharge, "支付宝");
    }
}
