package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.KaimenSettingAty;
import com.altenix.jiazhou.ui.home.MineTrafficPermitAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.zenrelin.opendoor.api.ZenreLinAPI;
import com.zenrelin.opendoor.api.ZenreLinAPIInstance;
import com.zenrelin.opendoor.api.ZenreLinConstant;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The door settings (KaimenSettingAty) of the pass screen: the open mode that the code
 * keeps, Bluetooth or WiFi, handed to the ZenreLin SDK, which stores it and opens by it.
 */
public class DoorSettingsTest extends DoorJobTest {

    /** From the home tab's pass entry, the pass of the user's house at this row of the picker. */
    private MineTrafficPermitAty openPermit(MainAty main, int row, String house) throws Exception {
        shown(main.findViewById(R.id.home_mypassport)).performClick();
        Activity picker = next(MineHousingEstateAty.class);
        ListView houses = picker.findViewById(R.id.listview);
        waitFor(() -> houses.getAdapter().getCount() > row);
        assertTrue(houses.getAdapter().getCount() > 1);
        tapRow(houses, row);
        MineTrafficPermitAty permit = (MineTrafficPermitAty) next(MineTrafficPermitAty.class);
        waitForText(permit, house);
        waitFor(() -> DoorOpenTest.permit(permit) != null);
        return permit;
    }

    /** Opens the door settings, picks a mode there and hands its answer back to the pass screen. */
    private void chooseMode(MineTrafficPermitAty permit, int option) throws Exception {
        shadowOf(app).clearNextStartedActivities();
        DoorOpenTest.tap(permit.findViewById(R.id.tv_kaimen_setting));
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(KaimenSettingAty.class.getName(), asked.getComponent().getClassName());
        KaimenSettingAty settings = Robolectric.buildActivity(KaimenSettingAty.class, asked).setup().get();
        waitForText(settings, "蓝牙");
        DoorOpenTest.tap(settings.findViewById(option));
        assertTrue(settings.isFinishing());
        shadowOf(permit).receiveResult(asked, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theOpenModeIsStoredAndOpensTheDoorThatWay() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13816000001", "123456");
        MineTrafficPermitAty permit = openPermit(main, 0, "户号\n1号楼1单元102");
        waitFor(() -> ZenreLinAPIInstance.getQLAPIInstance() != null);
        ZenreLinAPI zenreLin = ZenreLinAPIInstance.getQLAPIInstance();
        assertEquals(ZenreLinConstant.WIFI, zenreLin.getOpenDoorModel());

        chooseMode(permit, R.id.linerly_bluetooth);
        DoorOpenTest.waitForToast("开门方式切换成功");
        assertEquals(ZenreLinConstant.IBEACON, zenreLin.getOpenDoorModel());

        // Applied: with Bluetooth off, opening turns it on; then the search starts.
        BluetoothAdapter.getDefaultAdapter().disable();
        DoorOpenTest.tap(permit.findViewById(R.id.open_door));
        waitFor(() -> BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        DoorOpenTest.tap(permit.findViewById(R.id.open_door));
        DoorOpenTest.waitForToast("请稍后，正在搜索门禁设备");

        // Leaving the pass screen dismisses the SDK; the choice stays, and the next pass opens by it.
        permit.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(permit);
        permit = openPermit(main, 0, "户号\n1号楼1单元102");
        waitFor(() -> ZenreLinAPIInstance.getQLAPIInstance() != zenreLin);
        assertEquals(ZenreLinConstant.IBEACON, ZenreLinAPIInstance.getQLAPIInstance().getOpenDoorModel());
        BluetoothAdapter.getDefaultAdapter().disable();
        DoorOpenTest.tap(permit.findViewById(R.id.open_door));
        waitFor(() -> BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());

        int before = ShadowToast.shownToastCount();
        chooseMode(permit, R.id.linerly_wifi);
        DoorOpenTest.waitForNewToast(before, "开门方式切换成功");
        assertEquals(ZenreLinConstant.WIFI, ZenreLinAPIInstance.getQLAPIInstance().getOpenDoorModel());
    }
}
