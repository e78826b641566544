/*
 * Shows the user's donation record: three totals, a bar chart of up to seven recent days and a
 * paged history list. requestData fetches page 1 under request code 0. That response fills the
 * totals, sizes the bars and replaces the list, resetting currentPage to 1. Scrolling to the end
 * calls onLoadMore, which asks for currentPage + 1 under code 1; only a non-empty answer advances
 * currentPage and appends rows. Bar heights scale against lineDefaultHeight, which
 * onWindowFocusChanged reads from the first bar once the layout has been measured.
 */
package com.altenix.jiazhou.ui.home.benefitactivities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.DonateHistoryAdapter;
import com.altenix.jiazhou.entity.DonateHistoryInfo;
import com.altenix.jiazhou.entity.MineDonatePage;
import com.altenix.jiazhou.http.SteppingActivity;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.DensityUtils;

import butterknife.BindView;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的捐赠历史记录
 */

public class MineDonateHistoryAty extends BaseAty implements LoadMoreHandler {

    @BindView(R.id.linerly_1)
    LinearLayout linerly1;
    @BindView(R.id.linerly_2)
    LinearLayout linerly2;
    @BindView(R.id.linerly_3)
    LinearLayout linerly3;
    @BindView(R.id.linerly_4)
    LinearLayout linerly4;
    @BindView(R.id.linerly_5)
    LinearLayout linerly5;
    @BindView(R.id.linerly_6)
    LinearLayout linerly6;
    @BindView(R.id.linerly_7)
    LinearLayout linerly7;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.tv_today_step)
    TextView tvTodayStep;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;

    /**
     * Request helper shared by the first-page load and every later page request.
     */
    private SteppingActivity steppingActivity;

    /**
     * Day columns of the chart in screen order; index i shows entry i of last_week.
     */
    private List<LinearLayout> steplayouts;

    private List<DonateHistoryInfo> list;
    private DonateHistoryAdapter adapter;
    /**
     * Highest history page already shown; the next load-more requests currentPage + 1.
     */
    private int currentPage = 1;

    private MineDonatePage mineDonatePage;


    //行的默认最大高度
    private float lineDefaultHeight;

    //记录最大步数
    private float maxStep;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("我的捐赠记录");
    }

    @Override
    public void initData() {
        steppingActivity = new SteppingActivity();

        steplayouts = new ArrayList<>();
        steplayouts.add(linerly1);
        steplayouts.add(linerly2);
        steplayouts.add(linerly3);
        steplayouts.add(linerly4);
        steplayouts.add(linerly5);
        steplayouts.add(linerly6);
        steplayouts.add(linerly7);


        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(this);
        loadMoreListViewContainer.setAutoLoadMore(true);
        // The arguments false, true mean no empty result and more pages may follow, so the footer
        // stays ready to load.
        loadMoreListViewContainer.loadMoreFinish(false, true);

        list = new ArrayList<>();
        adapter = new DonateHistoryAdapter(this, list, R.layout.donate_history_item);
        listview.setAdapter(adapter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Views report height 0 until laid out, so the full bar height is read on first focus and
        // kept. The zero check stops later focus changes from overwriting it with an already
        // resized bar.
        if (hasFocus && lineDefaultHeight == 0) {
            lineDefaultHeight = steplayouts.get(0).getChildAt(1).getHeight();
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Asks for page "1" under request code 0, the branch in onSuccess that rebuilds the whole
        // screen.
        steppingActivity.myStepRecord(UserManger.getU_id(this), "1", this, 0);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        steppingActivity.myStepRecord(UserManger.getU_id(this), "" + (currentPage + 1), this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.donate_history_aty;
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            mineDonatePage = AppJsonUtil.getObject(result, MineDonatePage.class);

            tvTodayStep.setText(mineDonatePage.getToday_step());
            tvTotalMoney.setText(mineDonatePage.getTotal_money());
            tvTotalDistance.setText(mineDonatePage.getTotal_distance());

            // maxStep is the tallest bar of this week. It is reset on each reload.
            maxStep = 0;
            // Steps arrive as strings and are parsed to find this week's largest count, which
            // scales every bar.
            for (MineDonatePage.LastWeekBean bean : mineDonatePage.getLast_week()) {
                if (maxStep < Float.parseFloat(bean.getSteps())) {
                    maxStep = Float.parseFloat(bean.getSteps());
                }
            }

            for (int i = 0; i < steplayouts.size(); i++) {
                // Columns beyond the days returned are hidden; with five days, indexes 5 and 6 are
                // set GONE.
                if (i > mineDonatePage.getLast_week().size() - 1) {
                    steplayouts.get(i).setVisibility(View.GONE);
                } else {
                    steplayouts.get(i).setVisibility(View.VISIBLE);

                    // Each column's children are used by position: 0 is the step label, 1 the bar,
                    // 3 the day label.
                    TextView tvStep = (TextView) steplayouts.get(i).getChildAt(0);
                    TextView tvDay = (TextView) steplayouts.get(i).getChildAt(3);
                    View view = steplayouts.get(i).getChildAt(1);
                    tvStep.setText(mineDonatePage.getLast_week().get(i).getSteps());
                    tvDay.setText(mineDonatePage.getLast_week().get(i).getDay());

                    float stepCount = Float.parseFloat(mineDonatePage.getLast_week().get(i).getSteps());

                    // Counts of 0 or 1 collapse the bar to 0×0. Others get a 2dp wide bar of
                    // height stepCount / maxStep × lineDefaultHeight; for example, 5000 steps
                    // against a 10000 maximum with a 200px full height gives 100px.
                    if (stepCount <= 1) {
                        view.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                    } else {
                        view.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(this, 2.0f), (int) ((stepCount / maxStep) * lineDefaultHeight)));
                    }
                }
            }

            list.clear();
            // A reload starts paging over, so the next load-more asks for page 2.
            currentPage = 1;
            list.addAll(mineDonatePage.getHistory());

            adapter.notifyDataSetChanged();
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (what == 1) {
            // Later pages carry only the history array, parsed from the "history" key of the
            // response.
            List<DonateHistoryInfo> refreshList = JSON.parseArray(AppJsonUtil.getString(result, "history"), DonateHistoryInfo.class);

            // An empty page leaves currentPage unchanged and reports no more data, so the footer
            // stops loading.
            if (refreshList.size() > 0) {
                currentPage++;
                list.addAll(refreshList);
                adapter.notifyDataSetChanged();
                loadMoreListViewContainer.loadMoreFinish(false, true);
            } else {
                loadMoreListViewContainer.loadMoreFinish(false, false);
            }
        }
        super.onSuccess(result, what);
    }
}
