package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.AppStart;
import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.ShowBigImgAty;
import com.altenix.jiazhou.ui.home.community.CommunityAty;
import com.altenix.jiazhou.ui.home.community.FabuZhutiAty;
import com.altenix.jiazhou.ui.home.community.ShequActionAty;
import com.altenix.jiazhou.ui.home.community.ShequActionDetailsAty;
import com.altenix.jiazhou.ui.home.community.EditObjectAty;
import com.altenix.jiazhou.ui.home.community.FleaDetailsAty;
import com.altenix.jiazhou.ui.home.community.PublishObjectAty;
import com.altenix.jiazhou.ui.home.community.TiaoSaoAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.mine.MineActionAty;
import com.altenix.jiazhou.ui.mine.MineActionCollectFgt;
import com.altenix.jiazhou.ui.mine.MineActionFabuFgt;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The community forum from the home tab's 社区活动 entry: topics, flea market, my activity, big pictures. */
public class ForumJobsTest extends JobTest {

    @Test
    public void topicsByTypePublishWithAPhotoThenCommentLikeAndCollect() throws Exception {
        Activity forum = openForum(startLoggedIn("1", "阳光花园", "13815000001", "123456"));
        shown(forum.findViewById(R.id.tv_shequ_kezhan)).performClick();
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
        shown(forum.findViewById(R.id.tv_shequ_kezhan)).performClick();
        inns = next(ShequActionAty.class);
        waitForItem(inns, R.id.listview, "湖边客栈新开业");
        clickItem(inns, R.id.listview, "湖边客栈新开业");
        Activity details = nextShownFirst(ShequActionDetailsAty.class);
        waitForText(details, "李四");
        assertEquals(View.VISIBLE, details.findViewById(R.id.imgv_1).getVisibility());
        assertEquals(View.INVISIBLE, details.findViewById(R.id.imgv_2).getVisibility());

        shown(details.findViewById(R.id.tv_dianzhan)).performClick();
        AppStart.settle(300);
        ((EditText) details.findViewById(R.id.edit_comment)).setText("周末还有房吗？");
        shown(details.findViewById(R.id.tv_send)).performClick();
        waitForText(details, "周末还有房吗？");
        details.onOptionsItemSelected(new RoboMenuItem(R.id.menu_collect));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // On the same screen the next tap cancels the collection, and the one after collects again.
        details.onOptionsItemSelected(new RoboMenuItem(R.id.menu_collect));
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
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

    @Test
    public void fleaMarketByCategoryPublishWithAPriceEditThenDetails() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13815000001", "123456");
        Activity forum = openForum(main);
        shown(forum.findViewById(R.id.tv_shequ_shichang)).performClick();
        Activity market = next(TiaoSaoAty.class);
        waitForItem(market, R.id.tiaosao_listview, "微波炉");
        // A like's reply leaves the categories and the post's comment count as they were.
        View microwave = row(market.getWindow().getDecorView(), R.id.tiaosao_listview, "微波炉");
        String comments = ((TextView) microwave.findViewById(R.id.tv_comment_num)).getText().toString();
        String likes = server.state("forum_zans");
        shown(microwave.findViewById(R.id.tv_dianzhan)).performClick();
        waitFor(() -> !likes.equals(server.state("forum_zans")));
        AppStart.settle(500);
        assertEquals(comments, ((TextView) row(market.getWindow().getDecorView(), R.id.tiaosao_listview, "微波炉").findViewById(R.id.tv_comment_num)).getText().toString());
        shown(market.findViewById(R.id.tiaosao_fenlei)).performClick();
        ListView categories = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        tapRow(categories, 2);
        assertEquals("数码", ((TextView) market.findViewById(R.id.tiaosao_fenlei)).getText().toString());
        waitFor(() -> !listed(market, R.id.tiaosao_listview).contains("微波炉"));
        assertTrue(listed(market, R.id.tiaosao_listview), listed(market, R.id.tiaosao_listview).contains("平板电脑"));

        market.onOptionsItemSelected(new RoboMenuItem(R.id.menu_fabu));
        Activity publish = next(PublishObjectAty.class);
        ((EditText) publish.findViewById(R.id.publish_content)).setText("蓝牙音箱，音质很好");
        ((EditText) publish.findViewById(R.id.publish_old_price)).setText("399");
        ((EditText) publish.findViewById(R.id.publish_price)).setText("120");
        ((EditText) publish.findViewById(R.id.publish_people_name)).setText("李四");
        ((EditText) publish.findViewById(R.id.publish_people_tell)).setText("13815000001");
        shown(publish.findViewById(R.id.linerly_class)).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.peldevan.android.frame.R.id.dilog_item_listview) != null);
        ListView kinds = ShadowDialog.getLatestDialog().findViewById(com.peldevan.android.frame.R.id.dilog_item_listview);
        shown(shownRow(kinds, 2).findViewById(com.peldevan.android.frame.R.id.dialog_btn_item)).performClick();
        assertEquals("数码", ((TextView) publish.findViewById(R.id.publish_class)).getText().toString());
        AppStart.settle(300);
        givePhoto(publish, R.id.publish_addpicture_img);
        // The grid shows the photos and an add tile.
        RecyclerView photos = publish.findViewById(R.id.publish_recycleview);
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        assertEquals(2, photos.getAdapter().getItemCount());
        shown(publish.findViewById(R.id.publish_submit)).performClick();
        waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // 我的活动 lists it with an edit button; the edit changes its price.
        Activity mine = openMyActivity(main);
        View published = page(mine, MineActionFabuFgt.class);
        waitForItem(published, R.id.listview, "蓝牙音箱");
        shown(row(published, R.id.listview, "蓝牙音箱").findViewById(R.id.tv_btn_left)).performClick();
        Activity edit = next(EditObjectAty.class);
        RecyclerView kept = edit.findViewById(R.id.publish_recycleview);
        waitFor(() -> kept.getAdapter().getItemCount() == 2);
        assertEquals("the photo is kept", 2, kept.getAdapter().getItemCount());
        ((EditText) edit.findViewById(R.id.publish_price)).setText("99");
        shown(edit.findViewById(R.id.publish_submit)).performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        mine.finish();
        market.finish();
        shown(forum.findViewById(R.id.tv_shequ_shichang)).performClick();
        Activity again = next(TiaoSaoAty.class);
        waitForItem(again, R.id.tiaosao_listview, "蓝牙音箱");
        clickItem(again, R.id.tiaosao_listview, "蓝牙音箱");
        Activity details = nextShownFirst(FleaDetailsAty.class);
        waitForText(details, "¥ 99");
        assertTrue(texts(details).toString(), texts(details).contains("蓝牙音箱，音质很好"));
        assertTrue(texts(details).toString(), texts(details).contains("1人看过"));
    }

    @Test
    public void myActivityOpensWhatIPublishedAndCollectedAndDeletesMyPost() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13815000001", "123456");
        Activity mine = openMyActivity(main);
        View published = page(mine, MineActionFabuFgt.class);
        waitForItem(published, R.id.listview, "平板电脑");
        assertTrue(listed(published, R.id.listview).contains("亲戚来访"));
        assertFalse("only mine: " + listed(published, R.id.listview), listed(published, R.id.listview).contains("微波炉"));
        clickItem(published, R.id.listview, "平板电脑");
        Activity flea = nextShownFirst(FleaDetailsAty.class);
        waitForText(flea, "¥ 900");
        flea.finish();

        View collected = page(mine, MineActionCollectFgt.class);
        waitForItem(collected, R.id.listview, "微波炉");
        assertTrue(listed(collected, R.id.listview).contains("金毛幼犬"));
        clickItem(collected, R.id.listview, "金毛幼犬");
        Activity topic = nextShownFirst(ShequActionDetailsAty.class);
        waitForText(topic, "金毛幼犬求领养");
        topic.finish();
        View microwave = row(collected, R.id.listview, "微波炉");
        assertTrue(AppStart.texts(microwave).contains("取消收藏"));
        shown(microwave.findViewById(R.id.tv_btn_right)).performClick();
        shown(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        waitFor(() -> !listed(collected, R.id.listview).contains("微波炉"));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());

        shown(row(published, R.id.listview, "亲戚来访").findViewById(R.id.tv_delete)).performClick();
        shown(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(listed(published, R.id.listview).contains("亲戚来访"));

        // The server has it gone: 我的活动 opened again lists it no more.
        mine.finish();
        Activity again = openMyActivity(main);
        View republished = page(again, MineActionFabuFgt.class);
        waitForItem(republished, R.id.listview, "平板电脑");
        assertFalse(listed(republished, R.id.listview).contains("亲戚来访"));
    }

    @Test
    public void aPostsPhotosOpenAsBigPictures() throws Exception {
        Activity forum = openForum(startApp("1", "阳光花园"));
        shown(row(forum.getWindow().getDecorView(), R.id.listview, "亲子运动会").findViewById(R.id.imgv_2)).performClick();
        Activity big = next(ShowBigImgAty.class);
        assertEquals("http://app.example/static/forum1_1.png", big.getIntent().getStringExtra("url"));
        shown(big.findViewById(R.id.imgv_big)).performClick();
        assertTrue(big.isFinishing());

        clickItem(forum, R.id.listview, "寻找走失的橘猫");
        Activity details = nextShownFirst(ShequActionDetailsAty.class);
        waitForText(details, "脖子上有红色项圈");
        shown(details.findViewById(R.id.imgv_3)).performClick();
        assertEquals("http://app.example/static/forum8_2.png", next(ShowBigImgAty.class).getIntent().getStringExtra("url"));

        details.finish();
        // Back at the top of the list, where its header holds the market entry.
        shownRow(forum.findViewById(R.id.listview), 0);
        shown(forum.findViewById(R.id.tv_shequ_shichang)).performClick();
        Activity market = next(TiaoSaoAty.class);
        waitForItem(market, R.id.tiaosao_listview, "微波炉");
        clickItem(market, R.id.tiaosao_listview, "微波炉");
        Activity flea = nextShownFirst(FleaDetailsAty.class);
        waitForText(flea, "¥ 150");
        LinearListView photos = flea.findViewById(R.id.listview_imgvs);
        shown(photos.getChildAt(1)).performClick();
        assertEquals("http://app.example/static/forum3_1.png", next(ShowBigImgAty.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void publishingAndCommentingRefuseAnIncompleteForm() throws Exception {
        Activity forum = openForum(startLoggedIn("1", "阳光花园", "13815000002", "123456"));
        shown(forum.findViewById(R.id.tv_shequ_aichong)).performClick();
        Activity pets = next(ShequActionAty.class);
        pets.onOptionsItemSelected(new RoboMenuItem(R.id.menu_fabu));
        Activity topic = next(FabuZhutiAty.class);
        topic.onOptionsItemSelected(new RoboMenuItem(R.id.menu_fabu));
        assertEquals("请先填写主题内容", ShadowToast.getTextOfLatestToast());
        assertFalse(topic.isFinishing());
        topic.finish();

        waitForItem(pets, R.id.listview, "金毛幼犬");
        clickItem(pets, R.id.listview, "金毛幼犬");
        Activity details = nextShownFirst(ShequActionDetailsAty.class);
        waitForText(details, "金毛幼犬求领养");
        shown(details.findViewById(R.id.tv_send)).performClick();
        assertEquals("请先填写评价内容", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((TextView) details.findViewById(R.id.tv_comment_num)).getText().toString());
        details.finish();
        pets.finish();

        shown(forum.findViewById(R.id.tv_shequ_shichang)).performClick();
        Activity market = next(TiaoSaoAty.class);
        market.onOptionsItemSelected(new RoboMenuItem(R.id.menu_fabu));
        Activity flea = next(PublishObjectAty.class);
        shown(flea.findViewById(R.id.publish_submit)).performClick();
        assertEquals("请输入你对宝贝的描述", ShadowToast.getTextOfLatestToast());
        ((EditText) flea.findViewById(R.id.publish_content)).setText("书架");
        ((EditText) flea.findViewById(R.id.publish_old_price)).setText("200");
        ((EditText) flea.findViewById(R.id.publish_price)).setText("50");
        ((EditText) flea.findViewById(R.id.publish_people_name)).setText("王五");
        ((EditText) flea.findViewById(R.id.publish_people_tell)).setText("12345");
        AppStart.settle(300);
        shown(flea.findViewById(R.id.publish_submit)).performClick();
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) flea.findViewById(R.id.publish_people_tell)).setText("13815000002");
        AppStart.settle(300);
        shown(flea.findViewById(R.id.publish_submit)).performClick();
        assertEquals("发布宝贝至少上传一张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(flea.isFinishing());
    }

    @Test
    public void likingCollectingAndPublishingLoggedOutOpenTheLoginScreen() throws Exception {
        Activity forum = openForum(startApp("1", "阳光花园"));
        shown(row(forum.getWindow().getDecorView(), R.id.listview, "亲子运动会").findViewById(R.id.tv_dianzhan)).performClick();
        next(LoginPwdAty.class).finish();

        clickItem(forum, R.id.listview, "亲子运动会");
        Activity details = nextShownFirst(ShequActionDetailsAty.class);
        waitForText(details, "周六上午小区广场亲子运动会，欢迎报名");
        details.onOptionsItemSelected(new RoboMenuItem(R.id.menu_collect));
        next(LoginPwdAty.class).finish();
        details.finish();

        shown(forum.findViewById(R.id.tv_shequ_kezhan)).performClick();
        Activity inns = next(ShequActionAty.class);
        inns.onOptionsItemSelected(new RoboMenuItem(R.id.menu_fabu));
        Activity topic = next(FabuZhutiAty.class);
        ((EditText) topic.findViewById(R.id.edit_content)).setText("求推荐客栈");
        topic.onOptionsItemSelected(new RoboMenuItem(R.id.menu_fabu));
        next(LoginPwdAty.class);
        assertFalse("the topic waits for the login", topic.isFinishing());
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
        AppStart.settle(1000);
        return screen;
    }

    /** Opens the forum from the home tab's 社区活动 button and waits for its first page. */
    private Activity openForum(MainAty main) throws Exception {
        waitForText(main, "社区活动");
        ServiceHousekeepingTest.afterLastClick();
        shown(clickable(withText(main, "社区活动"))).performClick();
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

    /** Opens 我的活动 from the mine tab. */
    private Activity openMyActivity(MainAty main) throws Exception {
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        AppStart.settle(500);
        shown(main.findViewById(R.id.mine_tv_action)).performClick();
        return next(MineActionAty.class);
    }

    /** Picks a photo from the gallery, as the screen's camera-or-album dialog asks for it. */
    private void givePhoto(Activity screen, int pickButton) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shown(screen.findViewById(pickButton)).performClick();
        shown(ShadowDialog.getLatestDialog().findViewById(com.peldevan.android.frame.R.id.frame_fb_last)).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File png = new File(app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }
}
