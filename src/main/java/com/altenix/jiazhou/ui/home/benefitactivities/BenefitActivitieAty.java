/*
 * Runs the charity step page: a list of donors under a header that shows the banner, countdown,
 * rules, the user's steps and rank, and a progress bar. initData starts the pedometer, resets the
 * stored daily step baseline when needed, adds the header and adapter, and schedules a reminder
 * broadcast ten minutes ahead. requestData sends the current step count with request code 0, and
 * joining from the header sends request code 1. onSuccess fills the header and list for code 0;
 * for code 1 it shows a success dialog and then requests code 0 again to refresh the page. The
 * pedometer is registered in onStart and unregistered in onStop.
 */
package com.altenix.jiazhou.ui.home.benefitactivities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ActivitiePartAdapter;
import com.altenix.jiazhou.entity.ActivitiePartInfo;
import com.altenix.jiazhou.entity.BenefitActivitiePageInfo;
import com.altenix.jiazhou.http.SteppingActivity;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.Pedometer;
import com.altenix.jiazhou.utils.ShareUtils;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.altenix.jiazhou.view.MarqueeTextView;
import com.altenix.jiazhou.view.MyProgressBar;
import com.orhanobut.logger.Logger;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BenefitActivitieAty extends BaseAty {

    /**
     * Holds the bound header views; it is created in initData, so every later callback depends on
     * initData having run.
     */
    private ViewHolder viewHolder;
    @BindView(R.id.listview)
    ListView listview;
    private List<ActivitiePartInfo> list;
    private ActivitiePartAdapter adapter;
    private SteppingActivity steppingActivity;
    private BenefitActivitiePageInfo benefitActivitiePageInfo;
    private Pedometer pedometer;
    private View headView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("公益活动");
    }

    @Override
    public void initData() {
        pedometer = new Pedometer(this);
        pedometer.register();
        steppingActivity = new SteppingActivity();
        // Inflated with no parent and added as a list header before setAdapter, which older
        // ListView versions require.
        headView = getLayoutInflater().inflate(R.layout.benefit_activitie_head_layout, null);
        viewHolder = new ViewHolder(headView);
        listview.addHeaderView(headView);
        // A stored baseline of 1 or less counts as not set yet, so the current total becomes the
        // baseline and the save time is stamped.
        if (UserManger.getLastDayStep(this) <= (float) 1) {
            UserManger.setLastDayStep(this, (float) pedometer.getStepCount());
            UserManger.setStepSaveTime(this, new Date().getTime());
        }else{
            // A baseline older than one day (DateUtils.DAY_IN_MILLIS, 86,400,000 ms) is replaced
            // with the current total.
            if(new Date().getTime()-UserManger.getLastStepSaveTime(this)>DateUtils.DAY_IN_MILLIS){
                UserManger.setLastDayStep(this, (float) pedometer.getStepCount());
                UserManger.setStepSaveTime(this, new Date().getTime());
            }else{
                // Within the same day, getHours above 22 holds only during the 23:00 hour; opening
                // the page then also resets the baseline to the current total.
                if(new Date().getHours()>22){
                    UserManger.setLastDayStep(this, (float) pedometer.getStepCount());
                    UserManger.setStepSaveTime(this, new Date().getTime());
                }
            }
        }
        // Today's steps are the current total minus the baseline. For example, 5200 - 3000 shows
        // "2200步": both counts are whole numbers.
        viewHolder.tvMineStep.setText((pedometer.getStepCount() - UserManger.getLastDayStep(this)) + "步");
        list = new ArrayList<>();
        // The adapter keeps this same list instance, so onSuccess refills it in place with clear
        // and addAll rather than assigning a new list.
        adapter = new ActivitiePartAdapter(this, list, R.layout.donate_user_item);

        listview.setAdapter(adapter);
        setHeaderListener();
        //十分钟后开启提示用户今日步数信息任务
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // 1000 * 60 * 10 = 600,000 ms, or ten minutes on the elapsed-realtime clock, which keeps
        // counting during sleep; ELAPSED_REALTIME_WAKEUP below wakes the device for the alarm.
        long howLog = SystemClock.elapsedRealtime() + 1000 * 60 * 10;
        Intent stepTimerIntent = new Intent(BenefitActivitieAty.this, StepTimerReceiver.class);
        stepTimerIntent.setAction("step_time_action");
        // Request code 0 and an equal intent give the same PendingIntent each time, so opening the
        // page again replaces the pending alarm instead of adding another one.
        PendingIntent stepPendingIntent = PendingIntent.getBroadcast(this, 0, stepTimerIntent, 0);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, howLog, stepPendingIntent);

    }


    @Override
    public int getLayoutId() {
        return R.layout.benefit_activitie_aty;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activitie, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_history) {
            startActiviy(MineDonateHistoryAty.class, null);
        } else if (item.getItemId() == R.id.menu_share) {
            new ShareUtils(this).showShare("乐邻家邀请你一起参与公益活动", "分享", "http://download.example/Home/Update/downLoad", "http://images.example/ic_launcher.png ");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        /**
         * 延时200毫秒后再读取计步数据并请求
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.i("请求参数是" + pedometer.getStepCount());
                // Request code 0 routes the reply to the header-and-list branch of onSuccess; the
                // step count is sent as a string.
                steppingActivity.index(UserManger.getU_id(BenefitActivitieAty.this), pedometer.getStepCount() + "", BenefitActivitieAty.this, 0);

            }
        }, 200);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with unRegister in onStop, so counting resumes each time the page comes back to
        // the foreground.
        pedometer.register();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pedometer.unRegister();
    }

    /**
     * 对头部控件进行点击设置事件
     */
    private void setHeaderListener() {
        // One listener serves the three header views and picks the action by view id; any other id
        // falls through with no effect.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.fbtn_part_in:
                        showLoadingDialog();
                        // Request code 1 sends the reply to the join branch of onSuccess; the
                        // loading dialog is shown before the request is made.
                        steppingActivity.joinActivity(UserManger.getU_id(BenefitActivitieAty.this), BenefitActivitieAty.this, 1);
                        break;
                    case R.id.linerly_all:
                        startActiviy(LoveRankingAty.class, null);
                        break;
                    case R.id.tv_activitie_explain:
                        startActiviy(ActivitieExplainAty.class, null);
                        break;

                }
            }
        };
        viewHolder.fbtnPartIn.setOnClickListener(onClickListener);
        viewHolder.linerlyAll.setOnClickListener(onClickListener);
        viewHolder.tvActivitieExplain.setOnClickListener(onClickListener);
    }


    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            benefitActivitiePageInfo = AppJsonUtil.getObject(result, BenefitActivitiePageInfo.class);
            viewHolder.imgvBanner.setImageURI(Uri.parse(benefitActivitiePageInfo.getBanner()));
            viewHolder.tvOverTime.setText(benefitActivitiePageInfo.getCountdown());
            viewHolder.tvActivitieExplain.setText("活动说明：" + benefitActivitiePageInfo.getRule());
            viewHolder.tvInputNumber.setText(benefitActivitiePageInfo.getRecord_number2() + "人");
            viewHolder.tvMineStep.setText(benefitActivitiePageInfo.getMystep().getToday_step() + "步");
            viewHolder.tvMineRank.setText("第" + benefitActivitiePageInfo.getMystep().getRank() + "名");
            viewHolder.tvNeedDistance.setText(benefitActivitiePageInfo.getMystep().getTip1() + "\n" + benefitActivitiePageInfo.getMystep().getTip2());
            // Both step values arrive as strings and are parsed as floats for the ratio; a
            // non-numeric value throws NumberFormatException.
            float stepAll = Float.parseFloat(benefitActivitiePageInfo.getMystep().getStep_still());
            float stepMine = Float.parseFloat(benefitActivitiePageInfo.getMystep().getToday_step());
            // Progress is capped at 1. With step_still "10000", a today_step of "2500" gives 0.25,
            // while 12000 gives 1 instead of 1.2.
            if (stepMine > stepAll) {
                viewHolder.progress.setProgress(1f);
            } else {
                viewHolder.progress.setProgress(stepMine / stepAll);
            }
            // Is_join "1" means the user has already joined, so the join button is hidden and the
            // participation panel is shown; any other value shows the button.
            if (benefitActivitiePageInfo.getMystep().getIs_join().equals("1")) {
                viewHolder.fbtnPartIn.setVisibility(View.GONE);
                viewHolder.linerlyPart.setVisibility(View.VISIBLE);
            } else {
                viewHolder.fbtnPartIn.setVisibility(View.VISIBLE);
                viewHolder.linerlyPart.setVisibility(View.GONE);
            }
            list.clear();
            list.addAll(benefitActivitiePageInfo.getList());
            adapter.notifyDataSetChanged();
        } else if (what == 1) {
            // The join reply carries the new rank. It is shown in the dialog and in the header,
            // and then the full page is requested again with code 0 to refresh the steps and the
            // list.
            String myRank = AppJsonUtil.getString(result, "rank");
            showPartSuccess(myRank);
            viewHolder.tvMineRank.setText("第" + myRank + "名");
            steppingActivity.index(UserManger.getU_id(BenefitActivitieAty.this), pedometer.getStepCount() + "", BenefitActivitieAty.this, 0);
        }
        super.onSuccess(result, what);
    }

    /**
     * 展示参与成功
     *
     * @param myRank 当前排名
     */
    public void showPartSuccess(String myRank) {
        // Declared final so that the click handler below can dismiss it.
        final NiftyDialogBuilder niftyDialogBuilder = new NiftyDialogBuilder(this);
        niftyDialogBuilder.setND_NoTitle(true);
        niftyDialogBuilder.setND_NoBtn(true);
        niftyDialogBuilder.setND_Background(new ColorDrawable(Color.parseColor("#00000000")));
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_success_part_layout, null);
        TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
        tvNumber.setText(myRank);
        niftyDialogBuilder.setND_AddCustomView(view);
        // No title or buttons are shown and outside touches are ignored, so tv_know is the
        // dialog's own close control; its click also switches the header to the joined state.
        niftyDialogBuilder.setNd_IsOnTouchOutside(false);
        view.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.fbtnPartIn.setVisibility(View.GONE);
                viewHolder.linerlyPart.setVisibility(View.VISIBLE);
                niftyDialogBuilder.dismiss();
            }
        });
        niftyDialogBuilder.show();

    }

    /**
     * The fields are package-private because the generated ViewHolder binding assigns them
     * directly; the constructor binds them from the inflated header.
     */
    class ViewHolder {
        @BindView(R.id.imgv_banner)
        SimpleDraweeView imgvBanner;
        @BindView(R.id.tv_activitie_explain)
        MarqueeTextView tvActivitieExplain;
        @BindView(R.id.tv_over_time)
        TextView tvOverTime;
        @BindView(R.id.fbtn_part_in)
        FButton fbtnPartIn;
        @BindView(R.id.progress)
        MyProgressBar progress;
        @BindView(R.id.tv_mine_step)
        TextView tvMineStep;
        @BindView(R.id.tv_mine_rank)
        TextView tvMineRank;
        @BindView(R.id.tv_need_distance)
        TextView tvNeedDistance;
        @BindView(R.id.linerly_part)
        LinearLayout linerlyPart;
        @BindView(R.id.tv_input_number)
        TextView tvInputNumber;
        @BindView(R.id.linerly_all)
        LinearLayout linerlyAll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
