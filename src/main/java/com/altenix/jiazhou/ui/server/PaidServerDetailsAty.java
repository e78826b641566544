/*
 * Shows one paid service's details for the s_id passed in the intent and offers booking.
 * requestData asks PaidService for the details, and onSuccess fills the header, the HTML
 * description in a WebView and the comment list from that single response. The book button
 * forwards the loaded service id to PaidSubmitAty, so it relies on the details response having
 * arrived.
 */
package com.altenix.jiazhou.ui.server;

import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PaidServerDetailsCommentAdapter;
import com.altenix.jiazhou.entity.PaidServerDetails;
import com.altenix.jiazhou.http.PaidService;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class PaidServerDetailsAty extends BaseAty {


    @BindView(R.id.iv_icon)
    SimpleDraweeView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hp)
    TextView tvHp;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_s)
    TextView tvMoneyS;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fbtn_yuyue)
    FButton fbtnYuyue;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Service id taken from the launching intent and sent with the details request.
     */
    private String s_id = "";
    private PaidServerDetailsCommentAdapter adapter;
    private List<PaidServerDetails.CommentlistBean> list;
    /**
     * Held from the details response so the book button can read the service id.
     */
    private PaidServerDetails paidServerDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        s_id = getIntent().getStringExtra("s_id");
        list = new ArrayList<>();
        adapter = new PaidServerDetailsCommentAdapter(R.layout.item_server_comment, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Draws a 1 dp divider between comment rows, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 1))
                .color(getResources().getColor(R.color.app_bg)).build());
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Tag 0 routes the response to the single case in onSuccess.
        new PaidService().serviceDetail(s_id, this, 0);
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.fbtn_yuyue:
                Bundle bundle = new Bundle();
                // Reads the id from the loaded details rather than the intent field, so the
                // details must have loaded.
                bundle.putString("s_id", paidServerDetails.getS_id());
                startActivity(PaidSubmitAty.class, bundle);
                break;
        }
    }


    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                paidServerDetails = AppJsonUtil.getObject(result, PaidServerDetails.class);

                // The comment count comes as a string and must parse as an integer; at zero the
                // "service reviews" heading is hidden.
                if (Integer.valueOf(paidServerDetails.getComment_num()) > 0) {
                    tvRemark.setText("服务评价(" + paidServerDetails.getComment_num() + ")");
                    tvRemark.setVisibility(View.VISIBLE);
                } else {
                    tvRemark.setVisibility(View.GONE);
                }

                ivIcon.setImageURI(Uri.parse(paidServerDetails.getImgs()));
                tvTitle.setText(paidServerDetails.getS_name());
                tvHp.setText("好评：" + paidServerDetails.getGood_comment_rate());
                tvMoney.setText(paidServerDetails.getUnit_price());
                tvMoneyS.setText("市场价" + paidServerDetails.getMarket_price());
                tvYs.setText("已预约" + paidServerDetails.getYuyue_num());
                // Adds strike-through to the market price while keeping the paint flags already
                // set.
                tvMoneyS.setPaintFlags(tvMoneyS.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The description is HTML and is loaded as a string with an explicit UTF-8 charset
                // so Chinese text renders correctly.
                webView.loadData(paidServerDetails.getS_con(), "text/html; charset=UTF-8", null);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setSupportZoom(false);
                // A plain WebViewClient keeps link navigation inside this WebView.
                webView.setWebViewClient(new WebViewClient());
                webView.getSettings().setAppCacheEnabled(true);

                //显示评价列表
                list.clear();
                // Cleared before adding so a repeated response does not duplicate comments.
                list.addAll(paidServerDetails.getCommentlist());
                adapter.setNewData(list);
                break;
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.paid_server_details_aty;
    }
}
