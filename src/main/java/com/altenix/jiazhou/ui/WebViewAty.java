package com.altenix.jiazhou.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altenix.jiazhou.R;

/**
 * Opens the page at the "id" extra: a scanned service page ("type" "1") or the Alipay payment
 * page of a QR code ("type" "2").
 */
public class WebViewAty extends BaseAty {
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("2".equals(getIntent().getStringExtra("type")) ? "支付宝支付" : "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    public void initData() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links stay in this screen instead of opening a browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("id"));
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
