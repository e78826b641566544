/*
 * Shows, in a WebView, the public notices for the estate id given to newInstance. initData reads
 * the id back from the arguments and configures the WebView, and requestData sends the
 * otherPublicInfor request with code 1. onSuccess joins every returned item into one HTML string:
 * a grey rule between items, each title escaped and shown in red, then its content as given. The
 * string goes through HtmlUtlis.getHtmlDataTwo before it is loaded, and a null or empty list hides
 * the WebView.
 */
package com.altenix.jiazhou.ui.publicity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.PropertyInformationBean;
import com.altenix.jiazhou.entity.PropertyInformationOtherBean;
import com.altenix.jiazhou.http.Publicity;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.HtmlUtlis;

import java.util.List;

public class PublicOwnersCommitteeFgt extends BaseFgt {

    WebView webView;

    private String hid = "";
    private PropertyInformationBean info;
    public static PublicOwnersCommitteeFgt newInstance(String hid) {
        Bundle args = new Bundle();
        // The id is stored under the "id" argument key, which initData reads back.
        args.putString("id", hid);
        PublicOwnersCommitteeFgt publicOwnersCommitteeFgt = new PublicOwnersCommitteeFgt();
        publicOwnersCommitteeFgt.setArguments(args);
        return publicOwnersCommitteeFgt;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.owners_committee_frg;
    }

    @Override
    public void initData() {
        hid = getArguments().getString("id", "");
        itniView(webView);
    }

    @Override
    public void requestData() {
        new Publicity().otherPublicInfor(hid,this,1);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 1){
            List<PropertyInformationOtherBean> list = AppJsonUtil.getArrayList(result,PropertyInformationOtherBean.class);
            if (list != null && list.size() > 0){
                String data = "";
                for (PropertyInformationOtherBean bean : list) {
                    // The separator goes before every item except the first, since data is empty
                    // only before the first item.
                    data += TextUtils.isEmpty(data)?"":"<hr style=\"height:10px;border:none;border-top:10px solid #F5F5F5;\"/>";
                    // Titles are escaped with htmlEncode, and String.valueOf turns a null title
                    // into the text "null"; the content is appended unescaped, so it renders as
                    // markup.
                    data += "<p><font color=\"#FF2727\" size=\"2\">"+TextUtils.htmlEncode(String.valueOf(bean.getTitle())) + "</font></p>";
                    data += bean.getContent();
                }
                loadDataWithBaseURL(data);
                webView.setVisibility(View.VISIBLE);
            }else {
                webView.setVisibility(View.GONE);
            }
        }
        super.onSuccess(result, what);
    }

    /**
     * 内容web
     *
     * @param mwbWebView
     */
    private void itniView(WebView mwbWebView) {
        mwbWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mwbWebView.setVerticalScrollbarOverlay(false);
        WebSettings webSettings = mwbWebView.getSettings();
        // With JavaScript enabled, scripts inside the loaded content can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // A cached copy is used when one exists; otherwise the network is used.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }

    /**
     * 内容详情
     */
    private void loadDataWithBaseURL(String mstr) {
        String mData = HtmlUtlis.getHtmlDataTwo(mstr);
        // The content is loaded as UTF-8 text/html with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, mData, "text/html", "UTF-8", null);
    }
}
