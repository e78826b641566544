/*
 * Shows the user's points total and a rules page, with links to the points history and points
 * exchange screens. A score passed in the intent is shown at once. requestData then fetches the
 * current score and rules HTML with tag 0, and each return to the screen after the first resume
 * fetches them again.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

public class MineCoreAty extends BaseAty {

    TextView tvCoreNum;
    WebView webView;
    TextView coreMingxi;


    private boolean isResume;
    /**
     * Starts as "" so the text view has a value when the intent carries no extras.
     */
    private String score = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActionbar.setTitle("我的积分");

        if (getIntent().getExtras() != null) {
            score = getIntent().getStringExtra("score");
        }
        tvCoreNum.setText(score);
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        showLoadingContent();
        new User().myScore(UserManger.getU_id(this), this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is false on the first onResume, so only later resumes, such as coming back from
        // the exchange screen, send a fresh request.
        if (isResume) {
            new User().myScore(UserManger.getU_id(this), this, 0);
        }
        isResume = true;
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_core_mingxi:
                startActiviy(CoreMingxiAty.class, null);
                break;
            case R.id.tv_core_exchange:
                startActiviy(ExchangeCoreAty.class, null);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_core_aty;
    }

    @Override
    public void onSuccess(String object, int what) {
        if (what == 0) {
            score = AppJsonUtil.getString(object, "u_score");
            tvCoreNum.setText(score);
            // The rules arrive as HTML and are rendered with no base URL, as a standalone
            // document.
            webView.loadDataWithBaseURL(null, AppJsonUtil.getString(object, "rules"), "text/html", "utf-8", null);
        }
        super.onSuccess(object, what);
    }
}
