package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import android.app.AlertDialog;

import com.altenix.jiazhou.AppStart;
import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.setting.AboutUsAty;
import com.altenix.jiazhou.ui.setting.AgreementAty;
import com.altenix.jiazhou.ui.setting.SetHeAty;
import com.altenix.jiazhou.ui.setting.SettingAty;
import com.altenix.jiazhou.utils.UserManger;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings, reached from the mine tab's settings button. */
public class SettingsJobsTest extends JobTest {

    private Activity openSettings() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13822000001", "123456");
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        AppStart.settle(500);
        shown(main.findViewById(R.id.imgv_setting)).performClick();
        return next(SettingAty.class);
    }

    @Test
    public void changingTheCommunityShowsItInSettingsAndKeepsIt() throws Exception {
        Activity settings = openSettings();
        shown(settings.findViewById(R.id.relatly_choose_he)).performClick();
        Activity choose = next(SetHeAty.class);
        ExpandableListView communities = choose.findViewById(R.id.expand_listview);
        waitFor(() -> communities.getExpandableListAdapter() != null && communities.getExpandableListAdapter().getGroupCount() > 0);
        // The server groups by letter: B (滨河小区) comes first.
        int flat = communities.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        tapRow(communities, flat);
        waitFor(choose::isFinishing);
        assertEquals("2", UserManger.getHe_id(app));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(settings);
        assertEquals("滨河小区", ((TextView) settings.findViewById(R.id.tv_mine_he)).getText().toString());
    }

    @Test
    public void clearingTheCacheEmptiesTheImageCache() throws Exception {
        File cache = ImageLoader.getInstance().getDiskCache().getDirectory();
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "cached-image"))) {
            out.write(new byte[4096]);
        }
        Activity settings = openSettings();
        TextView size = settings.findViewById(R.id.tv_cache);
        assertTrue(size.getText().toString().matches("\\d+\\.\\d+KB"));
        shown(settings.findViewById(R.id.relatly_clear_cache)).performClick();
        assertEquals("0KB", size.getText().toString());
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(cache, "cached-image").exists());
    }

    @Test
    public void theUpdateCheckSaysUpToDateThenOffersAndDownloadsTheNewerVersion() throws Exception {
        Activity settings = openSettings();
        shown(settings.findViewById(R.id.seting_updataapp)).performClick();
        waitFor(() -> "已是最新版本!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已是最新版本!", ShadowToast.getTextOfLatestToast());

        // The server publishes version 2.
        server.api.data.getJSONObject("version").put("code", 2);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shown(settings.findViewById(R.id.seting_updataapp)).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(texts(settings).size() > 0);
        shown(offer.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        waitFor(folder::isDirectory);
        assertTrue("the download's folder", folder.isDirectory());
        // The archive isn't signed like the app, so the app deletes it instead of installing it.
        waitFor(() -> folder.listFiles().length == 0 && !isInstalling());
        assertEquals(0, folder.listFiles().length);
        assertFalse(isInstalling());
    }

    private boolean isInstalling() {
        android.content.Intent started = shadowOf(app).peekNextStartedActivity();
        return started != null && android.content.Intent.ACTION_VIEW.equals(started.getAction());
    }

    @Test
    public void aboutUsShowsTheServicePhoneAndTheAgreement() throws Exception {
        Activity settings = openSettings();
        shown(settings.findViewById(R.id.tv_about_us)).performClick();
        Activity about = next(AboutUsAty.class);
        waitForText(about, "400-800-1234");
        shown(about.findViewById(R.id.tv_user_agreement)).performClick();
        Activity agreement = next(AgreementAty.class);
        WebView page = agreement.findViewById(R.id.webview);
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("用户许可协议"));
    }

    @Test
    public void anUpdateCheckThatCannotReachTheServerSaysSo() throws Exception {
        Activity settings = openSettings();
        server.stop();
        ShadowToast.reset();
        shown(settings.findViewById(R.id.seting_updataapp)).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.frame_network_error), ShadowToast.getTextOfLatestToast());
    }
}
