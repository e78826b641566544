/*
 * Shows the details of a single message. initData reads n_id from the intent, and requestData
 * fetches that message's details with code 0. onSuccess parses the reply, uses the message title
 * as the action bar title and puts the content in the text view.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.NewsDetailsInfo;
import com.altenix.jiazhou.http.News;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;

public class NewsDetailsAty extends BaseAty {
    TextView newsDetailsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_details_aty;
    }

    private String n_id;
    private NewsDetailsInfo info;

    @Override
    public void initData() {
        // Null if the extra is absent; the value is passed unchanged to newsDetail.
        n_id = getIntent().getStringExtra("n_id");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new News().newsDetail(n_id, this, 0);

    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                Log.i("result", "消息详情：：" + result);
                info = AppJsonUtil.getObject(result, NewsDetailsInfo.class);
                mActionbar.setTitle(info.getN_title());
                // The five leading spaces indent the first line of the body text.
                newsDetailsText.setText("     " + info.getN_content());
                break;
        }
        super.onSuccess(result, what);
    }
}
