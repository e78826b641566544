/*
 * Feeds notices to an AdapterView as an endless sequence: the reported count is huge whenever any
 * notice exists, and every position wraps back onto the real list by modulo, so scrolling keeps
 * repeating the same notices.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HomePage;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.List;

public class HomeNoticeListAdapter extends BaseAdapter {

    private List<HomePage.Notice> list;
    private Context mcontext;
    private LayoutInflater inflater;

    public HomeNoticeListAdapter( Context context,List<HomePage.Notice> list) {
        this.list = list;
        this.mcontext = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // Zero only when ListUtils reports an empty list; otherwise Integer.MAX_VALUE lets the
        // view keep scrolling without reaching an end.
        return ListUtils.getSize(list) == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public HomePage.Notice getItem(int position) {
        // With three notices, position 7 maps to 7 % 3 = 1, the second notice.
        return list.get(position%ListUtils.getSize(list));
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, then writes the notice type into the title view and the
        // notice title into the content view, using the same modulo wrap as getItem.
        View view = inflater.inflate(R.layout.item_home_notice, null);
        TextView tv_title = (TextView) view.findViewById(R.id.item_home_notice_title);
        TextView tv_content = (TextView) view.findViewById(R.id.item_home_notice_content);
        tv_title.setText(list.get(position%list.size()).getN_type());
        tv_content.setText(list.get(position%list.size()).getN_title());
        return view;
    }
}
