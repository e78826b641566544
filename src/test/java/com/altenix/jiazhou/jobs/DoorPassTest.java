package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.MineTrafficPermitAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The pass screen (MineTrafficPermitAty) from the home tab: the owner's pass, and a visitor
 * pass with its validity shared to WeChat; the owner's phone check (1001 shows the message, 1002
 * asks for the SMS code and retries with it).
 */
public class DoorPassTest extends DoorJobTest {

    /** From the home tab's pass entry, the pass of the user's house at this row of the picker. */
    private MineTrafficPermitAty openPermit(String tel, int row, String house) throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", tel, "123456");
        shown(main.findViewById(R.id.home_mypassport)).performClick();
        Activity picker = next(MineHousingEstateAty.class);
        ListView houses = picker.findViewById(R.id.listview);
        waitFor(() -> houses.getAdapter().getCount() > row);
        tapRow(houses, row);
        MineTrafficPermitAty permit = (MineTrafficPermitAty) next(MineTrafficPermitAty.class);
        waitForText(permit, house);
        waitFor(() -> DoorOpenTest.permit(permit) != null);
        return permit;
    }

    /** Waits for the share dialog of a visitor pass and returns its texts. */
    private static List<String> sharedPass() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_end_time) != null);
        Dialog share = ShadowDialog.getLatestDialog();
        assertNotNull(share.findViewById(R.id.tv_end_time));
        assertTrue(share.isShowing());
        return DoorOpenTest.texts(share);
    }

    @Test
    public void theOwnersPassAndAVisitorPassSharedToWechat() throws Exception {
        MineTrafficPermitAty permit = openPermit("13816000001", 1, "户号\nA栋A栋301");
        List<String> shown = texts(permit);
        assertTrue(shown.toString(), shown.contains("姓名\n陈启门"));
        assertTrue(shown.contains("电话\n13816000001"));
        assertTrue(shown.contains("滨河小区"));

        long asked = System.currentTimeMillis();
        DoorOpenTest.tap(permit.findViewById(R.id.tv_share));
        List<String> pass = sharedPass();
        assertTrue(pass.toString(), pass.contains("业主姓名：陈启门"));
        assertTrue(pass.contains("滨河小区A栋A栋301"));
        assertTrue(pass.contains("钥匙有效期：24小时"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        String expires = pass.stream().filter(t -> t.startsWith("到期时间：")).findFirst().orElse("");
        assertTrue(expires, expires.startsWith("到期时间：" + day.format(new Date(asked + 24 * 3600 * 1000L)))
                || expires.startsWith("到期时间：" + day.format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L))));

        // Shared to WeChat, which isn't installed here: the request is sent and the dialog closes.
        Dialog share = ShadowDialog.getLatestDialog();
        shown(share.findViewById(R.id.tv_share)).performClick();
        waitFor(() -> !share.isShowing());
        assertFalse(share.isShowing());
    }

    @Test
    public void theVisitorPassNeedsTheOwnersPhoneChecked() throws Exception {
        MineTrafficPermitAty permit = openPermit("13816000003", 0, "户号\n2号楼1单元201");

        // 1002: the code dialog, with the owner's phone masked.
        DoorOpenTest.tap(permit.findViewById(R.id.tv_share));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit_verify) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(DoorOpenTest.texts(ask).contains("138****0003"));
        shown(ask.findViewById(R.id.btn)).performClick();
        DoorOpenTest.waitForToast("验证码不能为空");

        shown(ask.findViewById(R.id.tv_get_verify)).performClick();
        DoorOpenTest.waitForToast("验证码已发送");
        String code = server.api.codeFor("13816000003");
        assertNotNull(code);

        // 1001: a wrong code shows the server's message.
        ((EditText) ask.findViewById(R.id.edit_verify)).setText(code.equals("000000") ? "111111" : "000000");
        shown(ask.findViewById(R.id.btn)).performClick();
        DoorOpenTest.waitForToast("验证码错误");

        // Asked again, the code sent to the phone issues the pass.
        DoorOpenTest.tap(permit.findViewById(R.id.tv_share));
        waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().findViewById(R.id.edit_verify) != null);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.edit_verify)).setText(code);
        shown(again.findViewById(R.id.btn)).performClick();
        assertTrue(sharedPass().contains("业主姓名：周验证"));
    }

    @Test
    public void aHouseWithoutAnOwnersPhoneGetsNoVisitorPass() throws Exception {
        MineTrafficPermitAty permit = openPermit("13816000005", 0, "户号\n1号楼1单元101");
        DoorOpenTest.tap(permit.findViewById(R.id.tv_share));
        DoorOpenTest.waitForToast("该房屋未预留业主手机号，请联系物业");
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || latest.findViewById(R.id.tv_end_time) == null);
    }
}
