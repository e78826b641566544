/*
 * Shows the licence and privacy text. requestData asks the User client for the agreement with
 * request code 0. onSuccess takes the reply's "content" field as an HTML string and renders it in
 * the WebView, with JavaScript and file access turned on first.
 */
package com.altenix.jiazhou.ui.setting;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;

public class AgreementAty extends BaseAty {
    WebView webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("用户许可协议&隐私条款");

    }

    @Override
    public int getLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void requestData() {
        showLoadingDialog();
        new User().userAgreement(this,0);
    }

    @Override
    public void onSuccess(String content, int what) {
        if(what==0){
            String data = AppJsonUtil.getString(content, "content");
            Log.d("dev","url=http://app.example/Home/");
            WebSettings settings = webview.getSettings();
            // Settings are applied before loading, so they are in effect for the page that
            // follows.
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            // The null base URL and history URL load the string itself as UTF-8 text/html rather
            // than fetching a page.
            webview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        }
        super.onSuccess(content, what);
    }
}
