package com.altenix.jiazhou.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.HousingEstateAdapter;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.home.MYStewartAty;
import com.altenix.jiazhou.ui.home.MineProjectFgt;
import com.altenix.jiazhou.ui.home.MineTrafficPermitAty;
import com.altenix.jiazhou.ui.home.livepayment.LivePaymentHistoryAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's house bindings. Without a "type" extra, or with "wuyejiaofei", it hosts
 * MineProjectFgt, which lists, adds and deletes bindings and opens the property fees of a tapped
 * house. With another type it lists the bindings as a picker, and the type decides what a tap
 * does: "AutoDeduction" returns the house under "info", "guanjia" opens the steward, "txz" the
 * passport and "jiaofeijilu" the payment history of that house.
 */
public class MineHousingEstateAty extends BaseAty {
    ListView listview;
    TextView tvEmptyView;
    private List<HousingEstate> list;
    private HousingEstateAdapter adapter;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle(isPicker() ? "选择房屋" : "我的房产");
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_housing_estate_aty;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.frame_content;
    }

    private boolean isPicker() {
        return type != null && !type.equals("wuyejiaofei");
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        if (!isPicker()) {
            listview.setVisibility(View.GONE);
            tvEmptyView.setVisibility(View.GONE);
            addFragment(MineProjectFgt.class, null);
            return;
        }
        list = new ArrayList<>();
        adapter = new HousingEstateAdapter(this, list, R.layout.mine_housing_estate_choose_item, this);
        listview.setAdapter(adapter);
        listview.setEmptyView(tvEmptyView);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(list.get(position));
            }
        });
    }

    private void choose(HousingEstate house) {
        Bundle bundle = new Bundle();
        switch (type) {
            case "AutoDeduction":
                Intent intent = new Intent();
                intent.putExtra("info", house);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case "guanjia":
                bundle.putString("bd_id", house.getBd_id());
                bundle.putString("h_id", house.getH_id());
                startActivity(MYStewartAty.class, bundle);
                break;
            case "txz":
                bundle.putString("bd_id", house.getBd_id());
                startActivity(MineTrafficPermitAty.class, bundle);
                break;
            case "jiaofeijilu":
                // The history screen reads the house id under "id", as LivePaymentAty passes it.
                bundle.putString("id", house.getH_id());
                startActivity(LivePaymentHistoryAty.class, bundle);
                break;
        }
    }

    @Override
    public void requestData() {
        if (!isPicker()) return;
        showLoadingContent();
        new User().bindingList(UserManger.getU_id(this), this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, HousingEstate.class));
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(result, what);
    }
}
