package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.altenix.jiazhou.AppStart;
import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.CommunityNoticeAty;
import com.altenix.jiazhou.ui.home.benefitactivities.BenefitActivitieAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** What the push service would deliver, and sharing through the ShareSDK stand-in. */
public class PushAndShareJobsTest extends JobTest {

    /** The push service's broadcast of a tapped notification carrying these extras. */
    private void tapNotification(String extras) throws InterruptedException {
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        push.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        app.sendBroadcast(push);
        AppStart.settle(200);
    }

    @Test
    public void aTappedNoticeNotificationOpensTheNoticeAndAnyOtherOpensTheMainScreen() throws Exception {
        startApp("1", "阳光花园");
        tapNotification("{\"type\":\"1\",\"itemid\":\"2\"}");
        Intent notice = shadowOf(app).getNextStartedActivity();
        assertEquals(CommunityNoticeAty.class.getName(), notice.getComponent().getClassName());
        assertEquals("2", notice.getStringExtra("n_id"));
        assertEquals("home", notice.getStringExtra("type"));
        assertTrue((notice.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        tapNotification("{\"type\":\"3\",\"itemid\":\"7\"}");
        next(MainAty.class);
    }

    @Test
    public void aNotificationThatIsOnlyReceivedOrCarriesNoJsonOpensNothing() throws Exception {
        startApp("1", "阳光花园");
        Intent received = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        received.putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"1\",\"itemid\":\"2\"}");
        app.sendBroadcast(received);
        tapNotification("not json");
        AppStart.settle(200);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sharingTheDonationPageReportsThatSharingIsNotAvailable() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13822000001", "123456");
        waitForText(main, "公益活动");
        View button = withText(main, "公益活动");
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        shown(button).performClick();
        Activity page = next(BenefitActivitieAty.class);
        shadowOf(page).clickMenuItem(R.id.menu_share);
        Dialog share = ShadowDialog.getLatestDialog();
        shown(share.findViewById(R.id.wechat)).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("not available"));
        assertTrue(!share.isShowing());
    }
}
