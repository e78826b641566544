/*
 * Shows the details of one service. requestData fetches it by the s_id passed in the starting
 * Intent, and onSuccess with what 0 fills the title, the monthly bookings text, the image and an
 * HTML body in a WebView. The confirm button opens SubmitOrderAty with the service id taken from
 * the loaded details.
 */
package com.altenix.jiazhou.ui.home.housekeeping;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HousekeepingDetails;
import com.altenix.jiazhou.http.Jiazheng4;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.view.FButton;

import butterknife.BindView;

/**
 * 服务详情
 */
public class HousekeepingDetailsAty extends BaseAty {

    @BindView(R.id.imgv_imgs)
    SimpleDraweeView imgvImgs;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yyyl)
    TextView tvYyyl;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.fbtn_confirm)
    FButton fbtnConfirm;
    @BindView(R.id.housekeeping_server_details_aty)
    LinearLayout housekeepingServerDetailsAty;
    private String s_id = "";
    /**
     * Starts as an empty object so btnClick can read it before the response arrives; onSuccess
     * replaces it.
     */
    private HousekeepingDetails housekeepingDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("服务详情");
    }

    @Override
    public void initData() {
        housekeepingDetails = new HousekeepingDetails();
        s_id = getIntent().getStringExtra("s_id");
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.fbtn_confirm:
                Bundle bundle = new Bundle();
                // Reads the id from the parsed response rather than the s_id field received in the
                // Intent.
                bundle.putString("s_id", housekeepingDetails.getS_id());
                startActivity(SubmitOrderAty.class, bundle);
                break;
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Jiazheng4().serviceDetail(s_id, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                housekeepingDetails = AppJsonUtil.getObject(result, HousekeepingDetails.class);
                tvTitle.setText(housekeepingDetails.getS_name());
                // The label text followed by the count, e.g. a count of 12 shows "月预约量：12".
                tvYyyl.setText("月预约量：" + housekeepingDetails.getMonth_book_num());
                imgvImgs.setImageURI(Uri.parse(housekeepingDetails.getImgs()));
                // A plain WebViewClient makes links tapped in the HTML open inside this WebView
                // rather than being handed to another app.
                webview.setWebViewClient(new WebViewClient());
                WebSettings webSettings = webview.getSettings();
                // 禁止缩放，设置与Js交互的权限
                webSettings.setSupportZoom(false);
                webSettings.setJavaScriptEnabled(true);
                // The body is an HTML string, not a URL, so it is loaded as data with an empty
                // base URL and UTF-8 encoding.
                webview.loadDataWithBaseURL("", housekeepingDetails.getS_con(), "text/html", "utf-8", "");
                break;
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.housekeeping_server_details_aty;
    }
}
