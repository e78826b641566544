package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.AddressInfo;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.home.ChooseHeAty;
import com.altenix.jiazhou.ui.home.livepayment.LivePaymentAty;
import com.altenix.jiazhou.ui.loginorreg.FindPwdOneAty;
import com.altenix.jiazhou.ui.loginorreg.FindPwdThreeeAty;
import com.altenix.jiazhou.ui.loginorreg.FindPwdTwoAty;
import com.altenix.jiazhou.ui.loginorreg.LoginAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.loginorreg.ModifiedPwdAty;
import com.altenix.jiazhou.ui.loginorreg.ModifiledPwdTwoAty;
import com.altenix.jiazhou.ui.loginorreg.RegistAty;
import com.altenix.jiazhou.ui.loginorreg.RegistThreeAty;
import com.altenix.jiazhou.ui.loginorreg.RegistTwoAty;
import com.altenix.jiazhou.ui.loginorreg.ThreedBindPhoneAty;
import com.altenix.jiazhou.ui.mine.AccountMangeAty;
import com.altenix.jiazhou.ui.mine.AccountSafeAty;
import com.altenix.jiazhou.ui.mine.AddAddressAty;
import com.altenix.jiazhou.ui.mine.AddressMangeAty;
import com.altenix.jiazhou.ui.mine.BindNewPhoneAty;
import com.altenix.jiazhou.ui.mine.ChangeNameAty;
import com.altenix.jiazhou.ui.mine.ForgetPayPwdOneAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.ui.mine.ModifyBindPhoneAty;
import com.altenix.jiazhou.ui.mine.ModifyPayPwdOneAty;
import com.altenix.jiazhou.ui.mine.ModifyPayPwdThreeAty;
import com.altenix.jiazhou.ui.mine.ModifyPayPwdTwoAty;
import com.altenix.jiazhou.ui.mine.ModifyPhoneAuthenticationAty;
import com.altenix.jiazhou.ui.mine.PayPasswordAty;
import com.altenix.jiazhou.ui.mine.UserFeedbackAty;
import com.altenix.jiazhou.ui.setting.SettingAty;
import com.altenix.jiazhou.utils.UserManger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

/** The account jobs, each from the app's start through the screens that the code opens. */
public class AccountJobsTest extends JobTest {

    /** Types into a field, which takes the focus as under a finger. */
    static void type(Activity screen, int id, String text) {
        EditText field = shown(screen.findViewById(id));
        field.requestFocus();
        // Robolectric keeps the activity's current focus apart from the views'.
        shadowOf(screen).setCurrentFocus(field);
        field.setText(text);
    }

    /** Clicks a view, then lets the click's posted work run (butterknife takes one click a frame). */
    static void click(Activity screen, int id) throws InterruptedException {
        shown(screen.findViewById(id)).performClick();
        settle(100);
    }

    /** The mine tab of the main screen, waiting for the user's name from the server. */
    static void mineTab(Activity main, String name) throws InterruptedException {
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        waitForText(main, name);
    }

    /** Lets the main thread run for a while where nothing is to change. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The code that the screen's picture shows, once it is shown. */
    String pictureCode(Activity screen) throws InterruptedException {
        return pictureCode(server, screen);
    }

    static String pictureCode(StubServer server, Activity screen) throws InterruptedException {
        waitFor(() -> ((ImageView) screen.findViewById(R.id.iv_code)).getDrawable() != null);
        return server.api.pictureCode();
    }

    /** Waits for the code that the server sent to this phone. */
    String codeSentTo(String tel) throws InterruptedException {
        return codeSentTo(server, tel);
    }

    static String codeSentTo(StubServer server, String tel) throws InterruptedException {
        waitFor(() -> server.api.codeFor(tel) != null);
        return server.api.codeFor(tel);
    }

    /** Waits for this toast, and fails if another one is the latest. */
    static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerInThreeStepsThenLogInAsTheNewUser() throws Exception {
        MainAty main = startApp("1", "阳光花园");
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.imgv_message);
        Activity login = next(LoginPwdAty.class);
        click(login, R.id.tv_regist);

