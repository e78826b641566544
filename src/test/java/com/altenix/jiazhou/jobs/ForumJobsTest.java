package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.ShowBigImgAty;
import com.altenix.jiazhou.ui.home.community.CommunityAty;
import com.altenix.jiazhou.ui.home.community.FabuZhutiAty;
import com.altenix.jiazhou.ui.home.community.ShequActionAty;
import com.altenix.jiazhou.ui.home.community.ShequActionDetailsAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

/** The community forum from the home tab's 社区活动 entry: topics, flea market, my activity, big pictures. */
public class ForumJobsTest extends JobTest {

    @Test
    public void topicsByTypePublishWithAPhotoThenCommentLikeAndCollect() throws Exception {
        Activity forum = openForum(startLoggedIn("1", "阳光花园", "13815000001", "123456"));
        forum.findViewById(R.id.tv_shequ_kezhan).performClick();
        Activity inns = next(ShequActionAty.class);
        waitForItem(inns, R.id.listview, "周边民宿推荐");
        assertFalse("only inn topics: " + listed(inns, R.id.listview), listed(inns, R.id.listview).contains("微波炉"));

        inns.onOptionsItemSelected(new RoboMenuItem(R.id.menu_fabu));
        Activity publish = next(FabuZhutiAty.class);
        ((EditText) publish.findViewById(R.id.edit_content)).setText("湖边客栈新开业，住客八折");
        givePhoto(publish, R.id.imgv_choose_pic);
        RecyclerView photos = publish.findViewById(R.id.photo_recyclerview);
        waitFor(() -> photos.getAdapter().getItemCount() == 1);
        assertEquals(1, photos.getAdapter().getItemCount());
        publish.onOptionsItemSelected(new RoboMenuItem(R.id.menu_fabu));
        waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        inns.finish();
        forum.findViewById(R.id.tv_shequ_kezhan).performClick();
        inns = next(ShequActionAty.class);
        waitForItem(inns, R.id.listview, "湖边客栈新开业");
        clickItem(inns, R.id.listview, "湖边客栈新开业");
        Activity details = nextShownFirst(ShequActionDetailsAty.class);
        waitForText(details, "李四");
        assertEquals(View.VISIBLE, details.findViewById(R.id.imgv_1).getVisibility());
        assertEquals(View.INVISIBLE, details.findViewById(R.id.imgv_2).getVisibility());

        details.findViewById(R.id.tv_dianzhan).performClick();
        pause(300);
        ((EditText) details.findViewById(R.id.edit_comment)).setText("周末还有房吗？");
        details.findViewById(R.id.tv_send).performClick();
        waitForText(details, "周末还有房吗？");
        details.onOptionsItemSelected(new RoboMenuItem(R.id.menu_collect));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // Opened again, the server's post keeps the comment, the like and the collection.
        details.finish();
        clickItem(inns, R.id.listview, "湖边客栈新开业");
        Activity again = nextShownFirst(ShequActionDetailsAty.class);
        waitForText(again, "周末还有房吗？");
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_dianzhan)).getText().toString());
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_comment_num)).getText().toString());
        again.onOptionsItemSelected(new RoboMenuItem(R.id.menu_collect));
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /**
     * Opens the screen that the app started last, as next() does, with the server's reply coming
     * after the screen is shown, as a phone's network is slower than its first frame: the detail
     * screens set their options menu then, and their reply handler uses it.
     */
    private Activity nextShownFirst(Class<? extends Activity> expected) throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        Activity screen;
        synchronized (server.api) {
            screen = Robolectric.buildActivity(expected, intent).setup().get();
        }
        pause(1000);
        return screen;
    }

    /** Lets the app run a while: a tap on a bound view takes the next one only after a frame. */
    private static void pause(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Opens the forum from the home tab's 社区活动 button and waits for its first page. */
    private Activity openForum(MainAty main) throws Exception {
        waitForText(main, "社区活动");
        clickable(withText(main, "社区活动")).performClick();
        Activity forum = next(CommunityAty.class);
        waitForItem(forum, R.id.listview, "亲子运动会");
        return forum;
    }

    /** The view itself or the nearest parent that takes clicks, as a tap on it reaches. */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The items of the screen's list as the server sent them, in JSON, laid out or not. */
    private static String listed(Activity screen, int listId) {
        Adapter adapter = ((AdapterView<?>) screen.findViewById(listId)).getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.append(JSON.toJSONString(adapter.getItem(i))).append('\n');
        }
        return out.toString();
    }

    /** Waits until the screen's list holds an item with this text. */
    private static void waitForItem(Activity screen, int listId, String text) throws InterruptedException {
        waitFor(() -> listed(screen, listId).contains(text));
        assertTrue("\"" + text + "\" not listed: " + listed(screen, listId), listed(screen, listId).contains(text));
    }

    /** Taps the list row whose item holds this text. */
    private static void clickItem(Activity screen, int listId, String text) {
        AbsListView list = screen.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (JSON.toJSONString(list.getAdapter().getItem(i)).contains(text)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" not listed: " + listed(screen, listId));
    }

    /** Picks a photo from the gallery, as the screen's camera-or-album dialog asks for it. */
    private void givePhoto(Activity screen, int pickButton) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(pickButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.peldevan.android.frame.R.id.frame_fb_last).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File png = new File(app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }
}
