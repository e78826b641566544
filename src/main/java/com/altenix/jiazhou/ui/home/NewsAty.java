/*
 * Message screen with one row per message category. requestData asks for the user's message
 * summary with request code 0. onSuccess parses the reply into info, then sets each row's badge,
 * time and text. Taps reach btnClick through the listeners installed by NewsAty_ViewBinding.
 * btnClick reads info to pass each category's n_type on.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.NewsInfo;
import com.altenix.jiazhou.http.News;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

public class NewsAty extends BaseAty {
    /**
     * Package-private so NewsAty_ViewBinding can assign them; they are null before binding and
     * again after unbind.
     */
    ImageView newsJiaoyiTypeImg;
    TextView newsJiaoyiTypeTime;
    TextView newsJiaoyiTypeContent;
    LinearLayout newsJiaoyiType;
    ImageView newsImgHuodong;
    TextView newsTimeHuodong;
    TextView newsCotentHuodong;
    LinearLayout newsLineHuodong;
    ImageView newsImgShequ;
    TextView newsTimeShequ;
    TextView newsContentShequ;
    LinearLayout newsLineShequ;
    ImageView newsImgTongzhi;
    TextView newsTimeTognzhi;
    TextView newsContentTognzhi;
    LinearLayout newsLineTognzhi;
    LinearLayout newsWuliuType;


    /**
     * Each of the four rows hides its own badge, then opens JiaoYiNewsAty with that category's
     * n_type and a title. All four open the same activity and differ only in the extras. info must
     * already be set by onSuccess before a row is tapped. The logistics row opens WuLiuNews.
     */
    @Override
    public void btnClick(View view) {
        // A fresh bundle is built for each tap so extras from one category never carry over to the
        // next.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.news_jiaoyi_type:
                // Hiding the badge only changes this screen. The next onSuccess sets it again from
                // the server count.
                newsJiaoyiTypeImg.setVisibility(View.GONE);
                bundle.putString("n_type", info.getJiaoyi().getN_type());
                bundle.putString("title", "交易消息");
                startActivity(JiaoYiNewsAty.class, bundle);
                break;
            case R.id.news_line_huodong:
                newsImgHuodong.setVisibility(View.GONE);
                bundle.putString("n_type", info.getHuodong().getN_type());
                bundle.putString("title", "活动消息");
                startActivity(JiaoYiNewsAty.class, bundle);
                break;
            case R.id.news_line_shequ:
                newsImgShequ.setVisibility(View.GONE);
                bundle.putString("n_type", info.getShequ().getN_type());
                bundle.putString("title", "社区消息");
                startActivity(JiaoYiNewsAty.class, bundle);
                break;
            case R.id.news_line_tognzhi:
                newsImgTongzhi.setVisibility(View.GONE);
                bundle.putString("n_type", info.getTongzhi().getN_type());
                bundle.putString("title", "通知消息");
                startActivity(JiaoYiNewsAty.class, bundle);
                break;
            case R.id.news_wuliu_type:
                // Opened with a null bundle, because this row takes no n_type or title from info.
                startActivity(WuLiuNews.class, null);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("消息");
    }

    @Override
    public int getLayoutId() {
        return R.layout.xiaoxi_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        // Request code 0 is what routes the reply to case 0 in onSuccess.
        showLoadingContent();
        new News().news(UserManger.getU_id(this), this, 0);
    }

    /**
     * Null until the first code-0 reply is parsed, and replaced by each later reply.
     */
    private NewsInfo info;

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                Log.i("result", "消息数据：：：" + result);
                info = AppJsonUtil.getObject(result, NewsInfo.class);
                // The count is compared as a string. Only exactly "0" hides the badge; "3" shows
                // it, and so does "00". getNum must not return null here.
                if (info.getHuodong().getNum().equals("0")) {
                    newsImgHuodong.setVisibility(View.GONE);
                } else
                    newsImgHuodong.setVisibility(View.VISIBLE);
                // The nested news object supplies the text shown in the row: its creation time and
                // its content.
                newsTimeHuodong.setText(info.getHuodong().getNews().getN_created());
                newsCotentHuodong.setText(info.getHuodong().getNews().getN_content());

                if (info.getShequ().getNum().equals("0")) {
                    newsImgShequ.setVisibility(View.GONE);
                } else
                    newsImgShequ.setVisibility(View.VISIBLE);
                newsTimeShequ.setText(info.getShequ().getNews().getN_created());
                newsContentShequ.setText(info.getShequ().getNews().getN_content());


                if (info.getJiaoyi().getNum().equals("0")) {
                    newsJiaoyiTypeImg.setVisibility(View.GONE);
                } else
                    newsJiaoyiTypeImg.setVisibility(View.VISIBLE);
                newsJiaoyiTypeTime.setText(info.getJiaoyi().getNews().getN_created());
                newsJiaoyiTypeContent.setText(info.getJiaoyi().getNews().getN_content());


                if (info.getTongzhi().getNum().equals("0")) {
                    newsImgTongzhi.setVisibility(View.GONE);
                } else
                    newsImgTongzhi.setVisibility(View.VISIBLE);
                newsTimeTognzhi.setText(info.getTongzhi().getNews().getN_created());
                newsContentTognzhi.setText(info.getTongzhi().getNews().getN_content());
                break;
        }
        // Called after the rows are filled and for every request code, including codes the switch
        // does not handle.
        super.onSuccess(result, what);
    }
}