        Activity regist = next(RegistAty.class);
        type(regist, R.id.edit_regist_phone, "13813000011");
        click(regist, R.id.tv_get_verify);
        type(regist, R.id.edit_verify, codeSentTo("13813000011"));
        ((CheckBox) regist.findViewById(R.id.cbox_agreement)).setChecked(true);
        click(regist, R.id.fbtn_regist);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Activity two = next(RegistTwoAty.class);
        type(two, R.id.edit_name, "新住户");
        type(two, R.id.edit_password, "abc123");
        type(two, R.id.edit_repassword, "abc123");
        click(two, R.id.fbtn_next);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        Activity three = next(RegistThreeAty.class);
        click(three, R.id.tv_skip);
        Activity home = next(MainAty.class);
        mineTab(home, "新住户");

        // Log out from the settings, then log in again with the new account's password.
        click(home, R.id.imgv_setting);
        Activity setting = next(SettingAty.class);
        click(setting, R.id.fbtn_log_out);
        shown(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        waitFor(() -> !UserManger.isLogin(app));
        assertTrue(!UserManger.isLogin(app));
        login(next(LoginPwdAty.class), "13813000011", "abc123");
        assertEquals("新住户", UserManger.getUserInfo(app).getU_name());
        // The code and the passwords went encrypted.
        assertTrue(server.encrypted.toString(), server.encrypted.containsAll(java.util.Arrays.asList(
                "/Home/User/judgeCode", "/Home/User/register", "/Home/User/login")));
    }

