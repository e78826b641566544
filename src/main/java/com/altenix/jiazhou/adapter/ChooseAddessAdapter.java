/*
 * ListView adapter for choosing a delivery address from GoodDetailsInfo.AddressBean entries. The
 * entry whose ischoose() is true gets the location icon, a visible check mark and highlight
 * colour; the others are shown faded. Rows are recycled, and each row's views are cached in a
 * ViewHolder stored as the row view's tag.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.GoodDetailsInfo;

import java.util.List;

/**
 * 类描述：地址adapter
 */

public class ChooseAddessAdapter extends BaseAdapter {

    private Context mcontext;
    private List<GoodDetailsInfo.AddressBean> list;
    private LayoutInflater inflater;
    /**
     * Reassigned on each getView call, so it points to the current row only during that call.
     */
    private ViewHolder holder;

    public ChooseAddessAdapter(Context mcontext, List<GoodDetailsInfo.AddressBean> list){
        this.mcontext=mcontext;
        inflater = LayoutInflater.from(mcontext);
        this.list=list;
    }

    @Override
    public int getCount() {
        // Calls size directly, so the list passed in must not be null.
        return list.size();
    }

    @Override
    public GoodDetailsInfo.AddressBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodDetailsInfo.AddressBean item=getItem(position);
        if (convertView==null){
            // The parent is passed for layout params with attach false, because the ListView
            // attaches the row itself.
            convertView=inflater.inflate(R.layout.item_goodschoose_addess,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }

        // Both branches set the icon, the check mark and the text colour, because a recycled row
        // still shows whatever state its previous address left.
        if(list.get(position).ischoose()){
            holder.itemChooseImg.setImageResource(R.drawable.ic_dingwei);
            holder.itemChooseGougou.setVisibility(View.VISIBLE);
            holder.itemChooseAddess.setTextColor(mcontext.getResources().getColor(R.color.mall_bottom));
        }else{
            // INVISIBLE instead of GONE keeps the check mark's space, so the text does not shift
            // between chosen and unchosen rows.
            holder.itemChooseGougou.setVisibility(View.INVISIBLE);
            holder.itemChooseImg.setImageResource(R.drawable.ic_nodingwei);
            holder.itemChooseAddess.setTextColor(mcontext.getResources().getColor(R.color.text_grad));

        }

        // The name and address are joined with no separator, so "A区" and "1栋" show as "A区1栋".
        holder.itemChooseAddess.setText(item.getHe_name()+item.getAddr());


        return convertView;
    }

    static class ViewHolder {
        ImageView itemChooseImg;
        TextView itemChooseAddess;
        ImageView itemChooseGougou;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
