package com.altenix.jiazhou.adapter;

import android.content.Context;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.NewsDetailsInfo;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * Messages of one news type: title and content of each.
 */
public class JiaoYiAdapter extends CommonAdapter<NewsDetailsInfo> {

    public JiaoYiAdapter(Context context, List<NewsDetailsInfo> mDatas) {
        super(context, mDatas, R.layout.jiaoyi_news_item);
    }

    @Override
    public void convert(ViewHolder holder, NewsDetailsInfo item, int positon) {
        holder.setTextViewText(R.id.tv_title, item.getN_title());
        holder.setTextViewText(R.id.tv_content, item.getN_content());
    }
}
