/*
 * Shows a community's service promises as a list of images and its other public notices as HTML in
 * a WebView, keyed by the "hid" extra. requestData sends the estate request with code 0; onSuccess
 * fills the image list from it and then always sends the second request with code 1. The code-1
 * result is joined into one HTML page and loaded into the WebView, which is hidden when that
 * result is null or empty. Tapping an image with a non-empty URL opens it full size.
 */
package com.altenix.jiazhou.ui.publicity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PropertyInformationImgAdapter;
import com.altenix.jiazhou.entity.PropertyInformationBean;
import com.altenix.jiazhou.entity.PropertyInformationOtherBean;
import com.altenix.jiazhou.http.Publicity;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.ShowBigImgAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.HtmlUtlis;

import java.util.List;

//服务承诺
public class ServicePromiseAty extends BaseAty {
    RecyclerView recyclerView;
    WebView webView;
    TextView nameTitleTv;
    private PropertyInformationImgAdapter madapter;
    private String hid = "";
    /**
     * Holds the last parsed code-0 response; setMyData reads it.
     */
    private PropertyInformationBean info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("服务承诺");
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            hid = getIntent().getExtras().getString("hid", "");
        }
        // An empty community id cannot be queried, so the screen shows a message and closes.
        if (TextUtils.isEmpty(hid)) {
            showToast("小区id错误");
            onBackPressed();
        }
        nameTitleTv.setText(Html.fromHtml("<font color=\"#FF2727\" size=\"2\">服务时限承诺</font>"));
        madapter = new PropertyInformationImgAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(madapter);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are URL strings; blank entries are ignored, so tapping them opens nothing.
                if (!TextUtils.isEmpty(madapter.getData().get(position))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", madapter.getData().get(position));
                    startActiviy(ShowBigImgAty.class, bundle);
                }
            }
        });
        // The WebView is configured here, before the code-1 response loads content into it.
        itniView(webView);
    }

    @Override
    public void requestData() {
        // Only the first request starts here; the second is chained from onSuccess.
        new Publicity().manageEstate(hid, this, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.service_promise_aty;
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // The code-1 request below is sent even if this parse returns null.
            info = AppJsonUtil.getObject(result, PropertyInformationBean.class);
            if (info != null) {
                setMyData();
            }
            //其他的公益信息
            new Publicity().otherPublicInfor(hid, this, 1);
        } else if (what == 1) {
            List<PropertyInformationOtherBean> other = AppJsonUtil.getArrayList(result, PropertyInformationOtherBean.class);
            if (other != null && other.size() > 0) {
                // For two notices A and B, str becomes "<p>…A title…</p>A content<hr …/><p>…B
                // title…</p>B content"; the separator is added only when str is already non-empty,
                // so none comes before the first notice.
                String str = "";
                for (PropertyInformationOtherBean bean : other) {
                    String temp = str;
                    temp += TextUtils.isEmpty(temp) ? "" : "<hr style=\"height:10px;border:none;border-top:10px solid #F5F5F5;\"/>";
                    // Titles are HTML-encoded, and a null title becomes an empty string; content
                    // is appended as markup.
                    temp += "<p><font color=\"#FF2727\" size=\"2\">" + TextUtils.htmlEncode(bean.getTitle() == null ? "" : bean.getTitle()) + "</font></p>";
                    str = temp + bean.getContent();
                }
                // The joined HTML goes through HtmlUtlis.getHtmlDataTwo before loading.
                loadDataWithBaseURL(str);
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
        }
        super.onSuccess(result, what);
    }

    private void setMyData() {
        // A null promise list leaves the adapter's current data unchanged.
        if (info.getService_promise() != null) {
            madapter.setNewData(info.getService_promise());
        }
    }


    /**
     * Sets up the WebView for fitted, non-zoomable pages: JavaScript on, wide viewport with
     * overview mode so content is scaled to the view width, zoom controls off, narrow-column
     * layout.
     */
    private void itniView(WebView mWebView) {
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.setVerticalScrollbarOverlay(false);
        WebSettings webSeting = mWebView.getSettings();

        webSeting.setJavaScriptEnabled(true);
        webSeting.setUseWideViewPort(true);
        webSeting.setLoadWithOverviewMode(true);
        webSeting.setSupportZoom(false);
        webSeting.setBuiltInZoomControls(false);
        webSeting.setDisplayZoomControls(false);
        webSeting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Uses cached resources when present, even if stale, and goes to the network only
        // otherwise.
        webSeting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSeting.setAllowFileAccess(true);
        webSeting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSeting.setLoadsImagesAutomatically(true);
        webSeting.setDefaultTextEncodingName("utf-8");
        webSeting.setUseWideViewPort(true);
        webSeting.setLoadWithOverviewMode(true);

        webSeting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }


    private void loadDataWithBaseURL(String data) {
        // A null base URL means relative links resolve against about:blank.
        webView.loadDataWithBaseURL(null, HtmlUtlis.getHtmlDataTwo(data), "text/html", "UTF-8", null);
    }

}
