package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.dialog.AgreementDialog;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.basic.BasicMainAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.ui.publicity.CostPublicAty;
import com.altenix.jiazhou.ui.publicity.MyEstateChangeAty;
import com.altenix.jiazhou.utils.UserManger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The checks of the publicity entries: no bound house, an estate without a fund, basic mode. */
public class PublicityChecksTest extends FeeJobTest {

    @Test
    public void withoutABoundHouseTheModuleAsksToBindOne() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13820000002", "123456");
        waitForText(main, "物业服务公示");
        tap(main, "物业服务公示");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialogTexts().toString(), dialogTexts().contains("暂未查询到您有绑定的房屋"));
        shown(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv)).performClick();
        next(MineHousingEstateAty.class);
    }

    @Test
    public void anEstateWithoutAMaintenanceFundHasNoFundTab() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13820000001", "123456");
        waitForText(main, "收支公示");
        tap(main, "收支公示");
        Activity estates = next(MyEstateChangeAty.class);
        waitForText(estates, "滨河小区");
        tap(estates, "滨河小区");
        Activity cost = next(CostPublicAty.class);
        waitForText(cost, "快递柜场地费");
        String shown = texts(cost).toString();
        assertTrue(shown, shown.contains("业委会信息"));
        assertFalse(shown, shown.contains("维修基金"));
    }

    @Test
    public void inBasicModeTheModulesShowAndATapAsksForTheAgreement() throws Exception {
        UserManger.setIsFirstOpen(app, false);
        UserManger.setBasicModel(app, true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        pause(2500);
        Activity basic = next(BasicMainAty.class);
        waitForText(basic, "服务承诺");
        tap(basic, "服务承诺");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
    }
}
