/*
 * Supplies home-page notice rows to a NoticeView. getCount and getItem expose the notice list, and
 * getView inflates an empty row. setItem fills that row with a notice's title and type and makes a
 * tap open CommunityNoticeAty for that notice. The context handed in must be the hosting activity,
 * because the tap starts the screen through it.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HomePage;
import com.altenix.jiazhou.ui.home.CommunityNoticeAty;
import com.altenix.jiazhou.view.NoticeView;
import com.peldevan.android.frame.activity.FrameBaseActivity;

import java.util.List;

/**
 * 首页公告
 */

public class NoticeAdapter {

    private List<HomePage.Notice> mDatas;

    private Context mcontext;


    public NoticeAdapter(List<HomePage.Notice> datas, Context context) {
        this.mDatas = datas;
        this.mcontext = context;
        if (datas == null || datas.isEmpty()) {

        } else {

        }
    }


    public int getCount() {
        // A null list counts as zero rows. getItem has no such guard, so it needs a non-null list
        // and an index below getCount.
        return mDatas == null ? 0 : mDatas.size();
    }

    public HomePage.Notice getItem(int position) {
        return mDatas.get(position);
    }


    public View getView(NoticeView parent) {
        LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
        // Inflated with no parent, so the root layout params of item_home_notice are not applied
        // here; the caller attaches the view.
        return layoutInflater.inflate(R.layout.item_home_notice,null);
    }

    /**
     * The listener captures this notice, so a reused view must be passed through setItem again to
     * point at its new notice.
     */
    public void setItem(View view,final HomePage.Notice data) {
        TextView content = (TextView) view.findViewById(R.id.item_home_notice_content);
        content.setText(data.getN_title());
        TextView tv = (TextView) view.findViewById(R.id.item_home_notice_title);
        tv.setText(data.getN_type());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("n_id", data.getN_id());
                bundle.putString("type", "home");
                startActiviy(CommunityNoticeAty.class, bundle);
            }
        });
    }

    /**
     * Casts the stored context, so a Context that is not a FrameBaseActivity fails with
     * ClassCastException when a notice is tapped.
     */
    public void startActiviy(Class<?> clazz, Bundle bundle) {
        ((FrameBaseActivity) mcontext).startActivity(clazz, bundle);
    }

}