    /** Drags the slider of the login screen from its thumb to its end, as a finger does. */
    static void slide(View bar) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
    }

    @Test
    public void logInWithSmsCodeAndPictureCodeAndWithPassword() throws Exception {
        MainAty main = startApp("1", "阳光花园");
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.imgv_message);
        Activity pwdLogin = next(LoginPwdAty.class);

        // One-key login: its stand-in reports "not available" and the screen stays as it is.
        ((CheckBox) pwdLogin.findViewById(R.id.agreement_cb)).setChecked(true);
        click(pwdLogin, R.id.fbtn_one_key_login);
        settle(1000);
        assertTrue(!UserManger.isLogin(app) && !pwdLogin.isFinishing());

        click(pwdLogin, R.id.tv_login_pwd);
        Activity smsLogin = next(LoginAty.class);
        waitFor(() -> ((ImageView) smsLogin.findViewById(R.id.iv_code)).getDrawable() != null);
        assertTrue("picture code shown", ((ImageView) smsLogin.findViewById(R.id.iv_code)).getDrawable() != null);

        // Third-party login: the platform's stand-in has no account and reports an error.
        click(smsLogin, R.id.login_imgv_wx);
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());

        type(smsLogin, R.id.edit_phone, "13813000001");
        slide(smsLogin.findViewById(R.id.vs_bar));
        click(smsLogin, R.id.tv_get_verify);
        type(smsLogin, R.id.edit_img_code, "1234");
        type(smsLogin, R.id.edit_pwd, codeSentTo("13813000001"));
        ((CheckBox) smsLogin.findViewById(R.id.agreement_cb)).setChecked(true);
        click(smsLogin, R.id.fbtn_login);
        waitFor(() -> UserManger.isLogin(app));
        assertEquals("李明", UserManger.getUserInfo(app).getU_name());
        assertTrue(smsLogin.isFinishing());

        // Log out, then log in with a password as another user.
        shown(main.findViewById(R.id.imgv_setting)).performClick();
        Activity setting = next(SettingAty.class);
        click(setting, R.id.fbtn_log_out);
        shown(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        waitFor(() -> !UserManger.isLogin(app));
        login(next(LoginPwdAty.class), "13813000002", "123456");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王芳", UserManger.getUserInfo(app).getU_name());
    }

    @Test
    public void thirdPartyLoginBindsAPhone() throws Exception {
        MainAty main = startApp("1", "阳光花园");
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.imgv_message);
        click(next(LoginPwdAty.class), R.id.tv_login_pwd);
        Activity smsLogin = next(LoginAty.class);
        // What the platform's onComplete would send with its data (the stand-in never completes).
        Intent platform = new Intent("BROADCAST_ACTION_SOCIALIZE_LOGIN");
        platform.putExtra("open_id", "wx-openid-13");
        platform.putExtra("user_name", "微信用户");
        platform.putExtra("icon", "http://app.example/static/wx13.png");
        app.sendBroadcast(platform);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Activity bind = next(ThreedBindPhoneAty.class);
        type(bind, R.id.edit_phone, "13813000012");
        type(bind, R.id.edit_img_verify, pictureCode(bind));
        click(bind, R.id.tv_get_verify);
        type(bind, R.id.edit_verify, codeSentTo("13813000012"));
        click(bind, R.id.fbtn_confirm);
        waitFor(() -> UserManger.isLogin(app));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13813000012", UserManger.getUserInfo(app).getU_tel());
        assertEquals("微信用户", UserManger.getUserInfo(app).getU_name());
        assertTrue(smsLogin.isFinishing());
    }

    /** Logs out from the settings of the mine tab and returns the login screen that opens. */
    Activity logOut(Activity main) throws Exception {
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.imgv_setting);
        Activity setting = next(SettingAty.class);
        click(setting, R.id.fbtn_log_out);
        shown(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        waitFor(() -> !UserManger.isLogin(app));
        assertTrue(!UserManger.isLogin(app));
        return next(LoginPwdAty.class);
    }

    @Test
    public void findTheLostPasswordThenChangeItWhenLoggedIn() throws Exception {
        MainAty main = startApp("1", "阳光花园");
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.imgv_message);
        Activity login = next(LoginPwdAty.class);
        click(login, R.id.tv_find_pwd);

        Activity one = next(FindPwdOneAty.class);
        type(one, R.id.edit_phone, "13813000002");
        click(one, R.id.fbtn_confirm);
        String code = codeSentTo("13813000002");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity two = next(FindPwdTwoAty.class);
        waitForText(two, "138****0002");
        type(two, R.id.edit_verify, code);
        click(two, R.id.fbtn_next);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity three = next(FindPwdThreeeAty.class);
        type(three, R.id.edit_password, "found1");
        type(three, R.id.edit_repassword, "found1");
        click(three, R.id.fbtn_confirm);
        waitFor(three::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(one.isFinishing() && two.isFinishing());
        login(login, "13813000002", "found1");

        // Logged in, the password is changed from the account safety screen.
        click(main, R.id.tv_account_manger);
        click(next(AccountMangeAty.class), R.id.relatly_account_safe);
        click(next(AccountSafeAty.class), R.id.relatly_login_pwd);
        Activity modify = next(ModifiedPwdAty.class);
        click(modify, R.id.tv_get_verify);
        type(modify, R.id.edit_verify, codeSentTo("13813000002"));
        click(modify, R.id.fbtn_next);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity modifyTwo = next(ModifiledPwdTwoAty.class);
        type(modifyTwo, R.id.edit_password, "changed2");
        type(modifyTwo, R.id.edit_repassword, "changed2");
        click(modifyTwo, R.id.fbtn_confirm);
        waitFor(modifyTwo::isFinishing);
        assertTrue(modify.isFinishing());

        login(logOut(main), "13813000002", "changed2");
        assertEquals("王芳", UserManger.getUserInfo(app).getU_name());
    }

    /** Clicks the entry of the latest dialog that shows this text (item lists included). */
    static void clickInDialog(String text) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no \"" + text + "\" in the dialog", found != null);
        shown(found).performClick();
        settle(100);
    }

    /**
     * Taps a picker entry until its list dialog shows this item (the screen asks to wait while its
     * list loads), then picks the item.
     */
    static void pick(Activity screen, int id, String item) throws InterruptedException {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), item) != null) {
                return true;
            }
            shown(screen.findViewById(id)).performClick();
            return false;
        });
        clickInDialog(item);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (find(list.getAdapter().getView(i, null, list), text) != null) {
                    return find(shownRow(list, i), text);
                }
            }
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void changeNameSexAndPortraitAndSeeThemOnTheMineTab() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13813000001", "123456");
        mineTab(main, "李明");
        click(main, R.id.tv_account_manger);
        Activity account = next(AccountMangeAty.class);

        click(account, R.id.relatly_name);
        Activity name = next(ChangeNameAty.class);
        type(name, R.id.edit_name, "李明明");
        shadowOf(name).clickMenuItem(R.id.menu_confirm);
        waitFor(name::isFinishing);
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());

        click(account, R.id.relatly_sex);
        clickInDialog("女");
        waitFor(() -> "女".equals(UserManger.getUserInfo(app).getSex()));

        // The portrait: a photo from the camera, cropped, compressed and uploaded as multipart.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        click(account, R.id.linerly_head);
        clickInDialog("拍照");
        Intent camera = shadowOf(account).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(new File(photo.getPath()))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(account).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(account).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor(() -> UserManger.getUserInfo(app).getU_portrait().contains("portrait_1301_"));
        String portrait = UserManger.getUserInfo(app).getU_portrait();
        assertTrue(portrait, portrait.contains("portrait_1301_"));
        // Its address serves the bytes uploaded: the compressed copy beside the photo.
        File taken = new File(photo.getPath());
        File[] sent = taken.getParentFile().listFiles((dir, n) -> n.startsWith("crop_") && !n.equals(taken.getName()));
        File served = new File(taken.getParentFile(), "served");
        try (InputStream in = new URL(portrait).openStream()) {
            Files.copy(in, served.toPath());
        }
        assertArrayEquals(Files.readAllBytes(sent[0].toPath()), Files.readAllBytes(served.toPath()));

        // The next start's mine tab draws the user from the server's reply.
        MainAty again = startApp("1", "阳光花园");
        mineTab(again, "李明明");
        assertEquals("女", UserManger.getUserInfo(app).getSex());
        assertEquals(portrait, UserManger.getUserInfo(app).getU_portrait());
    }

    /** The account safety screen, from the mine tab through the account screen. */
    Activity accountSafety(MainAty main) throws Exception {
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.tv_account_manger);
        click(next(AccountMangeAty.class), R.id.relatly_account_safe);
        return next(AccountSafeAty.class);
    }

    /** Types a new pay password twice on the two setting screens. */
    void setPayPassword(String pwd) throws Exception {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        type(next(ModifyPayPwdTwoAty.class), R.id.pswView, pwd);
        Activity three = next(ModifyPayPwdThreeAty.class);
        type(three, R.id.psw_view, pwd);
        click(three, R.id.fbtn_confirm);
        waitFor(three::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setChangeAndResetThePayPassword() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13813000001", "123456");
        Activity safety = accountSafety(main);
        click(safety, R.id.relatly_pay_pwd);
        setPayPassword("135790");

        click(safety, R.id.relatly_pay_pwd);
        Activity payPwd = next(PayPasswordAty.class);
        click(payPwd, R.id.tv_modify_pay_pwd);
        Activity old = next(ModifyPayPwdOneAty.class);
        type(old, R.id.psw_view, "135790");
        click(old, R.id.fbtn_confirm);
        setPayPassword("246802");
        assertTrue(old.isFinishing());

        click(payPwd, R.id.tv_forget_pay_pwd);
        Activity forget = next(ForgetPayPwdOneAty.class);
        waitForText(forget, "138****0001");
        click(forget, R.id.tv_get_verify);
        type(forget, R.id.edit_verify, codeSentTo("13813000001"));
        click(forget, R.id.fbtn_next);
        setPayPassword("112233");
        assertTrue(forget.isFinishing());

        // The reset one is the pay password now.
        click(payPwd, R.id.tv_modify_pay_pwd);
        Activity check = next(ModifyPayPwdOneAty.class);
        type(check, R.id.psw_view, "112233");
        click(check, R.id.fbtn_confirm);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        next(ModifyPayPwdTwoAty.class);
    }

    @Test
    public void bindANewPhoneAfterCheckingThePayPassword() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13813000002", "123456");
        Activity safety = accountSafety(main);
        waitForText(safety, "138****0002");
        click(safety, R.id.relatly_phone);
        Activity modify = next(ModifyBindPhoneAty.class);
        waitForText(modify, "400-800-1234");
        click(modify, R.id.tv_old_phone_yes);
        Activity check = next(ModifyPhoneAuthenticationAty.class);
        type(check, R.id.edit_pay_pwd, "246810");
        click(check, R.id.fbtn_next);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Activity bind = next(BindNewPhoneAty.class);
        assertTrue("picture code shown", ((ImageView) bind.findViewById(R.id.iv_code)).getDrawable() != null);
        type(bind, R.id.edit_phone, "13813000042");
        type(bind, R.id.edit_img_verify, pictureCode(bind));
        click(bind, R.id.tv_get_verify);
        type(bind, R.id.edit_verify, codeSentTo("13813000042"));
        click(bind, R.id.fbtn_confirm);
        waitFor(bind::isFinishing);
        assertEquals("手机号绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing() && check.isFinishing());

        // The new phone logs in; the old one no longer does.
        login(logOut(main), "13813000042", "123456");
        assertEquals("王芳", UserManger.getUserInfo(app).getU_name());
    }

    /**
     * Answers the community picker that the caller opened for a result: the picker runs, the
     * community with this name is tapped, and its result goes back to the caller.
     */
    void chooseCommunity(Activity caller, String name) throws Exception {
        chooseCommunity(app, caller, name);
    }

    static void chooseCommunity(android.app.Application app, Activity caller, String name) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(app).getNextStartedActivity();
        assertEquals(ChooseHeAty.class.getName(), asked.intent.getComponent().getClassName());
        Activity choose = Robolectric.buildActivity(ChooseHeAty.class, asked.intent).setup().get();
        ExpandableListView communities = choose.findViewById(R.id.expand_listview);
        waitFor(() -> communities.getExpandableListAdapter() != null && communities.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter adapter = communities.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            communities.expandGroup(g);
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (find(adapter.getChildView(g, c, false, null, communities), name) != null) {
                    int flat = communities.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    tapRow(communities, flat);
                    assertTrue(choose.isFinishing());
                    shadowOf(caller).receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
                    settle(100);
                    return;
                }
            }
        }
        throw new AssertionError("no community " + name);
    }

    /** The addresses that the list screen shows, once the server's list has arrived. */
    static ListAdapter addresses(Activity list, int count) throws InterruptedException {
        ListView view = list.findViewById(R.id.listview);
        waitFor(() -> view.getAdapter().getCount() == count);
        assertEquals(count, view.getAdapter().getCount());
        return view.getAdapter();
    }

    static void clickInRow(Activity list, int position, int id) throws InterruptedException {
        ListView view = list.findViewById(R.id.listview);
        shown(shownRow(view, position).findViewById(id)).performClick();
        settle(100);
    }

    @Test
    public void addEditSetDefaultAndDeleteAddresses() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13813000001", "123456");
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.tv_account_manger);
        Activity account = next(AccountMangeAty.class);
        click(account, R.id.relatly_address);
        Activity list = next(AddressMangeAty.class);
        addresses(list, 2);

        click(list, R.id.fbtn_add_address);
        Activity add = next(AddAddressAty.class);
        type(add, R.id.edit_name, "李明公司");
        type(add, R.id.edit_phone, "13813000051");
        click(add, R.id.linerly_address);
        chooseCommunity(add, "和田新苑");
        waitForText(add, "和田新苑");
        type(add, R.id.edit_address_info, "3号楼2单元502");
        click(add, R.id.fbtn_confirm);
        waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        click(account, R.id.relatly_address);
        list = next(AddressMangeAty.class);
        assertEquals("3号楼2单元502", ((AddressInfo) addresses(list, 3).getItem(2)).getAddr());
        clickInRow(list, 2, R.id.tv_edit_address);
        Activity edit = next(AddAddressAty.class);
        assertEquals("和田新苑", ((TextView) edit.findViewById(R.id.tv_he_name)).getText().toString());
        type(edit, R.id.edit_address_info, "3号楼2单元503");
        click(edit, R.id.fbtn_confirm);
        waitFor(edit::isFinishing);

        click(account, R.id.relatly_address);
        list = next(AddressMangeAty.class);
        assertEquals("3号楼2单元503", ((AddressInfo) addresses(list, 3).getItem(2)).getAddr());
        clickInRow(list, 2, R.id.linerly_defult);
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        clickInRow(list, 0, R.id.tv_delete);
        shown(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        addresses(list, 2);

        // A fresh list shows what the server keeps: two addresses, the new one the default.
        click(account, R.id.relatly_address);
        ListAdapter shown = addresses(next(AddressMangeAty.class), 2);
        assertEquals("A栋301", ((AddressInfo) shown.getItem(0)).getAddr());
        assertEquals("0", ((AddressInfo) shown.getItem(0)).getIs_default());
        assertEquals("3号楼2单元503", ((AddressInfo) shown.getItem(1)).getAddr());
        assertEquals("1", ((AddressInfo) shown.getItem(1)).getIs_default());
    }

    /** The bound houses that the estate screen's list shows, once the server's list has arrived. */
    static ListView houses(Activity estate, int count) throws InterruptedException {
        ListView list = estate.findViewById(R.id.frame_content).findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        assertEquals(count, list.getAdapter().getCount());
        return list;
    }

    @Test
    public void bindAHouseAfterTheOwnerCheckAndSwitchBetweenTheBoundHouses() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13813000001", "123456");
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.tv_mine_housing_estate);
        Activity estate = next(MineHousingEstateAty.class);
        houses(estate, 2);

        click(estate, R.id.relatly_add_house);
        type(estate, R.id.add_houseinfo_name, "李明");
        type(estate, R.id.add_houseinfo_phone, "13813000021");
        click(estate, R.id.add_houseinfo_xiaoqu);
        chooseCommunity(estate, "阳光花园");
        waitForText(estate, "阳光花园");
        pick(estate, R.id.add_houseinfo_loudong, "2号楼");
        pick(estate, R.id.add_houseinfo_fanghao, "1单元201");
        click(estate, R.id.fbtn_confirm);

        // The owner's phone is not the account's: the server sends it a code (err_code 1002).
        View codeRow = estate.findViewById(R.id.ll_code);
        waitFor(() -> codeRow.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, codeRow.getVisibility());
        type(estate, R.id.et_code, codeSentTo("13813000021"));
        click(estate, R.id.fbtn_confirm);
        ListView list = houses(estate, 3);

        // The houses show together, and each opens its own bills: the new one's two property fees.
        settle(200);
        assertTrue("one house shown at a time", list.getLastVisiblePosition() > list.getFirstVisiblePosition());
        assertTrue(find(shownRow(list, 2), "阳光花园-2号楼-1单元201") != null);
        tapRow(list, 0);
        assertEquals("112", ((HousingEstate) next(LivePaymentAty.class).getIntent().getSerializableExtra("info")).getH_id());
        tapRow(list, 2);
        Activity live = next(LivePaymentAty.class);
        assertEquals("121", ((HousingEstate) live.getIntent().getSerializableExtra("info")).getH_id());
        waitForText(live, "300.00");

        // The next visit lists the three houses from the server.
        click(main, R.id.tv_mine_housing_estate);
        houses(next(MineHousingEstateAty.class), 3);
    }

    @Test
    public void logOutAndDeleteTheAccountThenTheNextStartNeedsALogin() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13813000002", "123456");
        Activity login = logOut(main);
        login(login, "13813000001", "123456");

        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.imgv_setting);
        Activity setting = next(SettingAty.class);
        click(setting, R.id.ll_delete_account);
        Dialog delete = ShadowDialog.getLatestDialog();
        shown(delete.findViewById(R.id.tv_get_verify)).performClick();
        ((EditText) delete.findViewById(R.id.edit_verify)).setText(codeSentTo("13813000001"));
        shown(delete.findViewById(R.id.tv_comfir)).performClick();
        waitFor(() -> !UserManger.isLogin(app));
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        Activity again = next(LoginPwdAty.class);

        // The deleted account no longer logs in.
        ((EditText) again.findViewById(R.id.edit_phone)).setText("13813000001");
        ((EditText) again.findViewById(R.id.edit_pwd)).setText("123456");
        ((CheckBox) again.findViewById(R.id.agreement_cb)).setChecked(true);
        click(again, R.id.fbtn_login);
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());

        // The next start is logged out: the mine tab's entries ask for a login.
        MainAty next = startApp("1", "阳光花园");
        assertTrue(!UserManger.isLogin(app));
        shown(next.findViewById(R.id.radobtn_mine)).performClick();
        click(next, R.id.mine_tv_collect);
        next(LoginPwdAty.class);
    }

    @Test
    public void sendFeedbackFromTheSettings() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13813000001", "123456");
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.imgv_setting);
        click(next(SettingAty.class), R.id.tv_user_feedback);
        Activity feedback = next(UserFeedbackAty.class);
        type(feedback, R.id.edit_content, "楼道灯坏了，请尽快维修");
        click(feedback, R.id.fbtn_submit);
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
