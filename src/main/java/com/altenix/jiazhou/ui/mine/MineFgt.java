/*
 * Drives the personal-center screen. On each resume, a logged-in user's profile and a count are
 * requested through User, and onSuccess writes them into the text views and stores the profile
 * back through UserManger. Every click bound in MineFgt_ViewBinding reaches btnClick, which opens
 * the matching screen and sends logged-out users to LoginPwdAty for the guarded entries. Order
 * entries hand off to WeChat through mallOrder and openWeChat. One entry is started for result
 * with request code 100, and onActivityResult forwards the returned HousingEstate to PastFixAty.
 */
package com.altenix.jiazhou.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.UserInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.ui.home.ComplaintSuggrestAty;
import com.altenix.jiazhou.ui.home.NewsAty;
import com.altenix.jiazhou.ui.home.PastFixAty;
import com.altenix.jiazhou.ui.home.housekeeping.ServerOrderListAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.mine.invoice.ApplyAty;
import com.altenix.jiazhou.ui.mine.invoice.InvoiceRiseAty;
import com.altenix.jiazhou.ui.mine.wallet.MineCoreAty;
import com.altenix.jiazhou.ui.mine.wallet.MineWalletAty;
import com.altenix.jiazhou.ui.server.PaidOrderListAty;
import com.altenix.jiazhou.ui.setting.SettingAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.AppWhetherInstall;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.ImageLoaderHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MineFgt extends BaseFgt {
    /**
     * These views are set by MineFgt_ViewBinding from ids in mine_fgt and are nulled by its
     * unbind, so code that touches them must run while the view is bound.
     */
    CircularImageView imgvMineHead;
    TextView tvMineName;
    TextView tvMineRenzheng;
    TextView tvDfkNum;
    TextView tvDshNum;
    TextView tvCommentNum;
    TextView tvTkshNum;
    TextView tvMineBalance;
    TextView tvSuggrestNum;
    TextView tvCore;
    /**
     * Profile shown on screen. It is first read from UserManger in initData and then replaced by
     * each what-0 response. initViews and the score entry in btnClick both read it, so it must be
     * non-null before either runs.
     */
    private UserInfo info;
    /**
     * Request helper created in initData. onResume calls it, so initData must have run before the
     * first resume.
     */
    private User user;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Every getter compared here must return non-null, because equals is called on its result. The
     * values are compared as text, so only the exact string "0" counts as zero.
     */
    private void initViews() {
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(info.getU_portrait(), imgvMineHead);
        tvMineName.setText(info.getU_name());
        // "0" is the only value treated as unverified. Any other string, such as "1", gets the
        // approval flag on the left.
        if (info.getIs_bind().equals("0")) {
            tvMineRenzheng.setText("未认证");
            Drawable right = getResources().getDrawable(R.drawable.arrow_right_white_small);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first. Without this the icon would have no size.
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            tvMineRenzheng.setCompoundDrawables(null, null, right, null);
        } else {
            Drawable left = getResources().getDrawable(R.drawable.flag_approve);
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            Drawable right = getResources().getDrawable(R.drawable.arrow_right_white_small);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            tvMineRenzheng.setCompoundDrawables(left, null, right, null);
            tvMineRenzheng.setText("已认证用户");
        }
        if (info.getWait_pay_num().equals("0")) {
            tvDfkNum.setVisibility(View.GONE);
        } else {
            tvDfkNum.setText(info.getWait_pay_num());
            tvDfkNum.setVisibility(View.GONE);
        }
        if (info.getWait_receive_num().equals("0")) {
            tvDshNum.setVisibility(View.GONE);
        } else {
            tvDshNum.setText(info.getWait_receive_num());
            tvDshNum.setVisibility(View.GONE);
        }
        if (info.getWait_pingjia_num().equals("0")) {
            tvCommentNum.setVisibility(View.GONE);
        } else {
            tvCommentNum.setText(info.getWait_pingjia_num());
            tvCommentNum.setVisibility(View.GONE);
        }
        if (info.getWait_service_num().equals("0")) {
            tvTkshNum.setVisibility(View.GONE);
        } else {
            tvTkshNum.setText(info.getWait_service_num());
            tvTkshNum.setVisibility(View.GONE);
        }
        // The balance is shown as received, with no number formatting. For example, "12.50" reads
        // "余额：¥ 12.50".
        tvMineBalance.setText("余额：¥ " + info.getBalance());
        // For example, a u_score of "30" reads "已有积分：30分".
        tvCore.setText("已有积分：" + info.getU_score() + "分");
    }


    /**
     * Only prepares state: info comes from UserManger's stored copy, and a new User is made for
     * the requests sent in onResume.
     */
    @Override
    public void initData() {
        info = UserManger.getUserInfo(getContext());
        user = new User();
    }

    @Override
    public void onResume() {
        // This runs on every resume, so returning from any screen opened here sends both requests
        // again. A logged-out user gets no request and the views keep what they last showed.
        super.onResume();
        if (!UserManger.isLogin(getContext())) {
            return;
        }
        // The last argument is the what code that onSuccess switches on: 0 for the profile, 1 for
        // the count shown in tvSuggrestNum.
        user.userCenter(UserManger.getU_id(getContext()), this, 0);
        user.jianDuNum(UserManger.getU_id(getContext()), this, 1);
    }

    @Override
    public void requestData() {
        // This only shows the loading state; the data requests are sent from onResume.
        showLoadingContent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mine_fgt;
    }

    @Override
    public void btnClick(View v) {
        // The shared bundle is filled only by the payment-history, score and baoshi cases. The
        // feedback and invoice-rise cases build their own bundles, each with type "2".
        super.btnClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_feedback :
                Bundle bundle1 = new Bundle();
                bundle1.putString("type","2");
                startActivity(ComplaintSuggrestAty.class,bundle1);
                break;
            case R.id.tv_invoice:
                startActivity(ApplyAty.class, null);
                break;
            case R.id.tv_mine_paid:
                // Guarded entries like this open LoginPwdAty instead of the target screen when the
                // user is logged out.
                if (!UserManger.isLogin(getContext())) {
                    startActivity(LoginPwdAty.class, null);
                } else {
                    startActivity(PaidOrderListAty.class, null);
                }
                break;
            case R.id.tv_invoice_rise:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type","2");
                startActivity(InvoiceRiseAty.class,bundle2);
                break;

            case R.id.tv_account_manger:
                startActivity(AccountMangeAty.class, null);
                break;
            // Both ids open the housing-estate screen with no extras. The two other
            // MineHousingEstateAty entries below add a type to it.
            case R.id.tv_mine_housing_estate:
            case R.id.tv_mine_renzheng:
                startActivity(MineHousingEstateAty.class, null);
                break;
            // The order entries all go through mallOrder, so they lead to WeChat rather than to an
            // in-app screen.
            case R.id.relatly_mine_order:
                mallOrder(0);
                break;
            case R.id.relatly_order_dfk:
                mallOrder(1);
                break;
            case R.id.relatly_order_dsh:
                mallOrder(3);
                break;
            case R.id.relatly_order_dpj:
                mallOrder(4);
                break;
            case R.id.tv_mine_cooperation:
                // Opens a fixed web page through whatever app handles ACTION_VIEW for it, with no
                // login check.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.estate-service.example/mobile/hzgy.php")));
                break;
            case R.id.relatly_order_tush:
                mallOrder(5);
                break;
            case R.id.mine_tv_house_center:
                if (!UserManger.isLogin(getContext())) {
                    startActivity(LoginPwdAty.class, null);
                } else {
                    startActivity(HouseCenterAty.class, null);
                }
                break;
            case R.id.relatly_mine_wallet:
                startActivity(MineWalletAty.class, null);
                break;
            case R.id.mine_tv_housekeep_order:
                if (!UserManger.isLogin(getContext())) {
                    startActivity(LoginPwdAty.class, null);
                } else {
                    startActivity(ServerOrderListAty.class, null);
                }

                break;
            case R.id.mine_tv_action:
                if (!UserManger.isLogin(getContext())) {
                    startActivity(LoginPwdAty.class, null);
                } else {
                    startActivity(MineActionAty.class, null);
                }
                break;
            case R.id.mine_tv_collect:
                if (!UserManger.isLogin(getContext())) {
                    startActivity(LoginPwdAty.class, null);
                } else {
                    startActivity(MineCollectAty.class, null);
                }
                break;
            case R.id.mine_tv_payment_history:
                if (!UserManger.isLogin(getContext())) {
                    startActivity(LoginPwdAty.class, null);
                } else {
                    bundle.putString("type","jiaofeijilu");
                    startActivity(MineHousingEstateAty.class, bundle);
                }
                break;
            case R.id.relatly_mine_core:
                if (!UserManger.isLogin(getContext())) {
                    startActivity(LoginPwdAty.class, null);
                } else {
                    // The score comes from the current info. That is the stored copy until a
                    // what-0 response arrives.
                    bundle.putString("score", info.getU_score());
                    startActivity(MineCoreAty.class, bundle);
                }
                break;
            case R.id.imgv_message:
                if (!UserManger.isLogin(getContext())) {
                    startActivity(LoginPwdAty.class, null);
                } else {
                    startActivity(NewsAty.class, null);
                }
                break;
            case R.id.imgv_setting:
                startActivity(SettingAty.class, null);
                break;
            // This entry has no login check and is started for result with request code 100. The
            // returned estate comes back through onActivityResult.
            case R.id.tv_mine_baoshi_order:
                bundle.putString("type","AutoDeduction");
                startActivityForResult(MineHousingEstateAty.class, bundle,100);
                break;
            case R.id.ll_mine_complaint_suggrest:
                startActivity(EvaluationRecordAty.class,null);
                break;
        }
    }

    /**
     * Estate returned for request 100. It is written only in onActivityResult and passed straight
     * on to PastFixAty.
     */
    HousingEstate housingEstate;
    @Override
    public void onSuccess(String result, int what) {
        // Both request results arrive here and are told apart by what.
        if (what == 0) {
            // The parsed profile replaces info and the views are redrawn from it. It is then
            // stored through UserManger, so the next read in initData gets it.
            info = AppJsonUtil.getObject(result, UserInfo.class);
            initViews();
            UserManger.setUserInfo(getContext(), info);
        } else if (what == 1) {
            String total = AppJsonUtil.getString(result, "total");
            // Only the literal "0" hides the badge. For example, a total of "3" shows "3" and
            // makes the badge visible.
            if (total.equals("0")) {
                tvSuggrestNum.setVisibility(View.GONE);
            } else {
                tvSuggrestNum.setText(total);
                tvSuggrestNum.setVisibility(View.VISIBLE);
            }
        }
        // The base handler runs after either branch, and also for any other what code.
        super.onSuccess(result, what);
    }

    /**
     * Brings WeChat to the front, then asks the SDK to open the mini program's index page. When
     * WeChat is missing, openWeChat does nothing and only the toast remains.
     */
    private void mallOrder(int position) {
        openWeChat();
        // The SDK handle is created on every call rather than kept in a field.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID";
        req.path = "pages/index/index";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // The request is sent whether or not WeChat is installed. The install check below only
        // decides whether the toast appears.
        api.sendReq(req);

        if (!AppWhetherInstall.isAppAvilible(mContext, "com.tencent.mm")) {
            Toast.makeText(mContext, "请下载安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed request 100 is expected to carry the "info" HousingEstate.
        if (requestCode==100 && resultCode == Activity.RESULT_OK){
            // The extra is cast directly, so a successful result must carry a HousingEstate under
            // "info".
            housingEstate = (HousingEstate) data.getSerializableExtra("info");
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", housingEstate);
            startActivity(PastFixAty.class, bundle);
        }
    }

    //打开微信
    public void openWeChat() {
        //获取微信的启动页
        Intent i = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        // 未安装微信时没有启动页
        if (i == null) {
            return;
        }
        // Instead of starting i as it is, a bare MAIN/LAUNCHER intent is aimed at i's component.
        // Only those fields and NEW_TASK go with it.
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        //通过addFlags设置Activity的启动模式为newTask
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.setComponent(i.getComponent());//设置一个ComponentName对象
        getContext().startActivity(mainIntent);

    }


}
