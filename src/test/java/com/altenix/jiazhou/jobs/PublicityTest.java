package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.publicity.CostPublicAty;
import com.altenix.jiazhou.ui.publicity.MyEstateChangeAty;
import com.altenix.jiazhou.ui.publicity.PropertyInformationAty;
import com.altenix.jiazhou.ui.publicity.PublicWelfareIncomeDetailsAty;
import com.altenix.jiazhou.ui.publicity.PublicWelfareIncomeListAty;
import com.altenix.jiazhou.ui.publicity.ServicePromiseAty;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** The estate's public information, from the home tab's publicity modules. */
public class PublicityTest extends FeeJobTest {

    /** Taps a module; the user has houses in two estates, so the app asks which one first. */
    private Activity openForEstate(MainAty main, String module, String estate, Class<? extends Activity> screen) throws Exception {
        tap(main, module);
        Activity estates = next(MyEstateChangeAty.class);
        waitForText(estates, "滨河小区");
        tap(estates, estate);
        assertTrue(estates.isFinishing());
        return next(screen);
    }

    @Test
    public void propertyInformationAndServicePromiseOfTheChosenEstate() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13820000001", "123456");
        waitForText(main, "物业服务公示");
        Activity info = openForEstate(main, "物业服务公示", "阳光花园", PropertyInformationAty.class);
        waitForText(info, "阳光花园");
        String shown = texts(info).toString();
        assertTrue(shown, shown.contains("2008年") && shown.contains("物业电话：") && shown.contains("0571-88886666"));

        Activity promise = openForEstate(main, "服务承诺", "阳光花园", ServicePromiseAty.class);
        RecyclerView images = promise.findViewById(R.id.recycler_view);
        waitFor(() -> images.getAdapter().getItemCount() == 2);
        assertEquals(2, images.getAdapter().getItemCount());
        WebView web = all(promise.getWindow().getDecorView(), WebView.class).get(0);
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void costPublicityWithWelfareIncomeItsDetailsAndLinesTheFundAndTheCommittee() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13820000001", "123456");
        waitForText(main, "收支公示");
        Activity cost = openForEstate(main, "收支公示", "阳光花园", CostPublicAty.class);
        waitForText(cost, "地面停车位出租");
        String shown = texts(cost).toString();
        assertTrue(shown, shown.contains("公益性收入") && shown.contains("维修基金") && shown.contains("业委会信息"));

        // The fund tab, for a month that the server has spending in.
        TabLayout tabs = cost.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        pause(500);
        tap(cost, new SimpleDateFormat("yyyy年MM月").format(new Date()));
        Calendar now = Calendar.getInstance();
        turnWheel(0, 2025 - now.get(Calendar.YEAR));
        turnWheel(1, 10 - now.get(Calendar.MONTH));
        confirmPicker();
        waitForText(cost, "使用￥19200.50");
        assertTrue(texts(cost).toString().contains("3号楼屋面防水维修"));
        assertFalse(texts(cost).toString().contains("地下车库排水泵维修"));

        // The committee tab shows its page (its web view stays hidden without entries).
        tabs.getTabAt(2).select();
        waitFor(() -> all(cost.getWindow().getDecorView(), WebView.class).size() == 1);
        assertEquals(1, all(cost.getWindow().getDecorView(), WebView.class).size());

        // An income entry, its details and its income lines.
        tabs.getTabAt(0).select();
        pause(500);
        tap(cost, "电梯广告位租赁");
        Activity details = next(PublicWelfareIncomeDetailsAty.class);
        waitForText(details, "收益：￥2000.00");
        shown = texts(details).toString();
        assertTrue(shown, shown.contains("使用：￥950.00") && shown.contains("广告合同.pdf") && shown.contains("阳光花园"));
        click(details, R.id.use_tv);
        Activity lines = next(PublicWelfareIncomeListAty.class);
        waitForText(lines, "小区健身器材维护");
        shown = texts(lines).toString();
        assertTrue(shown, shown.contains("2026-10使用") && shown.contains("绿化补种") && !shown.contains("1号楼电梯广告"));
    }
}
