/*
 * Shows mall categories as rows, each with a title and a LinearListView of that category's goods.
 * getView reuses row views through a MyitenHoider tag. On every call it then creates a fresh
 * MallHomeAdapterSon over the category's goods and attaches two click handlers. Tapping the header
 * layout opens GoodsListAty with the category's cat_id, and tapping a product opens
 * GoodsDetailsAty with that product's g_id. Both launches go through startActivity, which needs
 * the context to be a FrameBaseActivity.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.MallIndexInfo;
import com.altenix.jiazhou.ui.mall.GoodsDetailsAty;
import com.altenix.jiazhou.ui.mall.GoodsListAty;
import com.peldevan.android.frame.activity.FrameBaseActivity;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

import java.util.List;

public class MallHomeAdapterparent extends BaseAdapter {
    private Context mcontext;
    private List<MallIndexInfo.GoodslistBean> list;
    private LayoutInflater inflater;
    /**
     * Reassigned on each getView call and only meaningful inside that call.
     */
    private MyitenHoider holder;

    public MallHomeAdapterparent(Context context, List<MallIndexInfo.GoodslistBean> list) {
        this.mcontext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return ListUtils.getSize(list);
    }

    @Override
    public MallIndexInfo.GoodslistBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MallIndexInfo.GoodslistBean item = getItem(position);

        // Views are looked up by id once, when the row is first inflated, and then cached in the
        // tag.
        if (convertView == null) {
            holder = new MyitenHoider();
            convertView = inflater.inflate(R.layout.item_mall_home, parent, false);
            holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.item_mall_home_line);
            holder.listView = (LinearListView) convertView.findViewById(R.id.item_mall_home_son);
            holder.title = (TextView) convertView.findViewById(R.id.item_mall_home_title);
            convertView.setTag(holder);

        } else {
            holder = (MyitenHoider) convertView.getTag();
        }
        holder.title.setText(item.getCat_name());

        // A new child adapter is made on every call, because a recycled row may last have shown
        // another category's goods.
        final MallHomeAdapterSon adapterSon = new MallHomeAdapterSon(mcontext, item.getGoods());

        holder.listView.setAdapter(adapterSon);
        // Both listeners are set on every call, so a recycled row never keeps handlers that
        // captured an earlier item.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("cat_id", item.getCat_id());
                startActivity(GoodsListAty.class, bundle);
            }
        });

        holder.listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // This position counts within the child list, so the product comes from this row's
                // adapterSon and not from the outer category list.
                String g_id = adapterSon.getItem(position).getG_id();
                Bundle bundle = new Bundle();
                bundle.putString("g_id", g_id);
                startActivity(GoodsDetailsAty.class, bundle);
            }
        });


        return convertView;
    }

    /**
     * Throws ClassCastException if the adapter was built with a context that is not a
     * FrameBaseActivity.
     */
    public void startActivity(Class<?> c, Bundle bundle) {
        ((FrameBaseActivity) mcontext).startActivity(c, bundle);
    }

    public class MyitenHoider {
        TextView title;
        LinearListView listView;
        LinearLayout linearLayout;
    }
}
