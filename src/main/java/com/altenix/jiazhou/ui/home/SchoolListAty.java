/*
 * Shows one category of convenience-service entries as a list. The category id comes from the
 * type_id intent extra, and requestData fetches that category for the user's estate only when the
 * id is non-empty. onSuccess parses the reply into ConvenceInfo3 and puts a new SchoolAdapter on
 * the RecyclerView.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.SchoolAdapter;
import com.altenix.jiazhou.entity.ConvenceInfo2;
import com.altenix.jiazhou.entity.ConvenceInfo3;
import com.altenix.jiazhou.http.BianMin;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.FullyLinearLayoutManager;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.Toolkit;

import java.util.ArrayList;
import java.util.List;

public class SchoolListAty extends BaseAty {
    RecyclerView cshoolRecyclerview;
    private String type_id;
    /**
     * Indexed by the numeric type_id, so "2" selects 学校. Index 0 is empty.
     */
    private String titles[] = {"", "医院", "学校", "政府", "公安局"};
    private List<ConvenceInfo2> list;
    private ConvenceInfo3 info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If type_id is empty at this point, the title falls back to 学校.
        if (Toolkit.isEmpty(type_id)) {
            mActionbar.setTitle("学校");
        } else {
            mActionbar.setTitle(titles[Integer.valueOf(type_id)]);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.server_cshool_aty;

    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        // Read here, so only code that runs after initData can see it.
        type_id = getIntent().getStringExtra("type_id");
    }

    @Override
    public void requestData() {
        // No request is made without a category id, so the list stays empty.
        if (type_id != null && !type_id.equals("")) {
            showLoadingContent();
            new BianMin().bianminList(UserManger.getHe_id(this), UserManger.getU_id(this), type_id, this, 0);
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {//便民服务-指定分类下的列表
            Log.i("result", "指定分类下的列表：：" + result);
            // Each reply replaces the list and builds a new adapter and layout manager rather than
            // updating the old ones.
            info = AppJsonUtil.getObject(result, ConvenceInfo3.class);
            list = info.getList();
            SchoolAdapter adapter = new SchoolAdapter(this, list);
            FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
            cshoolRecyclerview.setLayoutManager(manager);
            cshoolRecyclerview.setAdapter(adapter);
        }
        super.onSuccess(result, what);
    }

}
