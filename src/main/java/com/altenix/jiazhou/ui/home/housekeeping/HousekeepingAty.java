/*
 * Shows the household services available to the current user and lets the user narrow them by
 * provider. initData wires an adapter to the services list. requestData asks Jiazheng4 for
 * services with the user's he_id and an empty provider id, and onSuccess with what 0 refills that
 * list from the parsed AppHomemark. The options-menu item opens a dialog listing the providers
 * from the last response. Picking one repeats the same request with that provider's id and the
 * same what 0, so the same branch replaces the list.
 */
package com.altenix.jiazhou.ui.home.housekeeping;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.HomekeepingTypeAdapter;
import com.altenix.jiazhou.adapter.ServerTextAdapter;
import com.altenix.jiazhou.entity.AppHomemark;
import com.altenix.jiazhou.http.Jiazheng4;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 家政服务
 */
public class HousekeepingAty extends BaseAty {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.housekeeping_aty)
    RelativeLayout housekeepingAty;
    /**
     * The same list instance the adapter was built with; onSuccess clears and refills it instead
     * of assigning a new list.
     */
    private List<AppHomemark.ServiceBean> services;
    private HomekeepingTypeAdapter mAdapter;
    /**
     * The latest parsed response, whose provider list showDialog reads; until the first response
     * arrives it is the empty object made in initData.
     */
    private AppHomemark appHomemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("家政服务");
    }

    @Override
    public void initData() {
        appHomemark = new AppHomemark();
        services = new ArrayList<>();
        mAdapter = new HomekeepingTypeAdapter(R.layout.item_homekeeping_type, services, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        View empty_view = getLayoutInflater().inflate(R.layout.empty_view, null);
        // The empty view shows whenever the adapter has no rows, such as before the first response
        // or when a response lists no services.
        mAdapter.setEmptyView(empty_view);
    }

    @Override
    public void requestData() {
        showLoadingDialog();
        // The empty string is the provider id, so the first load is not narrowed to any provider.
        new Jiazheng4().service(UserManger.getHe_id(this), "", this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                appHomemark = AppJsonUtil.getObject(result, AppHomemark.class);
                services.clear();
                services.addAll(appHomemark.getService());
                mAdapter.setNewData(services);
                break;
        }
        super.onSuccess(result, what);

    }

    NiftyDialogBuilder dialog;

    public void showDialog() {
        dialog = new NiftyDialogBuilder(this);
        dialog.setND_NoTitle(true);
        dialog.setND_NoBtn(true);
        dialog.setNd_IsOnTouchOutside(true);
        View v = getLayoutInflater().inflate(R.layout.dialog_housekeeping_server_provider, null);
        RecyclerView view = (RecyclerView) v.findViewById(R.id.recycler_view);
        view.setLayoutManager(new LinearLayoutManager(HousekeepingAty.this));
        ServerTextAdapter mAdapter = new ServerTextAdapter(R.layout.item_server_text, appHomemark.getProvider());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppHomemark.ProviderBean item = (AppHomemark.ProviderBean) adapter.getItem(position);
                // Reuses request code 0 so the reply goes through the same onSuccess branch as the
                // first load, replacing the service list with that provider's services.
                new Jiazheng4().service(UserManger.getHe_id(HousekeepingAty.this), item.getPro_id(), HousekeepingAty.this, 0);
                dialog.dismiss();
            }
        });
        view.setAdapter(mAdapter);
        dialog.setND_AddCustomView(v);
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.housekeeping_aty;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_server, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_server) {
            // Only the menu_server item opens the provider dialog; every selection still goes on
            // to the base handler.
            showDialog();
        }
        return super.onOptionsItemSelected(item);
    }
}
