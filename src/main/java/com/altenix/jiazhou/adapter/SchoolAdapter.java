/*
 * RecyclerView adapter that shows each ConvenceInfo2 as a school row, with a thumbnail bound
 * through xUtils' image loader and a name, an address and a distance label. Tapping a row opens
 * ConvenicesetrvDetailsAty with the entry's bm_id in a Bundle. The context passed in must be a
 * FrameBaseActivity, because startActiviy casts it to launch that screen. The list is held by
 * reference, so getItemCount follows whatever that list holds.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ConvenceInfo2;
import com.altenix.jiazhou.ui.home.ConvenicesetrvDetailsAty;
import com.peldevan.android.frame.activity.FrameBaseActivity;

import java.util.List;

import org.xutils.x;

public class SchoolAdapter extends RecyclerView.Adapter<MySchoolViewholder>{
    private Context mcontext;
    private  List<ConvenceInfo2> list;
    private LayoutInflater inflater;
    public SchoolAdapter(Context mcontext,List<ConvenceInfo2> list) {
        this.mcontext = mcontext;
        this.list = list;
        inflater = LayoutInflater.from(mcontext);

    }

    @Override
    public MySchoolViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (new MySchoolViewholder(inflater.inflate(R.layout.school_item,parent,false)));
    }

    @Override
    public void onBindViewHolder( MySchoolViewholder holder, final int position) {
      x.image().bind(holder.schoolImg,list.get(position).getBm_thumb());
        holder.schoolName.setText(list.get(position).getBm_name());
        holder.schoolAddress.setText(list.get(position).getBm_addr());
        // The distance is shown as "<" plus the value plus "m"; for example, a distance of 300
        // gives "<300m".
        holder.schoolAddressNumber.setText("<"+list.get(position).getDistance()+"m");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The position captured at bind time picks the entry whose bm_id is sent.
                bundle.putString("bm_id",list.get(position).getBm_id());
                startActiviy(ConvenicesetrvDetailsAty.class,bundle);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Throws ClassCastException if the context is not a FrameBaseActivity.
     */
    public void startActiviy(Class<?> clazz, Bundle bundle){
        ((FrameBaseActivity)mcontext).startActivity(clazz,bundle);
    }

}
