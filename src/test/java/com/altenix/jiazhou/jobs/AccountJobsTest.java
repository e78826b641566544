package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.loginorreg.RegistAty;
import com.altenix.jiazhou.ui.loginorreg.RegistThreeAty;
import com.altenix.jiazhou.ui.loginorreg.RegistTwoAty;
import com.altenix.jiazhou.ui.setting.SettingAty;
import com.altenix.jiazhou.utils.UserManger;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** The account jobs (issue 13), each from the app's start through the screens that the code opens. */
public class AccountJobsTest extends JobTest {

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** The mine tab of the main screen, waiting for the user's name from the server. */
    static void mineTab(Activity main, String name) throws InterruptedException {
        main.findViewById(R.id.radobtn_mine).performClick();
        waitForText(main, name);
    }

    /** Waits for the code that the server sent to this phone. */
    String codeSentTo(String tel) throws InterruptedException {
        waitFor(() -> server.api.codeFor(tel) != null);
        return server.api.codeFor(tel);
    }

    @Test
    public void registerInThreeStepsThenLogInAsTheNewUser() throws Exception {
        MainAty main = startApp("1", "阳光花园");
        main.findViewById(R.id.radobtn_mine).performClick();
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
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !UserManger.isLogin(app));
        assertTrue(!UserManger.isLogin(app));
        login(next(LoginPwdAty.class), "13813000011", "abc123");
        assertEquals("新住户", UserManger.getUserInfo(app).getU_name());
    }
}
