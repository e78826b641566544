package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.door.SeekHelpAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Seeking help (SeekHelpAty) from the home tab's menu: the alarm request to the server with
 * the chosen house and the user; the screen's check that a house is chosen.
 */
public class DoorHelpTest extends JobTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The help screen, opened from its entry in the home tab's menu. */
    private SeekHelpAty openHelp() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13816000001", "123456");
        waitForText(main, "一键求助");
        View item = withText(main, "一键求助");
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        shown(item).performClick();
        SeekHelpAty help = (SeekHelpAty) next(SeekHelpAty.class);
        waitForText(help, "选择房屋");
        return help;
    }

    @Test
    public void sendsAnAlarmForTheChosenHouse() throws Exception {
        SeekHelpAty help = openHelp();
        DoorOpenTest.tap(help.findViewById(R.id.ll_choose_house));
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(MineHousingEstateAty.class.getName(), asked.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(MineHousingEstateAty.class, asked).setup().get();
        ListView houses = picker.findViewById(R.id.listview);
        waitFor(() -> houses.getAdapter().getCount() == 2);
        assertEquals(2, houses.getAdapter().getCount());
        tapRow(houses, 1);
        assertTrue(picker.isFinishing());
        shadowOf(help).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitForText(help, "滨河小区-A栋-A栋301");

        ((EditText) help.findViewById(R.id.et_content)).setText("电梯困人，请速来");
        DoorOpenTest.tap(help.findViewById(R.id.iv_help));
        DoorOpenTest.waitForToast("添加成功");
        waitFor(help::isFinishing);
        assertTrue(help.isFinishing());

        JSONArray alarms = JSON.parseArray(server.state("warnings"));
        assertEquals(1, alarms.size());
        JSONObject alarm = alarms.getJSONObject(0);
        assertEquals("1601", alarm.getString("u_id"));
        assertEquals("2", alarm.getString("he_id"));
        assertEquals("滨河小区-A栋-A栋301", alarm.getString("address"));
        assertEquals("电梯困人，请速来", alarm.getString("content"));
    }

    @Test
    public void noAlarmWithoutAHouse() throws Exception {
        SeekHelpAty help = openHelp();
        ((EditText) help.findViewById(R.id.et_content)).setText("有人被困");
        DoorOpenTest.tap(help.findViewById(R.id.iv_help));
        DoorOpenTest.waitForToast("请选择房屋");
        assertEquals("[]", server.state("warnings"));
    }
}
