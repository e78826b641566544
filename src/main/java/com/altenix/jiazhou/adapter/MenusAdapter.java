/*
 * Fills a RecyclerView of home-page menu buttons and routes each tap by the button's type string.
 * onBindViewHolder loads the icon and title, then sets a click listener. The listener drops the
 * tap when OnClickUtil.isTooFast() is true and hands it to interceptListener when one was given.
 * Otherwise types "1" to "17" open an activity through startActiviy, launch a WeChat mini program
 * through openWeChat and a WXLaunchMiniProgram request, or show a toast. Any other type falls
 * through the switch and does nothing.
 */
package com.altenix.jiazhou.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HomePage;
import com.altenix.jiazhou.ui.door.SeekHelpAty;
import com.altenix.jiazhou.ui.home.CommunityServerAty;
import com.altenix.jiazhou.ui.home.ComplaintSuggrestAty;
import com.altenix.jiazhou.ui.home.ConvenienceServerAty;
import com.altenix.jiazhou.ui.home.YeZhuFixAty;
import com.altenix.jiazhou.ui.home.benefitactivities.BenefitActivitieAty;
import com.altenix.jiazhou.ui.home.community.CommunityAty;
import com.altenix.jiazhou.ui.home.housekeeping.HousekeepingAty;
import com.altenix.jiazhou.ui.home.travel.TravelIndexAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.ui.server.PaidServerAty;
import com.altenix.jiazhou.utils.AppWhetherInstall;
import com.altenix.jiazhou.utils.OnClickUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.activity.FrameBaseActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class MenusAdapter extends RecyclerView.Adapter<MyMenuHoler> {
    private Context mcontext;
    private LayoutInflater inflater;
    private List<HomePage.Btns> list;
    /**
     * When non-null, this replaces the whole type dispatch, so every tap that passes the speed
     * check goes only to this listener. Only the three-argument constructor sets it.
     */
    private View.OnClickListener interceptListener;

    public MenusAdapter(Context context, List<HomePage.Btns> list) {
        this.mcontext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

    }

    public MenusAdapter(Context context, List<HomePage.Btns> list,View.OnClickListener interceptListener) {
        this.mcontext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.interceptListener=interceptListener;
    }

    @Override
    public MyMenuHoler onCreateViewHolder(ViewGroup parent, int viewType) {


        // Every item uses menus_item, and viewType is ignored.
        return new MyMenuHoler(inflater.inflate(R.layout.menus_item, parent, false));
    }

    /**
     * The listener captures this position and reads list.get(position) again at click time, so the
     * entry is looked up when the tap happens.
     */
    @Override
    public void onBindViewHolder(MyMenuHoler holder, final int position) {
        Glide.with(mcontext).load(list.get(position).getIcon()).error(R.drawable.ic_default).placeholder(R.drawable.ic_default)
                .into(holder.menuImg);
        holder.menuName.setText(list.get(position).getTitle());
        // api and req are created on each bind and used by cases "5", "7" and "16". Case "6"
        // builds its own pair.
        final IWXAPI api = WXAPIFactory.createWXAPI(mcontext, "YOUR_WECHAT_APP_ID");
        final WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The speed check comes before the intercept, so quick repeated taps are dropped
                // on both paths.
                if (OnClickUtil.isTooFast()) return;
                if (interceptListener!=null){
                    interceptListener.onClick(v);
                    return;
                }
                // Types are compared as exact strings, so values such as "01" or " 1" match no
                // case.
                switch (list.get(position).getType()) {
                    case "1":
                        // Case "1" passes type wuyejiaofei to MineHousingEstateAty. A logged-out
                        // user gets a toast and LoginPwdAty instead. Cases 2, 3, 5, 6, 8, 13 and
                        // 14 follow the same pattern, while 4, 7, 10, 12, 15, 16 and 17 have no
                        // login check.
                        if (UserManger.isLogin(mcontext)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "wuyejiaofei");
                            startActiviy(MineHousingEstateAty.class, bundle);
                        } else {
                            Toast.makeText(mcontext, "请登录！", Toast.LENGTH_SHORT).show();
                            startActiviy(LoginPwdAty.class, null);
                        }
                        break;
                    case "2":   //业主维修
                        if (UserManger.isLogin(mcontext)) {
                            startActiviy(YeZhuFixAty.class, null);
                        } else {
                            Toast.makeText(mcontext, "请登录！", Toast.LENGTH_SHORT).show();
                            startActiviy(LoginPwdAty.class, null);
                        }
                        break;
                    case "3":                      //投诉建议
                        
                        if (UserManger.isLogin(mcontext)) {
                            Bundle bundle = new Bundle();
                            // ComplaintSuggrestAty receives type "1". This branch's login toast
                            // uses LENGTH_LONG, unlike the others.
                            bundle.putString("type", "1");
                            startActiviy(ComplaintSuggrestAty.class, bundle);
                        } else {
                            Toast.makeText(mcontext, "请登录！", Toast.LENGTH_LONG).show();
                            startActiviy(LoginPwdAty.class, null);
                        }
                        break;
                    case "4":
                        startActiviy(CommunityServerAty.class, null);
                        break;
                    case "5":
                        if (UserManger.isLogin(mcontext)) {
                            // openWeChat runs before the request and does nothing when WeChat has
                            // no launch intent. The install check after sendReq then only adds a
                            // toast.
                            openWeChat();
                            req.userName = "YOUR_MINI_PROGRAM_ID_1"; // 填小程序原始id
                            req.path = "pages/index/index";   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                            //判断应用是否安装
                            if (!AppWhetherInstall.isAppAvilible(mcontext, "com.tencent.mm")) {
                                Toast.makeText(mcontext, "请下载安装微信", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mcontext, "请登录！", Toast.LENGTH_SHORT).show();
                            startActiviy(LoginPwdAty.class, null);
                        }

                        break;
                    case "6":
                        // Unlike the other mini-program cases, this one builds its own api1 and
                        // req1. Its path carries the cusColId=300 query.
                        if (UserManger.isLogin(mcontext)) {
                            openWeChat();
                            IWXAPI api1 = WXAPIFactory.createWXAPI(mcontext, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
                            req1.userName = "YOUR_MINI_PROGRAM_ID_2"; // 填小程序原始id
                            req1.path = "pages/cusCol/cusCol?cusColId=300";   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req1.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                            api1.sendReq(req1);
                            if (!AppWhetherInstall.isAppAvilible(mcontext, "com.tencent.mm")) {
                                Toast.makeText(mcontext, "请下载安装微信", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mcontext, "请登录！", Toast.LENGTH_SHORT).show();
                            startActiviy(LoginPwdAty.class, null);
                        }

                        break;
                    case "7":
                        // This case has no login check, unlike cases "5" and "6".
                        openWeChat();
                        req.userName = "YOUR_MINI_PROGRAM_ID_3"; // 填小程序原始id
                        req.path = "pages/index/index";   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        if (!AppWhetherInstall.isAppAvilible(mcontext, "com.tencent.mm")) {
                            Toast.makeText(mcontext, "请下载安装微信", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case "8"://便民服务
                        if (UserManger.isLogin(mcontext)) {
                            startActiviy(ConvenienceServerAty.class, null);
                        } else {
                            Toast.makeText(mcontext, "请登录！", Toast.LENGTH_SHORT).show();
                            startActiviy(LoginPwdAty.class, null);
                        }

                        break;
                    // Types "9" and "11" only show the toast_jianshezhong string and open nothing.
                    case "9":
                        Toast.makeText(mcontext, mcontext.getResources().getString(R.string.toast_jianshezhong), Toast.LENGTH_SHORT).show();
                        break;
                    case "10"://社区活动
                        startActiviy(CommunityAty.class, null);
                        break;
                    case "11":
                        Toast.makeText(mcontext, mcontext.getResources().getString(R.string.toast_jianshezhong), Toast.LENGTH_SHORT).show();
                        break;
                    case "12":
                        startActiviy(TravelIndexAty.class, null);
                        break;

                    case "13"://优惠活动

                        if (UserManger.isLogin(mcontext)) {
                            startActiviy(BenefitActivitieAty.class, null);
                        } else {
                            Toast.makeText(mcontext, "请登录！", Toast.LENGTH_SHORT).show();
                            startActiviy(LoginPwdAty.class, null);
                        }

                        break;

                    case "14"://有偿服务
                        if (UserManger.isLogin(mcontext)) {
                            startActiviy(PaidServerAty.class, null);

                        } else {
                            Toast.makeText(mcontext, "请登录！", Toast.LENGTH_SHORT).show();
                            startActiviy(LoginPwdAty.class, null);
                        }
                        break;
                    case "15":
                        startActiviy(SeekHelpAty.class, null);
                        break;
                    // No path is set here, so by the existing comment the mini program opens its
                    // home page.
                    case "16":
                        openWeChat();
                        req.userName = "YOUR_MINI_PROGRAM_ID_4"; // 填小程序原始id
                        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        if (!AppWhetherInstall.isAppAvilible(mcontext, "com.tencent.mm")) {
                            Toast.makeText(mcontext, "请下载安装微信", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "17"://家政服务
                        startActiviy(HousekeepingAty.class, null);
                        break;

                }
            }
        });

    }

    /**
     * list.size() is read directly, so the list must be non-null.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * mcontext must be a FrameBaseActivity, or the cast throws ClassCastException. Most cases pass
     * a null bundle.
     */
    public void startActiviy(Class<?> cz, Bundle bundle) {
        ((FrameBaseActivity) mcontext).startActivity(cz, bundle);

    }


    /**
     * Brings WeChat to the front by building a fresh MAIN/LAUNCHER intent aimed at the component
     * of WeChat's launch intent.
     */
    public void openWeChat() {
        PackageManager packageManager = mcontext.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        // 微信未安装时没有启动入口
        if (intent == null) {
            return;
        }
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        // FLAG_ACTIVITY_NEW_TASK lets the launch work even when mcontext is not an activity.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName cn = intent.getComponent();
        intent1.setComponent(cn);
        mcontext.startActivity(intent1);
    }
}
