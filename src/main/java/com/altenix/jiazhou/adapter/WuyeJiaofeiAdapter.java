/*
 * Lists WuYeDaijiaofeiInfo.ListBean entries, and each row shows the date followed by the object
 * and a ¥ amount. The type given at construction decides the right side of every row. With "1" the
 * dengdai text is shown. With any other value a choose mark is shown, drawn from the entry's
 * isSelelcter flag. Row views are looked up once per inflated row and kept in a wuyeholder stored
 * as the view's tag.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.WuYeDaijiaofeiInfo;

import java.util.List;

public class WuyeJiaofeiAdapter extends BaseAdapter {
    private Context mcontext;
    /**
     * Caller's list, kept by reference. getCount and getView read it directly.
     */
    private List<WuYeDaijiaofeiInfo.ListBean> list;
    private LayoutInflater inflater;
    /**
     * Fixed at construction and compared with "1" on every bind, so all rows share one mode.
     */
    private String type;
    /**
     * Holder of the row most recently bound. getView reassigns it on each call, so it only refers
     * to the current row inside that call.
     */
    private wuyeholder holder;

    public WuyeJiaofeiAdapter(Context mcontext, List<WuYeDaijiaofeiInfo.ListBean> list, String type) {
        this.mcontext = mcontext;
        this.list = list;
        this.type = type;
        inflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflating and finding the four child views happens only for a new row. A reused row gets
        // its holder back from the tag.
        if (convertView == null) {
            holder = new wuyeholder();
            convertView = inflater.inflate(R.layout.item_wuyejiaofei, parent, false);
            holder.time = (TextView) convertView.findViewById(R.id.item_wuyejiaofei_time);
            holder.price = (TextView) convertView.findViewById(R.id.item_wuyejiaofei_price);
            holder.dengdai = (TextView) convertView.findViewById(R.id.item_wuye_choose_dengdai);
            holder.img = (ImageView) convertView.findViewById(R.id.item_wuye_choose_img);
            convertView.setTag(holder);
        } else {
            holder = (wuyeholder) convertView.getTag();
        }
        // The text is rewritten on every bind, because a reused row would otherwise show the
        // earlier entry's values. The date and object are joined with no separator.
        holder.time.setText(list.get(position).getDate()+list.get(position).getObject());
        holder.price.setText("¥"+list.get(position).getMoney());

        // With type "1" the mark is hidden and the entry's selection flag is never read.
        if (type.equals("1")){
            holder.img.setVisibility(View.GONE);
            holder.dengdai.setVisibility(View.VISIBLE);
        }else {
            holder.dengdai.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            // This adapter only reads the flag. Toggling it has to happen on the list entries,
            // followed by a refresh.
            if (list.get(position).isSelelcter()){
                holder.img.setImageResource(R.drawable.imgv_choose_yes);
            }else {
                holder.img.setImageResource(R.drawable.imgv_choose_no);
            }
        }
        return convertView;
    }

    /**
     * Plain holder for one row's four views, filled once in getView when the row is inflated.
     */
    public class wuyeholder {
        TextView time;
        TextView price;
        ImageView img;
        TextView dengdai;
    }
}
