package com.altenix.jiazhou.jobs;

import static com.altenix.jiazhou.jobs.AccountJobsTest.chooseCommunity;
import static com.altenix.jiazhou.jobs.AccountJobsTest.click;
import static com.altenix.jiazhou.jobs.AccountJobsTest.codeSentTo;
import static com.altenix.jiazhou.jobs.AccountJobsTest.pick;
import static com.altenix.jiazhou.jobs.AccountJobsTest.toast;
import static com.altenix.jiazhou.jobs.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.loginorreg.LoginAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.loginorreg.RegistAty;
import com.altenix.jiazhou.ui.loginorreg.RegistTwoAty;
import com.altenix.jiazhou.ui.mine.AccountMangeAty;
import com.altenix.jiazhou.ui.mine.AccountSafeAty;
import com.altenix.jiazhou.ui.mine.AddAddressAty;
import com.altenix.jiazhou.ui.mine.AddressMangeAty;
import com.altenix.jiazhou.ui.mine.BindNewPhoneAty;
import com.altenix.jiazhou.ui.mine.ChangeNameAty;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The checks that the account screens and the server make, one test a screen's group of checks. */
public class AccountChecksTest extends JobTest {

    /** The login screen, reached from the mine tab as a logged-out user. */
    Activity loginScreen() throws Exception {
        MainAty main = startApp("1", "阳光花园");
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.imgv_message);
        return next(LoginPwdAty.class);
    }

    /** A screen of the mine tab's account screen, for a user logged in through the login screen. */
    Activity accountScreen(String tel, int entry) throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", tel, "123456");
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.tv_account_manger);
        Activity account = next(AccountMangeAty.class);
        click(account, entry);
        return account;
    }

    @Test
    public void passwordLoginRefusesABadPhoneAnEmptyOrWrongPasswordAndAnUntickedAgreement() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.edit_phone, "1381300");
        click(login, R.id.fbtn_login);
        toast("请输入正确的手机号");
        type(login, R.id.edit_phone, "13813000001");
        click(login, R.id.fbtn_login);
        toast("请填写密码");
        type(login, R.id.edit_pwd, "654321");
        click(login, R.id.fbtn_login);
        toast("请勾选同意用户许可协议&隐私条款");
        ((CheckBox) login.findViewById(R.id.agreement_cb)).setChecked(true);
        click(login, R.id.fbtn_login);
        toast("手机号或密码错误");
        assertTrue(!UserManger.isLogin(app));
    }

    @Test
    public void smsLoginNeedsTheSliderAndTheRightCode() throws Exception {
        click(loginScreen(), R.id.tv_login_pwd);
        Activity login = next(LoginAty.class);
        type(login, R.id.edit_phone, "13813000001");
        click(login, R.id.tv_get_verify);
        toast("请先拖动滑块到最右边");
        assertNull(server.api.codeFor("13813000001"));
        AccountJobsTest.slide(login.findViewById(R.id.vs_bar));
        click(login, R.id.tv_get_verify);
        String code = codeSentTo(server, "13813000001");
        type(login, R.id.edit_pwd, code.equals("000000") ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.agreement_cb)).setChecked(true);
        click(login, R.id.fbtn_login);
        toast("验证码错误");
        assertTrue(!UserManger.isLogin(app));
    }

    @Test
    public void registerRefusesAWrongCodeUnequalPasswordsAndAUsedPhone() throws Exception {
        click(loginScreen(), R.id.tv_regist);
        Activity regist = next(RegistAty.class);
        type(regist, R.id.edit_regist_phone, "13813000002");
        click(regist, R.id.tv_get_verify);
        String code = codeSentTo(server, "13813000002");
        type(regist, R.id.edit_verify, code);
        click(regist, R.id.fbtn_regist);
        toast("注册请先同意用户协议");
        ((CheckBox) regist.findViewById(R.id.cbox_agreement)).setChecked(true);
        type(regist, R.id.edit_verify, code.equals("000000") ? "111111" : "000000");
        click(regist, R.id.fbtn_regist);
        toast("验证码错误");
        assertNull(shadowOf(app).peekNextStartedActivity());

        type(regist, R.id.edit_verify, code);
        click(regist, R.id.fbtn_regist);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity two = next(RegistTwoAty.class);
        type(two, R.id.edit_name, "重复");
        type(two, R.id.edit_password, "abc123");
        type(two, R.id.edit_repassword, "abc124");
        click(two, R.id.fbtn_next);
        toast("两次输入密码不一致");
        type(two, R.id.edit_repassword, "abc123");
        click(two, R.id.fbtn_next);
        // 13813000002 is 王芳's phone already.
        toast("该手机号已注册");
        assertTrue(!UserManger.isLogin(app));
    }

    @Test
    public void payPasswordRefusesAWrongOldOneAndUnequalNewOnes() throws Exception {
        Activity account = accountScreen("13813000002", R.id.relatly_account_safe);
        click(next(AccountSafeAty.class), R.id.relatly_pay_pwd);
        click(next(PayPasswordAty.class), R.id.tv_modify_pay_pwd);
        Activity old = next(ModifyPayPwdOneAty.class);
        type(old, R.id.psw_view, "");
        click(old, R.id.fbtn_confirm);
        toast("请输入原支付密码");
        type(old, R.id.psw_view, "111111");
        click(old, R.id.fbtn_confirm);
        toast("支付密码错误");
        assertNull(shadowOf(app).peekNextStartedActivity());

        type(old, R.id.psw_view, "246810");
        click(old, R.id.fbtn_confirm);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        type(next(ModifyPayPwdTwoAty.class), R.id.pswView, "135790");
        Activity three = next(ModifyPayPwdThreeAty.class);
        type(three, R.id.psw_view, "135791");
        click(three, R.id.fbtn_confirm);
        toast("两次输入密码不一致，请确认");
        assertTrue(!three.isFinishing() && account != null);
    }

    @Test
    public void newPhoneRefusesAWrongPayPasswordAUsedPhoneAndAWrongCode() throws Exception {
        accountScreen("13813000002", R.id.relatly_account_safe);
        click(next(AccountSafeAty.class), R.id.relatly_phone);
        click(next(ModifyBindPhoneAty.class), R.id.tv_old_phone_yes);
        Activity check = next(ModifyPhoneAuthenticationAty.class);
        type(check, R.id.edit_pay_pwd, "111111");
        click(check, R.id.fbtn_next);
        toast("支付密码错误");
        type(check, R.id.edit_pay_pwd, "246810");
        click(check, R.id.fbtn_next);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Activity bind = next(BindNewPhoneAty.class);
        type(bind, R.id.edit_phone, "13813000001");
        click(bind, R.id.tv_get_verify);
        toast("请输入图形验证码");
        String picture = AccountJobsTest.pictureCode(server, bind);
        type(bind, R.id.edit_img_verify, picture.equals("0000") ? "1111" : "0000");
        click(bind, R.id.tv_get_verify);
        toast("图形验证码错误");
        assertNull(server.api.codeFor("13813000001"));
        type(bind, R.id.edit_img_verify, picture);
        click(bind, R.id.tv_get_verify);
        type(bind, R.id.edit_verify, codeSentTo(server, "13813000001"));
        click(bind, R.id.fbtn_confirm);
        toast("该手机号已被其他账号绑定");
        type(bind, R.id.edit_phone, "13813000043");
        click(bind, R.id.tv_get_verify);
        String code = codeSentTo(server, "13813000043");
        type(bind, R.id.edit_verify, code.equals("000000") ? "111111" : "000000");
        click(bind, R.id.fbtn_confirm);
        toast("验证码错误");
        assertEquals("13813000002", UserManger.getUserInfo(app).getU_tel());
    }

    @Test
    public void profileAddressAndFeedbackRefuseEmptyOrWrongFields() throws Exception {
        Activity account = accountScreen("13813000001", R.id.relatly_name);
        Activity name = next(ChangeNameAty.class);
        type(name, R.id.edit_name, "");
        shadowOf(name).clickMenuItem(R.id.menu_confirm);
        toast("请先填写昵称");

        click(account, R.id.relatly_address);
        click(next(AddressMangeAty.class), R.id.fbtn_add_address);
        Activity add = next(AddAddressAty.class);
        click(add, R.id.fbtn_confirm);
        toast("请输入收货人姓名");
        type(add, R.id.edit_name, "李明");
        type(add, R.id.edit_phone, "12345");
        click(add, R.id.fbtn_confirm);
        toast("请输入正确的手机号");
        type(add, R.id.edit_phone, "13813000051");
        click(add, R.id.fbtn_confirm);
        toast("请选择配送小区");
        click(add, R.id.linerly_address);
        chooseCommunity(app, add, "滨河小区");
        click(add, R.id.fbtn_confirm);
        toast("请先填写详细地址");
        assertTrue(!add.isFinishing());

        MainAty main = startApp("1", "阳光花园");
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.imgv_setting);
        click(next(SettingAty.class), R.id.tv_user_feedback);
        Activity feedback = next(UserFeedbackAty.class);
        click(feedback, R.id.fbtn_submit);
        toast("请先输入反馈内容");
        assertTrue(!feedback.isFinishing());
    }

    @Test
    public void houseBindingRefusesAnEmptyNameAWrongOwnerAndAWrongCode() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13813000001", "123456");
        shown(main.findViewById(R.id.radobtn_mine)).performClick();
        click(main, R.id.tv_mine_housing_estate);
        Activity estate = next(MineHousingEstateAty.class);
        click(estate, R.id.relatly_add_house);
        click(estate, R.id.fbtn_confirm);
        toast("请输入姓名");

        type(estate, R.id.add_houseinfo_name, "李四");
        click(estate, R.id.add_houseinfo_xiaoqu);
        chooseCommunity(app, estate, "和田新苑");
        pick(estate, R.id.add_houseinfo_loudong, "3号楼");
        pick(estate, R.id.add_houseinfo_fanghao, "2单元502");
        click(estate, R.id.fbtn_confirm);
        // err_code 1001: the message only.
        toast("业主信息与物业登记不符，请联系物业");

        type(estate, R.id.add_houseinfo_name, "赵六");
        type(estate, R.id.add_houseinfo_phone, "13813000031");
        click(estate, R.id.fbtn_confirm);
        View codeRow = estate.findViewById(R.id.ll_code);
        waitFor(() -> codeRow.getVisibility() == View.VISIBLE);
        String code = codeSentTo(server, "13813000031");
        type(estate, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(estate, R.id.fbtn_confirm);
        toast("验证码错误");

        // Deleting the account checks its code too.
        click(main, R.id.imgv_setting);
        click(next(SettingAty.class), R.id.ll_delete_account);
        Dialog delete = ShadowDialog.getLatestDialog();
        shown(delete.findViewById(R.id.tv_comfir)).performClick();
        toast("请输入验证码！");
        ((EditText) delete.findViewById(R.id.edit_verify)).setText("000000");
        shown(delete.findViewById(R.id.tv_comfir)).performClick();
        // The screen toasts the message, then the whole reply (its onError for what 8).
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertTrue(UserManger.isLogin(app));
    }
}
