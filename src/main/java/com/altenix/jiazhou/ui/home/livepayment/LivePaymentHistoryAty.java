/*
 * Shows payment history on two tabs. A ViewPager holds two history fragments, type 0 and type 1,
 * and both get the id extra. The pager stays in step with a two-button RadioGroup, and an
 * indicator line follows the swipe. A bottom dialog collects a start and an end date through
 * day-level pickers. Confirming with both dates set passes the range to the type-0 fragment, which
 * then requests records. initData builds the fragments and opens the dialog, and any options-menu
 * item opens it again. The chosen dates are kept in fields and shown again each time the dialog
 * reappears.
 */
package com.altenix.jiazhou.ui.home.livepayment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.DateTool;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.activity.BaseFragment;
import com.peldevan.android.frame.utils.DensityUtils;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.view.dialog.FormBotomDialogBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Descrp: 历史缴费记录
 */
public class LivePaymentHistoryAty extends BaseAty implements ViewPager.OnPageChangeListener{
    @BindView(R.id.radobtn_jiaofei)
    RadioButton radobtnJiaofei;
    @BindView(R.id.radobtn_dikou)
    RadioButton radobtnDikou;
    @BindView(R.id.radiogroup_order)
    RadioGroup radiogroupOrder;
    @BindView(R.id.linerly_line)
    RelativeLayout linerlyLine;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.activity_payment_history_aty)
    LinearLayout activityPaymentHistoryAty;
    /**
     * Index in this list is the page position: 0 is the type-0 fragment, 1 the type-1 fragment.
     */
    private List<BaseFragment> fragments;
    /**
     * An empty string means the date is not chosen yet. The confirm handler refuses an empty
     * value.
     */
    private String date_from = "";
    private String date_to = "";
    /**
     * The only fragment that receives the date range. instantiateItem replaces it with the
     * restored instance after recreation.
     */
    private LivePaymentHistoryFgt fgt1;
    /**
     * Stays null when the intent has no extras at all. It is "" when extras exist but lack "id".
     */
    private String mid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("历史缴费记录");
        viewpager.setAdapter(new MypagerAdapter(getSupportFragmentManager()));
        viewpager.addOnPageChangeListener(this);
        // Tapping a tab moves the pager. onPageSelected checks the button back, and
        // RadioGroup.check on an already checked id does nothing, so the two listeners do not
        // loop.
        radiogroupOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radobtn_jiaofei:
                        viewpager.setCurrentItem(0);
                        break;
                    case R.id.radobtn_dikou:
                        viewpager.setCurrentItem(1);
                        break;
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.live_payment_history_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id","");
        }
        fragments = new ArrayList<>();
        fgt1 = new LivePaymentHistoryFgt();
        fgt1.setType(0,mid);
        fragments.add(fgt1);
        LivePaymentHistoryFgt fgt2 = new LivePaymentHistoryFgt();
        fgt2.setType(1,mid);
        fragments.add(fgt2);
        // The filter dialog opens while the screen is being set up, before any records are
        // requested.
        showScreen();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Each tab is half the screen wide, so the line starts at position × half-width. The swipe
        // offset is halved because a full-page swipe moves the line one tab. For example, on a
        // 1080px screen, position 0 with 540px offset gives 0 + 270 = 270, and position 1 with 0
        // offset gives 540. This assumes the pager spans the screen width.
        int d = (position * (DensityUtils.getScreenWidth(getContext()) / 2) + positionOffsetPixels / 2);
        linerlyLine.setX(d);
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the RadioGroup in step when the user swipes instead of tapping.
        switch (position) {
            case 0:
                radiogroupOrder.check(R.id.radobtn_jiaofei);
                break;
            case 1:
                radiogroupOrder.check(R.id.radobtn_dikou);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_screen, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every menu item reopens the filter, whatever its id.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        showScreen();
        return super.onOptionsItemSelected(item);
    }

    private class MypagerAdapter extends FragmentPagerAdapter {
        public MypagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the position exists in the
            // manager yet.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the manager hands back restored fragments, so track the shown one.
            Object item = super.instantiateItem(container, position);
            // Only page 0 is tracked, because only fgt1 receives dates. setType is applied again
            // since a restored instance does not carry the mid set here.
            if (position == 0 && item instanceof LivePaymentHistoryFgt) {
                fgt1 = (LivePaymentHistoryFgt) item;
                fgt1.setType(0, mid);
            }
            return item;
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(fragments);
        }
    }

    /**
     * The dialog and its holder are created on the first showScreen and reused afterwards.
     */
    private FormBotomDialogBuilder screenDialog;
    private ScreenViewHolder screenViewHolder;

    private void showScreen() {
        // On reuse, the last chosen dates are written back before showing.
        if (screenDialog != null) {
            screenViewHolder.tvDateFrom.setText(date_from);
            screenViewHolder.tvDateTo.setText(date_to);
            screenDialog.show();
        } else {
            screenDialog = new FormBotomDialogBuilder(this);
            View view = getLayoutInflater().inflate(R.layout.layout_screen_time, null);
            screenViewHolder = new ScreenViewHolder(view);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a date hides the filter while the picker is open. The picker's
                    // select and dismiss callbacks show the filter again.
                    switch (v.getId()) {
                        case R.id.tv_date_from:
                            getFormTime();
                            screenDialog.dismiss();
                            break;
                        case R.id.tv_date_to:
                            getFormto();
                            screenDialog.dismiss();
                            break;
                        case R.id.fbtn_confirm:
                            // Both dates are required. On a missing one, a toast appears and the
                            // dialog stays open. The order of the two dates is not checked.
                            if (TextUtils.isEmpty(date_from)) {
                                showToast("开始时间不能为空");
                            } else if (TextUtils.isEmpty(date_to)) {
                                showToast("结束时间不能为空");
                            } else {
                                // The range goes only to the type-0 fragment. The other tab never
                                // gets a date range here.
                                fgt1.setDate(date_from, date_to);
                                screenDialog.dismiss();
                                Log.i("tag",date_from +" "+date_to);
                            }
                            break;
                    }
                }
            };
            screenViewHolder.tvDateFrom.setOnClickListener(onClickListener);
            screenViewHolder.tvDateTo.setOnClickListener(onClickListener);
            screenViewHolder.fbtnConfirm.setOnClickListener(onClickListener);
            screenDialog.setContentView(view);
            screenDialog.show();
        }

    }

    /**
     * Holds the filter dialog's views. ScreenViewHolder_ViewBinding fills the fields from the
     * inflated layout.
     */
    static class ScreenViewHolder {
        @BindView(R.id.tv_date_from)
        TextView tvDateFrom;
        @BindView(R.id.tv_date_to)
        TextView tvDateTo;
        @BindView(R.id.fbtn_confirm)
        FButton fbtnConfirm;

        ScreenViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens a picker limited to year, month and day. The flag array enables only the first three
     * columns. The chosen day is stored as yyyy-MM-dd in date_from and shown in the filter.
     */
    private void getFormTime() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                date_from = DateTool.dateToStr(date, "yyyy-MM-dd");
                screenViewHolder.tvDateFrom.setText(date_from);
                screenDialog.show();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // This also runs when the picker closes without a choice, so cancelling returns to the
        // filter with the old value.
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                screenDialog.show();
            }
        });
        pvTime.show();
    }

    /**
     * Mirrors getFormTime, but writes the chosen day into date_to and the end-date text.
     */
    private void getFormto() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                date_to = DateTool.dateToStr(date, "yyyy-MM-dd");
                screenViewHolder.tvDateTo.setText(date_to);
                screenDialog.show();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                screenDialog.show();
            }
        });
        pvTime.show();
    }
}
