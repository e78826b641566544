/*
 * RecyclerView adapter that creates one row from server_item for each ConvenienceInfo, taking the
 * row count from the list passed in. The context must be a FrameBaseActivity for startActiviy,
 * which casts it to open another screen with a Bundle.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ConvenienceInfo;
import com.peldevan.android.frame.activity.FrameBaseActivity;

import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<MyViewHolder> {
    private Context mcontext;
    private LayoutInflater inflater;
    private List<ConvenienceInfo> list;

    /**
     * The inflater is built once from the context and reused for every row.
     */
    public ServerAdapter(Context mcontext, List<ConvenienceInfo> list) {
        this.mcontext = mcontext;
        inflater = LayoutInflater.from(mcontext);
        this.list=list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to it.
        return (new MyViewHolder(inflater.inflate(R.layout.server_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public void startActiviy(Class<?> clazz, Bundle bundle) {
        ((FrameBaseActivity) mcontext).startActivity(clazz, bundle);
    }
}
