/*
 * Lists saved addresses with a masked phone number, the address text and a default marker. Taps on
 * delete and on the default row go to the hosting screen through adapterCallback, with codes 1 and
 * 2. Edit opens AddAddressAty with the item attached. defultIndex remembers where a
 * default-flagged row was last drawn, so the host can query it after binding.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.AddressInfo;
import com.altenix.jiazhou.ui.mine.AddAddressAty;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class AddressAdapter extends CommonAdapter<AddressInfo> {

    /**
     * Set only inside convert, so it reflects only the rows bound so far. It stays -10 until a row
     * flagged "1" is drawn, and it is not reset when no such row is drawn later.
     */
    private int defultIndex;

    public AddressAdapter(Context context, List<AddressInfo> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
        defultIndex = -10;
    }

    @Override
    public void convert(ViewHolder holder, final AddressInfo item, final int positon) {
        holder.setTextViewText(R.id.tv_name, item.getName());
        // Keeps the first three and last four digits, so "13800001234" becomes "138****1234". A
        // number shorter than four characters makes substring throw.
        holder.setTextViewText(R.id.tv_phone, item.getTel().substring(0, 3) + "****" +
                item.getTel().substring(item.getTel().length() - 4, item.getTel().length()));
        holder.setTextViewText(R.id.tv_address_info, item.getAddr());
        if (item.getIs_default().equals("1")) {
            defultIndex = positon;
            holder.setImageByResource(R.id.imgv_defult, R.drawable.imgv_choose_yes);
        } else
            holder.setImageByResource(R.id.imgv_defult, R.drawable.imgv_choose_no);

        // One listener serves all three views and picks the action by the clicked view's id.
        View.OnClickListener onClicklistenr = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_delete:
                        // The receiving screen tells the actions apart by this int: 1 means
                        // delete, 2 means set as default.
                        adapterCallback.adapterInfotoActiity(item, 1);
                        break;

                    case R.id.linerly_defult:
                        adapterCallback.adapterInfotoActiity(item, 2);
                        break;

                    case R.id.tv_edit_address:
                        Intent intent = new Intent(mContext, AddAddressAty.class);
                        Bundle bundle = new Bundle();
                        // The item travels as a Serializable extra under "addressInfo", which is
                        // the key the edit screen must read.
                        bundle.putSerializable("addressInfo", item);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        break;
                }
            }
        };
        holder.getView(R.id.tv_delete).setOnClickListener(onClicklistenr);
        holder.getView(R.id.linerly_defult).setOnClickListener(onClicklistenr);
        holder.getView(R.id.tv_edit_address).setOnClickListener(onClicklistenr);

    }

    public int getDefultIndex() {
        return defultIndex;
    }
}
