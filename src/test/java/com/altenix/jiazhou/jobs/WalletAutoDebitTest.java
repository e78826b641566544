package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.mine.ModifyPayPwdTwoAty;
import com.altenix.jiazhou.ui.mine.wallet.AutoDeductionAty;
import com.altenix.jiazhou.ui.mine.wallet.MineWalletAty;
import com.altenix.jiazhou.ui.mine.wallet.SettingSuccAty;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Auto debit of the property fees from the balance, seen and switched with the pay password. */
public class WalletAutoDebitTest extends WalletBaseTest {

    private Activity autoDebit(String tel) throws Exception {
        Activity main = mineTab(tel);
        click(main, R.id.relatly_mine_wallet);
        click(next(MineWalletAty.class), R.id.tv_auto_deduction);
        return next(AutoDeductionAty.class);
    }

    /** Types the pay password into the dialog that the switch opens. */
    private static void typePayPassword(String password) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pswView) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((GridPasswordView) dialog.findViewById(R.id.pswView)).setText(password);
        settle(100);
    }

    @Test
    public void switchAutoDebitOnAndOff() throws Exception {
        Activity screen = autoDebit(TEL);
        waitForText(screen, "阳光花园1号楼1单元102");
        waitForText(screen, "未开启");

        click(screen, R.id.tv_switch);
        typePayPassword("246810");
        Activity done = next(SettingSuccAty.class);
        waitForText(done, "开启成功");

        click(done, R.id.tv_details);
        screen = next(AutoDeductionAty.class);
        waitForText(screen, "已开启");
        waitForText(screen, "关闭自动代扣");

        click(screen, R.id.tv_switch);
        typePayPassword("246810");
        done = next(SettingSuccAty.class);
        waitForText(done, "关闭成功");
        click(done, R.id.tv_details);
        waitForText(next(AutoDeductionAty.class), "未开启");
    }

    @Test
    public void switchNeedsTheRightPayPassword() throws Exception {
        Activity screen = autoDebit(TEL);
        waitForText(screen, "未开启");
        click(screen, R.id.tv_switch);
        typePayPassword("111111");
        waitForToast("支付密码错误");
        assertNull(shadowOf(app).getNextStartedActivity());
        waitForText(screen, "未开启");
    }

    @Test
    public void switchNeedsAPayPasswordSetFirst() throws Exception {
        Activity screen = autoDebit(TEL_NO_PAY_PWD);
        waitForText(screen, "阳光花园2号楼1单元201");
        click(screen, R.id.tv_switch);
        waitForToast("请先设置支付密码");
        next(ModifyPayPwdTwoAty.class);
    }
}
