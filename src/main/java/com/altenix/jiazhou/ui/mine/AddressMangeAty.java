/*
 * Lists the user's delivery addresses and lets the user delete one, make one the default, add a
 * new one, or pick one when the screen was opened for a choice. The "type" extra picks the mode:
 * "1" sends the tapped address id to ShoppingCarAty and closes, "2" returns the tapped AddressInfo
 * as the result, and any other value only manages. Server replies reach onSuccess keyed by tag: 0
 * reloads the list, 1 removes the deleted entry and 2 moves the default flag.
 */
package com.altenix.jiazhou.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.AddressAdapter;
import com.altenix.jiazhou.entity.AddressInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.mall.ShoppingCarAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理
 *
 */

public class AddressMangeAty extends BaseAty {

    ListView listview;
    LinearLayout linerlyEmpty;
    private AddressAdapter adapter;
    private User user;
    private List<AddressInfo> list;
    private AddressInfo addressInfo;
    /**
     * Defaults to "" so that the equals checks work when the screen is started without extras.
     */
    private String type = "";
    /**
     * False until the first onResume, so the first resume skips a reload while requestData does
     * the initial load. Later resumes, such as the return from AddAddressAty, fetch the list again
     * with tag 0.
     */
    private boolean isResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (type.equals("1")){ // 购物车
            mActionbar.setTitle("请选择配送地址");
        } else {
            mActionbar.setTitle("收货地址管理");
        }
        // The adapter wraps the same list object that onSuccess clears and refills, so list must
        // exist before this point and must not be replaced later.
        adapter = new AddressAdapter(this, list, R.layout.address_listitem, this);
        listview.setAdapter(adapter);
        listview.setEmptyView(linerlyEmpty);
        listview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type.equals("1")){
                        Bundle bundle = new Bundle();
                        // Opens a new ShoppingCarAty carrying the chosen address id and closes
                        // this screen, instead of returning a result.
                        bundle.putString("address_id",list.get(position).getId());
                        startActivity(ShoppingCarAty.class,bundle);
                        finish();
                } else if (type.equals("2")){
                    Intent intent = new Intent();
                    intent.putExtra("address", (Serializable) list.get(position));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isResume)
            user.addrList(UserManger.getU_id(this), this, 0);
        isResume = true;

    }

    @Override
    public void adapterInfotoActiity(Object object, int tag) {
        super.adapterInfotoActiity(object, tag);
        // Stored in a field so that the delete or default reply, which arrives later in onSuccess,
        // knows which entry to change.
        addressInfo = (AddressInfo) object;

        switch (tag) {
            case 1:
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定要删除该地址吗？")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showLoadingDialog();
                                // Tag 1 routes the reply to the branch in onSuccess that removes
                                // addressInfo from the list.
                                user.delAddr(addressInfo.getId(), AddressMangeAty.this, 1);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create();
                dialog.show();
                setAlertDialog(dialog);
                break;
            case 2:
                showLoadingDialog();
                // Tag 2 routes the reply to the branch in onSuccess that moves the default flag.
                user.setDefault(addressInfo.getId(), UserManger.getU_id(getContext()), AddressMangeAty.this, 2);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_mange_aty;
    }

    @Override
    public void initData() {
        list = new ArrayList<AddressInfo>();
        user = new User();
        if (getIntent().getExtras() != null){
           // Reads the mode that the row-tap handler and the title in onCreate check.
           type =  getIntent().getStringExtra("type");
        }
    }

    @Override
    public void requestData() {
        // Initial load, sent with tag 0 so that onSuccess replaces the list contents.
        showLoadingContent();
        user.addrList(UserManger.getU_id(this), this, 0);
    }


    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.fbtn_add_address:
            // Both add buttons open an empty form. Because it is not started for a result, the new
            // address shows up through the reload in onResume.
            case R.id.tv_add_address:
                startActivity(AddAddressAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int tag) {
        switch (tag) {
            case 0:
                // Clears and refills the existing list instead of assigning a new one, so the
                // adapter keeps seeing the current data.
                list.clear();
                list.addAll(AppJsonUtil.<AddressInfo>getArrayList(result, AddressInfo.class));
                adapter.notifyDataSetChanged();
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // Removes the entry that the dialog was opened for, without reloading from the
                // server.
                list.remove(addressInfo);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                addressInfo.setIs_default("1");
                // A negative index means no current default. For example, with the default at
                // index 0 (id "5") and id "8" newly set, item 0 gets "0" and id "8" keeps "1"; if
                // they are the same entry, nothing is cleared.
                if (adapter.getDefultIndex() >= 0 && !addressInfo.getId().equals(list.get(adapter.getDefultIndex()).getId())) {
                    list.get(adapter.getDefultIndex()).setIs_default("0");
                }
                adapter.notifyDataSetChanged();
                break;
        }
        // Called after the tag handling, so the subclass updates the list before the base class
        // handles the result.
        super.onSuccess(result, tag);
    }

}
