package com.altenix.jiazhou;

import static com.altenix.jiazhou.AppStart.open;
import static com.altenix.jiazhou.AppStart.settle;
import static com.altenix.jiazhou.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.altenix.jiazhou.ui.AppLaunchActivity;
import com.altenix.jiazhou.ui.GuideAty;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.basic.BasicMainAty;
import com.altenix.jiazhou.ui.home.ChooseHeAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.UserManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** The app's start against the stand-in server, routed as AppLaunchActivity routes it. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    private StubServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        server.useAsProxy();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws Exception {
        AppStart.closeWindows();
        server.stop();
    }

    private Activity launch() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(2500);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : open(next);
    }

    private Activity next(Class<? extends Activity> expected) throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity screen = open(intent);
        settle(1500);
        return screen;
    }

    @Test
    public void firstOpenGoesThroughGuideAgreementAndCommunityToTheHomeTab() throws Exception {
        Activity guide = launch();
        assertTrue(guide instanceof GuideAty);

        // The guide's last page holds the agreement box and the entry button.
        View root = guide.getWindow().getDecorView();
        CheckBox box = lastVisible(root, R.id.agreement_cb);
        box.setChecked(true);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok_tv).performClick();
        lastVisible(root, R.id.tv_goto).performClick();
        assertTrue(UserManger.isPrivacyAgreement(app));

        Activity choose = next(ChooseHeAty.class);
        final ExpandableListView communities = choose.findViewById(R.id.expand_listview);
        waitFor(() -> communities.getExpandableListAdapter().getGroupCount() > 0);
        // The server groups communities by letter; the first group's first one is chosen.
        long first = ExpandableListView.getPackedPositionForChild(0, 0);
        int flat = communities.getFlatListPosition(first);
        View row = communities.getAdapter().getView(flat, null, communities);
        communities.performItemClick(row, flat, communities.getAdapter().getItemId(flat));
        String chosen = UserManger.getHe_name(app);
        assertEquals("滨河小区", chosen);

        final Activity main = next(MainAty.class);
        waitFor(() -> texts(main.getWindow().getDecorView()).toString().contains("电梯检修"));
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue("community name on the home tab: " + shown, shown.contains(chosen));
        assertTrue("the server's notice on the home tab: " + shown, shown.toString().contains("电梯检修"));
    }

    @Test
    public void decliningTheAgreementTwiceGivesBasicModeFromThenOn() throws Exception {
        UserManger.setIsFirstOpen(app, false);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(2500);
        ShadowDialog.getLatestDialog().findViewById(R.id.act_agree_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.out).performClick();
        assertTrue(UserManger.isBasicModel(app));
        next(BasicMainAty.class);

        // The next start goes straight to basic mode.
        assertTrue(launch() instanceof BasicMainAty);
    }

    @Test
    public void leavingTheSplashBeforeItRoutesOpensNothing() throws Exception {
        ActivityController<AppLaunchActivity> splash = Robolectric.buildActivity(AppLaunchActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        settle(2500);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRefusedLoginShowsTheServersMessage() throws Exception {
        Activity login = open(new Intent(app, LoginPwdAty.class));
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("wrong-password");
        ((CheckBox) login.findViewById(R.id.agreement_cb)).setChecked(true);
        login.findViewById(R.id.fbtn_login).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!UserManger.isLogin(app));
    }

    /** Lets the app run until the condition holds, ten seconds at the most. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            settle(50);
        }
    }

    /** The last shown view with this id: the guide's pages each hold one. */
    private static <T extends View> T lastVisible(View root, int id) {
        List<View> found = new java.util.ArrayList<>();
        collect(root, id, found);
        assertTrue("no view " + idName(id), !found.isEmpty());
        @SuppressWarnings("unchecked")
        T view = (T) found.get(found.size() - 1);
        return view;
    }

    private static String idName(int id) {
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }
}
