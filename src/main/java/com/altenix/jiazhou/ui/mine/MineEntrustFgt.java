/*
 * Lists the user's house entrustments and lets them refresh a listing or take it off the shelf.
 * initData creates the list and the Home client, requestData fetches the entrustments with code 0,
 * and onActivityCreated builds the adapter over that same list, so initData has to run before
 * onActivityCreated and the adapter must exist before the code-0 reply is handled. Adapter
 * callbacks send either a refresh (code 1) or, after confirmation, a take-down (code 2), and
 * onSuccess handles each reply by its code.
 */
package com.altenix.jiazhou.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.EntrustAdapter;
import com.altenix.jiazhou.entity.EntrustInfo;
import com.altenix.jiazhou.http.Home;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.ui.house.BuyHouseDetailsAty;
import com.altenix.jiazhou.ui.house.LeaseHouseDetailsAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的委托
 */

public class MineEntrustFgt extends BaseFgt {
    ListView listview;
    TextView tvEmptyView;
    private List<EntrustInfo> list;
    private EntrustAdapter adapter;
    private Home home;
    private EntrustInfo entrustInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the list created in initData, so a later clear and addAll in onSuccess shows up in
        // this adapter.
        adapter = new EntrustAdapter(getContext(), list, R.layout.house_center_entrust_item, this);
        listview.setAdapter(adapter);
        listview.setEmptyView(tvEmptyView);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                EntrustInfo info= (EntrustInfo) adapter.getItem(position);
                //1租房，其余买房
                if (info.getType().equals("1")){
                    Bundle bundle=new Bundle();
                    bundle.putString("h_id",info.getH_id());
                    bundle.putString("type","1");//我的委托进入
                    startActivity(LeaseHouseDetailsAty.class,bundle);
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putString("h_id",info.getH_id());
                    bundle.putString("type","1");//我的委托进入
                    startActivity(BuyHouseDetailsAty.class,bundle);
                }
            }
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        home = new Home();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        home.trustList(UserManger.getU_id(getContext()), this, 0);
    }

    @Override
    public void adapterInfotoActiity(Object data, int what) {
        super.adapterInfotoActiity(data, what);
        // Stored so that the dialog click and the code-2 success handler act on the same
        // entrustment.
        entrustInfo = (EntrustInfo) data;
        // Code 1 refreshes the listing at once; any other code goes through the take-down
        // confirmation.
        if (what == 1) {
            showLoadingDialog();
            home.refreshTrust(entrustInfo.getH_id(), this, 1);
        } else {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle("提示").setMessage("确定要将该房屋下架吗")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("下架", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            showLoadingDialog();
                            // The take-down is keyed by the entrustment's own id, while the
                            // refresh uses the house id.
                            home.downShelf(entrustInfo.getId(), MineEntrustFgt.this, 2);
                        }
                    }).create();
            dialog.show();
            setAlertDialog(dialog);
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            list.clear();
            // Replaces the whole list with the server's array, so rows removed elsewhere vanish on
            // the next fetch.
            list.addAll(AppJsonUtil.getArrayList(result, EntrustInfo.class));
            adapter.notifyDataSetChanged();
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
        } else if (what == 2) {
            // Removes the entry saved when the take-down was chosen, without a toast, unlike the
            // refresh reply.
            list.remove(entrustInfo);
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.listview_layout;
    }
}
