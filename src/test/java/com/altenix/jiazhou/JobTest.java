package com.altenix.jiazhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSON;

import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.OnClickUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.AppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the job tests share: the stand-in server as the app's proxy, the app's start as a returning
 * user, the login screen, and following the screens that the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        server.useAsProxy();
        app = RuntimeEnvironment.getApplication();
        // Clicks are let through again after a short pause, on the main thread. A test that ends
        // before that, or another test's clock, would leave the next test's clicks dropped.
        java.lang.reflect.Field lastClick = OnClickUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The user leaves the app: its screens and their windows are closed, as the next test's app starts anew. */
    @After
    public void stopServer() throws Exception {
        AppManager.getInstance().AppExit(app);
        AppStart.closeWindows();
        server.stop();
    }

    /**
     * Starts the app from its launcher intent as a user who has seen the guide, agreed and chosen
     * this community, and returns the main screen that the splash opens.
     */
    protected MainAty startApp(String heId, String heName) throws Exception {
        UserManger.setIsFirstOpen(app, false);
        UserManger.setPrivacyAgreement(app, true);
        UserManger.setHe_id(app, heId);
        UserManger.setHe_name(app, heName);
        AppStart.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        AppStart.settle(2500);
        return (MainAty) next(MainAty.class);
    }

    /** Logs in on the app's password login screen, as a user does from any screen that needs it. */
    protected void login(Activity login, String tel, String password) throws Exception {
        assertTrue("not the login screen: " + login, login instanceof LoginPwdAty);
        ((EditText) login.findViewById(R.id.edit_phone)).setText(tel);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(password);
        ((android.widget.CheckBox) login.findViewById(R.id.agreement_cb)).setChecked(true);
        login.findViewById(R.id.fbtn_login).performClick();
        waitFor(() -> UserManger.isLogin(app));
        assertTrue("login refused for " + tel + ": " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), UserManger.isLogin(app));
    }

    /** Starts the app on the main screen with this user logged in through the login screen. */
    protected MainAty startLoggedIn(String heId, String heName, String tel, String password) throws Exception {
        MainAty main = startApp(heId, heName);
        login(AppStart.open(new Intent(app, LoginPwdAty.class)), tel, password);
        AppStart.settle(500);
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /** Opens the screen that the app starts next, once it does, checking that it is the one expected. */
    protected Activity next(Class<? extends Activity> expected) throws Exception {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity screen = AppStart.open(intent);
        AppStart.settle(1000);
        return screen;
    }

    /** Lets the app run until the condition holds, ten seconds at the most. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            AppStart.settle(50);
        }
    }

    /** The visible texts of a screen. */
    protected static List<String> texts(Activity screen) {
        return AppStart.texts(screen.getWindow().getDecorView());
    }

    /** Waits until the screen shows this text, and fails if it doesn't. */
    protected static void waitForText(Activity screen, String text) throws InterruptedException {
        waitFor(() -> texts(screen).toString().contains(text));
        assertTrue("\"" + text + "\" not shown: " + texts(screen), texts(screen).toString().contains(text));
    }

    /** The first shown text view under the screen whose text is this one. */
    protected static TextView withText(Activity screen, String text) {
        List<TextView> found = new ArrayList<>();
        collectText(screen.getWindow().getDecorView(), text, found);
        assertTrue("no view shows \"" + text + "\": " + texts(screen), !found.isEmpty());
        return found.get(0);
    }

    private static void collectText(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** The items of the list under this view as the server sent them, in JSON, laid out or not. */
    protected static String listed(View root, int listId) {
        Adapter adapter = ((AdapterView<?>) root.findViewById(listId)).getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.append(JSON.toJSONString(adapter.getItem(i))).append('\n');
        }
        return out.toString();
    }

    protected static String listed(Activity screen, int listId) {
        return listed(screen.getWindow().getDecorView(), listId);
    }

    /** Waits until the list under this view holds an item with this text. */
    protected static void waitForItem(View root, int listId, String text) throws InterruptedException {
        waitFor(() -> listed(root, listId).contains(text));
        assertTrue("\"" + text + "\" not listed: " + listed(root, listId), listed(root, listId).contains(text));
    }

    protected static void waitForItem(Activity screen, int listId, String text) throws InterruptedException {
        waitForItem(screen.getWindow().getDecorView(), listId, text);
    }

    /** Taps the row of the list under this view whose item holds this text. */
    protected static void clickItem(View root, int listId, String text) {
        tapRow(root.findViewById(listId), position(root, listId, text));
    }

    protected static void clickItem(Activity screen, int listId, String text) {
        clickItem(screen.getWindow().getDecorView(), listId, text);
    }

    /** The row that a list under this view shows for the item with this text, as a user sees it. */
    protected static View row(View root, int listId, String text) {
        return shownRow(root.findViewById(listId), position(root, listId, text));
    }

    /** The position of the first item with this text in the list under this view. */
    private static int position(View root, int listId, String text) {
        Adapter adapter = ((AdapterView<?>) root.findViewById(listId)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (JSON.toJSONString(adapter.getItem(i)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("\"" + text + "\" not listed: " + listed(root, listId));
    }

    /**
     * The row that the list shows at this position: the list scrolls to it, as under a finger, and
     * the row must then be laid out and shown.
     */
    protected static View shownRow(AbsListView list, int position) {
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return shown(list.getChildAt(position - list.getFirstVisiblePosition()));
    }

    /** Taps the row that the list shows at this position, as a user does. */
    protected static void tapRow(AbsListView list, int position) {
        list.performItemClick(shownRow(list, position), position, list.getItemIdAtPosition(position));
    }

    /** Fails unless a user sees this view: it and the views around it are shown, and it has a size. */
    protected static <V extends View> V shown(V view) {
        // The screen is laid out anew first, as it is before a finger reaches it.
        long deadline = System.currentTimeMillis() + 2000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (view != null && (!view.isShown() || view.getWidth() == 0)
                && System.currentTimeMillis() < deadline);
        assertTrue("not shown: " + view, view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }

    /** The view of a page of a screen's pager: the fragment of this class. */
    protected static View page(Activity screen, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + screen);
    }
}
