package com.altenix.jiazhou.jobs;

import static com.altenix.jiazhou.jobs.HomeJobsTest.PWD;
import static com.altenix.jiazhou.jobs.HomeJobsTest.TEL;
import static com.altenix.jiazhou.jobs.HomeJobsTest.clickable;
import static com.altenix.jiazhou.jobs.HomeJobsTest.idle;
import static com.altenix.jiazhou.jobs.HomeJobsTest.redEnvelopeBanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.CommunityNoticeAty;
import com.altenix.jiazhou.ui.home.ComplaintSuggrestAty;
import com.altenix.jiazhou.ui.home.GetRedEnvAty;
import com.altenix.jiazhou.ui.home.HomeScanAty;
import com.altenix.jiazhou.ui.home.ReportFixAty;
import com.altenix.jiazhou.ui.home.YeZhuFixAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The checks that the home tab's screens make before they send anything. */
@Config(qualifiers = "h1600dp")
public class HomeChecksTest extends JobTest {

    @Test
    public void aRepairNeedsContactPhoneAndText() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        waitForText(main, "业主维修");
        shown(clickable(withText(main, "业主维修"))).performClick();
        Activity fix = next(YeZhuFixAty.class);
        shown(fix.findViewById(R.id.add_fix_line)).performClick();
        Activity report = next(ReportFixAty.class);
        String[] toasts = {"联系人不能为空！", "电话不能为空！", "内容不能为空！"};
        int[] fields = {R.id.reportfix_lianxren, R.id.reportfix_dianhua, R.id.reportfix_neirong};
        for (int i = 0; i < toasts.length; i++) {
            idle();
            shown(report.findViewById(R.id.reportfix_submit)).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            ((EditText) report.findViewById(fields[i])).setText("x");
        }
        assertFalse(report.isFinishing());
    }

    @Test
    public void aNoticeCommentMustNotBeEmpty() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        waitForText(main, "停水通知");
        shown(clickable(withText(main, "停水通知"))).performClick();
        Activity notice = next(CommunityNoticeAty.class);
        waitForText(notice, "留言 (2)");
        shown(notice.findViewById(R.id.tv_remark)).performClick();
        assertEquals("留言内容不能为空", ShadowToast.getTextOfLatestToast());
        waitForText(notice, "留言 (2)");
    }

    @Test
    public void aComplaintNeedsItsTextAndAnAddress() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        waitForText(main, "投诉建议");
        shown(clickable(withText(main, "投诉建议"))).performClick();
        Activity complaint = next(ComplaintSuggrestAty.class);
        waitForText(complaint, "工程部");
        shown(complaint.findViewById(R.id.complaint_sugest_submite)).performClick();
        assertEquals("请填写详细内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) complaint.findViewById(R.id.complanit_content)).setText("楼道灯坏了");
        idle();
        shown(complaint.findViewById(R.id.complaint_sugest_submite)).performClick();
        assertEquals("请填写联系地址", ShadowToast.getTextOfLatestToast());
        assertFalse(complaint.isFinishing());
    }

    @Test
    public void aUserWithNoBoundHouseIsAskedToBindOneForTheRedEnvelope() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13814000002", PWD);
        waitForText(main, "停水通知");
        shown(redEnvelopeBanner(main)).performClick();
        Activity envelope = next(GetRedEnvAty.class);
        shown(envelope.findViewById(R.id.fbtn_get)).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先绑定房屋后再领取红包", shadowOf(dialog).getMessage().toString());
        shown(dialog.getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        idle();
        next(MineHousingEstateAty.class);
    }

    @Test
    public void homeEntriesAndTheScannerAskAGuestToLogIn() throws Exception {
        MainAty main = startApp("1", "阳光花园");
        waitForText(main, "业主维修");
        shown(main.findViewById(R.id.home_my_news_log)).performClick();
        next(LoginPwdAty.class);
        shown(clickable(withText(main, "业主维修"))).performClick();
        assertEquals("请登录！", ShadowToast.getTextOfLatestToast());
        next(LoginPwdAty.class);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        idle();
        shown(main.findViewById(R.id.home_saoyisao)).performClick();
        HomeScanAty scan = (HomeScanAty) next(HomeScanAty.class);
        scan.handleResult(new Result("http://app-server.example/advise?code_id=1401", null, null, BarcodeFormat.QR_CODE));
        next(LoginPwdAty.class);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aScannedTextTheAppDoesNotKnowKeepsTheScannerOpen() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", TEL, PWD);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shown(main.findViewById(R.id.home_saoyisao)).performClick();
        HomeScanAty scan = (HomeScanAty) next(HomeScanAty.class);
        scan.handleResult(new Result("hello", null, null, BarcodeFormat.QR_CODE));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(scan.isFinishing());
    }
}
