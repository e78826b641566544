/*
 * Backs a list of shopping cart entries and draws each row with a selection mark, thumbnail, name,
 * price and count. Row actions go back to the screen through AdapterCallback.adapterInfotoActiity
 * with a code: 0 from imgvAdd, 1 from imgvJian, 3 when a row becomes selected and 4 when it is
 * deselected. Rows are reused through the ViewHolder stored as the view's tag, which ButterKnife
 * fills in its constructor. The adapter reads the caller's list directly, so edits to it show only
 * after the adapter is notified.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ShoppingCarInfo;
import com.peldevan.android.frame.adapter.AdapterCallback;

import java.util.List;

public class ShoppingCarAdapter extends BaseAdapter {
    /**
     * Caller's list, kept by reference. getCount and getItem read it on every call, so a position
     * must be below its current size.
     */
    private List<ShoppingCarInfo> list;
    private Context mcontext;
    private LayoutInflater inflater;
    private AdapterCallback adapterCallback;
    private ViewHolder holder;
    private TextView tvChangetv;

    public ShoppingCarAdapter(Context context, List<ShoppingCarInfo> list, AdapterCallback adapterCallback) {
        this.list = list;
        mcontext = context;
        inflater = LayoutInflater.from(context);
        this.adapterCallback = adapterCallback;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ShoppingCarInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ShoppingCarInfo item = getItem(position);
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder is stored as the tag. Otherwise the holder is taken back from the tag, which
        // avoids repeating the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shoppingcar, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every visible field is rewritten on each call because a reused row still shows the
        // previous entry's values.
        if (item.isselector())
            holder.itemShoppingCheese.setImageResource(R.drawable.imgv_choose_yes);
        else holder.itemShoppingCheese.setImageResource(R.drawable.imgv_choose_no);

        // Glide shows ic_default while the thumbnail loads and keeps it if loading fails.
        Glide.with(mcontext).load(item.getG_thumb()).error(R.drawable.ic_default).placeholder
                (R.drawable.ic_default).into(holder.itemShoppingHeadimg);
        holder.itemShoppingTitle.setText(item.getG_name());
        // The shop price gets a ¥ prefix, e.g. 12.5 is shown as ¥12.5.
        holder.itemShoppingPrice.setText("¥" + item.getShop_price());
        holder.tvNum.setText(item.getBuy_num());
        holder.imgvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvChangetv = holder.tvNum;
                adapterCallback.adapterInfotoActiity(item, 0);
            }
        });
        holder.imgvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decrease is not reported when the count text is exactly "1", so code 1 is
                // never sent for an entry at one.
                if (!item.getBuy_num().equals("1")) {
                    tvChangetv = holder.tvNum;
                    adapterCallback.adapterInfotoActiity(item, 1);
                }
            }
        });
        // The mark view is captured so a tap can redraw it at once. Tapping flips the entry's
        // selection flag, updates the mark and reports 3 or 4, so the flag on the entry decides
        // how the row is drawn when it is next bound.
        final ImageView img = holder.itemShoppingCheese;
//        改变选中状态
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.isselector()) {
                    img.setImageResource(R.drawable.imgv_choose_yes);
                    item.setIsselector(true);
                    adapterCallback.adapterInfotoActiity(item, 3);
                } else {
                    img.setImageResource(R.drawable.imgv_choose_no);
                    item.setIsselector(false);
                    adapterCallback.adapterInfotoActiity(item, 4);
                }

            }
        });
        return convertView;
    }

    /**
     * Holds one row's child views. ButterKnife.bind in the constructor fills each annotated field
     * with the view whose id the annotation names.
     */
    static class ViewHolder {
        @BindView(R.id.item_shopping_cheese)
        ImageView itemShoppingCheese;
        @BindView(R.id.item_shopping_headimg)
        ImageView itemShoppingHeadimg;
        @BindView(R.id.item_shopping_title)
        TextView itemShoppingTitle;
        @BindView(R.id.item_shopping_price)
        TextView itemShoppingPrice;
        @BindView(R.id.item_shopping_nuber_line)
        LinearLayout itemShoppingNuberLine;
        @BindView(R.id.imgv_cart_jian)
        ImageView imgvJian;
        @BindView(R.id.imgv_cart_add)
        ImageView imgvAdd;
        @BindView(R.id.tv_cart_num)
        TextView tvNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}
