/*
 * Shows one notice in a WebView with a paged list of messages under it, and lets the user post a
 * message. onCreate reads the notice id from the intent, sets up pull-to-refresh and load-more,
 * then getShowData sends the detail request (what 0) and the first message page (what 1). Replies
 * come back to onSuccess and are told apart by the what code: 2 is a further page and 3 is the
 * result of a post. The page field holds the paging position: case 1 resets it to 1 and case 2
 * raises it only when a page has items. The share menu uses the title and URL saved from the
 * detail reply.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.CommunityNoticeAdapter;
import com.altenix.jiazhou.entity.CommunityNotice;
import com.altenix.jiazhou.http.Notice;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.PtrInitHelper;
import com.altenix.jiazhou.utils.ShareUtils;
import com.altenix.jiazhou.utils.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class CommunityNoticeAty extends BaseAty implements PtrHandler
{
    @BindView(R.id.communty_details_title)
        TextView                communtiyDetailsTitle;
    @BindView(R.id.communty_details_time)
        TextView                communtiyDetailsTime;
    @BindView(R.id.communty_details_web)
        WebView                 communtiyDetailsWeb;

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commentNum)
    TextView tvCommentNum;

    @BindView(R.id.ptr_frame) PtrFrameLayout ptrFrame;
    @BindView(R.id.scrollView) ScrollView scrollView;
    /**
     * Notice id sent with every request; onCreate overwrites the default with the intent extra
     * "n_id", which is null if the caller did not set it.
     */
    private String n_id = "";
    private List<CommunityNotice> list;
    private CommunityNoticeAdapter mAdapter;
    /**
     * Number of the last message page appended. Load-more asks for page + 1 and raises page only
     * when that page has items, so an empty page leaves it unchanged. For example, with page 1
     * loaded, load-more requests "2", and a reply of 5 items sets page to 2.
     */
    private int page = 1;
    private ShareUtils sharedUtil;
    /**
     * Filled only by the detail reply (case 0); until that reply arrives they are null, and a
     * share made before then passes nulls.
     */
    private String titlt, img, url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("公告详情");
        n_id = getIntent().getStringExtra("n_id");
        Log.i("result", "公告id：：：" + n_id);
        PtrInitHelper.initPtr(this, ptrFrame);
        // This activity is the refresh handler, so checkCanDoRefresh and onRefreshBegin below
        // decide when a pull refreshes and what it reloads.
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list object that case 1 clears and refills in place.
        mAdapter = new CommunityNoticeAdapter(R.layout.item_community_notice, list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page with what 2 but does not change page here. A second
                // trigger before the reply therefore asks for the same page again.
                new Notice().noticeMessage(n_id, page + 1 + "", CommunityNoticeAty.this, 2);
            }
        }, recyclerView);

        getShowData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.commnuity_notice_aty;
    }

    @Override
    public void initData() {
        sharedUtil = new ShareUtils(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_remark:
                submit();
                break;
        }
    }

    private void submit()
    {
        // An empty message only shows a toast and sends nothing; otherwise the text is posted with
        // what 3 and stays in the box until case 3 clears it.
        if(TextUtils.isEmpty(etRemark.getText().toString()))
        {
            showToast("留言内容不能为空");
            return;
        }
       showLoadingDialog();
       new Notice().subMessage(UserManger.getU_id(this), n_id, etRemark.getText().toString(), UserManger.getHe_id(this), this, 3);
    }

    public void getShowData() {
        showLoadingContent();
        // The two requests are independent and their replies may arrive in either order; each case
        // updates only its own views.
        new Notice().noticeDetail(n_id, this, 0);
        new Notice().noticeMessage(n_id, "1", CommunityNoticeAty.this, 1);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                Log.i("result", "公告详情：：" + result);
                communtiyDetailsTitle.setText(AppJsonUtil.getString(result, "n_title"));
                communtiyDetailsTime.setText(AppJsonUtil.getString(result, "n_created"));
                String resultData = AppJsonUtil.getString(result, "n_content");
                titlt = AppJsonUtil.getString(result, "n_title");
                img = AppJsonUtil.getString(result, "n_img");
                url = AppJsonUtil.getString(result, "share_url");

                // The n_content fragment is wrapped in a bare HTML document and loaded with a null
                // base URL, so relative links in it have no page to resolve against.
                String  html =
                        "<html><head><style></style></head><body>" + resultData + "</body></html>";
                // These settings are applied again each time a detail reply arrives, just before
                // the content is loaded.
                communtiyDetailsWeb.getSettings().setUseWideViewPort(true);
                communtiyDetailsWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                communtiyDetailsWeb.getSettings()
                        .setSupportZoom(false);
                communtiyDetailsWeb.getSettings()
                        .setBuiltInZoomControls(false);
                //设置是否支持缩放
                communtiyDetailsWeb.getSettings()
                        .setSupportZoom(false);
                // 设置是否显示缩放 button
                communtiyDetailsWeb.getSettings()
                        .setDisplayZoomControls(false);
                communtiyDetailsWeb.getSettings()
                        .setJavaScriptEnabled(true);
                //在 WebView 中加载内容
                communtiyDetailsWeb.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                break;
            case 1:
                // Refilling the existing list keeps the adapter's reference valid. Re-enabling
                // load-more lets paging resume after an earlier loadMoreEnd.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, CommunityNotice.class));
                mAdapter.setNewData(list);
                ptrFrame.refreshComplete();
                mAdapter.setEnableLoadMore(true);
                page = 1;
                // The count is the size of the first page only. For example, 10 items on page 1
                // shows "留言 (10)" even if more pages exist. With no items the label is hidden.
                if(list.size() == 0)
                {
                    tvCommentNum.setVisibility(View.GONE);
                }else
                {
                    tvCommentNum.setVisibility(View.VISIBLE);
                    tvCommentNum.setText("留言 (" + list.size() + ")");
                }
                break;
            case 2:
                List<CommunityNotice> listMore = AppJsonUtil.getArrayList(result, CommunityNotice.class);
                // An empty page ends load-more so the adapter stops asking; a non-empty page is
                // appended and page advances by one.
                if (listMore.size() > 0) {
                    mAdapter.addData(listMore);
                    mAdapter.loadMoreComplete();
                    page = page + 1;
                } else {
                    mAdapter.loadMoreEnd();
                }
                break;
            case 3:
                String msg = AppJsonUtil.getResultInfo(result).getMessage();
                showToast(msg);
                // After a post, page 1 is reloaded with what 1 so the new message and the updated
                // count appear, then the input is cleared.
                new Notice().noticeMessage(n_id, "1", CommunityNoticeAty.this, 1);
                etRemark.setText("");
                break;
        }
        super.onSuccess(result, what);
    }

    /**
     * 下拉刷新
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The check uses scrollView rather than the passed content view, so a pull refreshes only
        // when the outer ScrollView is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, scrollView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh reloads only page 1 of the messages; the notice detail is not requested again.
        new Notice().noticeMessage(n_id, "1", CommunityNoticeAty.this, 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_gooddetail_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.goods_share) {
            Log.e("ATG","titlt"+titlt+"       url  "+url+"     img    "+img);
                // titlt is passed as both the title and the text, together with the stored share
                // URL and a fixed image address; img is only logged.
                sharedUtil.showShare(titlt, titlt, url,
                    "http://static.example/ic_launcher.png");
        }
        return super.onOptionsItemSelected(item);
    }
}
