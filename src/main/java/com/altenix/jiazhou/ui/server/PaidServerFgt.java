/*
 * Fragment that only supplies the paid_server_fgt layout and creates an empty list in initData; it
 * loads no data.
 */
package com.altenix.jiazhou.ui.server;

import android.support.v7.widget.RecyclerView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PaidServerAdapter;
import com.altenix.jiazhou.ui.BaseFgt;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class PaidServerFgt extends BaseFgt {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private PaidServerAdapter adapter;
    private List<String> list;

    @Override
    public void initData() {
        list = new ArrayList<>();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.paid_server_fgt;
    }

    /**
     * Left empty, so showing this fragment makes no request.
     */
    @Override
    public void requestData() {

    }
}
