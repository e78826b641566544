/*
 * Shows the activity rules as HTML in a WebView. initData builds the request helper and configures
 * the WebView, and requestData asks for the rules with request code 0. onSuccess loads the
 * returned show_data markup for that code, then hands the result to BaseAty.
 */
package com.altenix.jiazhou.ui.home.benefitactivities;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.SteppingActivity;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;

public class ActivitieExplainAty extends BaseAty {
    @BindView(R.id.webview)
    WebView webview;

    private SteppingActivity steppingActivity;


    @Override
    public int getLayoutId() {
        return R.layout.webview_layout;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("活动说明");

    }

    @Override
    public void initData() {
        steppingActivity=new SteppingActivity();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setAppCacheEnabled(true);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        steppingActivity.rule(this,0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what==0){
            // The HTML arrives as a string rather than a URL, so it is loaded with an empty base
            // URL and an empty history URL.
            webview.loadDataWithBaseURL("",AppJsonUtil.getResultInfo(result).getShow_data(),"text/html","utf-8","");
        }
        super.onSuccess(result, what);
    }
}
