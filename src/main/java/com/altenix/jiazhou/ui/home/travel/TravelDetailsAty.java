/*
 * Shows one travel item as HTML. initData reads the t_id extra, requestData asks Trap for its
 * detail with request code 0, and onSuccess loads the response's content field into the WebView;
 * the commit button passes the same t_id on to the booking form.
 */
package com.altenix.jiazhou.ui.home.travel;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.Trap;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.view.FButton;

public class TravelDetailsAty extends BaseAty {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.fbtn_commit)
    FButton fbtnCommit;
    private String t_id;
    private Trap trap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("旅游详情");
        intWebView();
    }

    private void intWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);//显示放大缩小 controler
    }

    @Override
    public void initData() {
        // Null if the launching intent carries no t_id; it is passed unchanged to both the detail
        // request and the booking form.
        t_id = getIntent().getStringExtra("t_id");
        trap = new Trap();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        trap.trapDetail(t_id, this, 0);
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        if (v.getId() == R.id.fbtn_commit) {
            Bundle bundle = new Bundle();
            bundle.putString("t_id", t_id);
            startActiviy(TravelSubscribeAty.class, bundle);
        }
    }


    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            String content = AppJsonUtil.getString(result, "content");
            // A null base URL makes the WebView use about:blank as its base, so relative links or
            // images inside the HTML have no server to resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        super.onSuccess(result, what);
    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.travel_details_aty;
    }
}
