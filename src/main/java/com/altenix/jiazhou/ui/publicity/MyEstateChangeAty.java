/*
 * Lets the user pick one of their bound housing estates and passes its id on to one of three
 * publicity screens, chosen by the "type" extra. initData sets up the pull-to-refresh frame and
 * the list adapter. requestData starts an automatic refresh, and onRefreshBegin sends the
 * bound-list request with request code 0; its reply arrives in onSuccess or onError. The reply is
 * mapped to id/name pairs, blank and repeated ids are removed, and the rest is shown. If exactly
 * one estate remains, it is opened at once without a tap, and informationModuleTo closes this
 * screen after starting the next one.
 */
package com.altenix.jiazhou.ui.publicity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.SimpleInfoAdapter;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.SimpleInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.OnClickUtil;
import com.altenix.jiazhou.utils.PtrInitHelper;
import com.altenix.jiazhou.utils.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class MyEstateChangeAty extends BaseAty implements PtrHandler{

    PtrFrameLayout ptrFrame;
    RecyclerView recyclerView;

    private SimpleInfoAdapter madapter;
    /**
     * Screen selector read from the "type" extra; informationModuleTo only recognises "1", "2" and
     * "3", and an empty value makes initData close the screen.
     */
    private String mtype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("选择小区");
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_estate_change_aty;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);

        if (getIntent().getExtras() != null){
            mtype = getIntent().getExtras().getString("type","");
        }
        if (TextUtils.isEmpty(mtype)){
            onBackPressed();
        }

        madapter = new SimpleInfoAdapter();
        View v = getLayoutInflater().inflate(R.layout.empty_view, null);
        madapter.setEmptyView(v);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(madapter);
        // Tapping an estate forwards its id together with mtype; OnClickUtil.isTooFast drops a tap
        // that follows the previous one too soon.
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                String hid = madapter.getData().get(position).getId();
                informationModuleTo(mtype,hid);

            }
        });
    }

    @Override
    public void requestData() {
        ptrFrame.autoRefresh();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh is allowed only when the list is already scrolled to its top, so a downward drag
        // inside a scrolled list scrolls instead.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Request code 0 ties the reply to the what == 0 branches of onSuccess and onError.
        new User().bindingList(UserManger.getU_id(this),this,0);
    }

    @Override
    public void onSuccess(String result, int what) {
        super.onSuccess(result, what);
        if (what == 0){
            List<HousingEstate> halist = new ArrayList<>();
            List<SimpleInfo> list = new ArrayList<>();

            halist.addAll(AppJsonUtil.getArrayList(result,HousingEstate.class));

            for (HousingEstate data : halist) {
                // Each estate becomes a SimpleInfo whose id is he_id and whose text is he_name.
                list.add(new SimpleInfo(data.getHe_id(),data.getHe_name()));
            }

            list = removeDuplicate(list);
            madapter.setNewData(list);
            // After de-duplication a single remaining estate opens immediately; for example, three
            // records that share one id collapse to one entry and skip the tap.
            if (1 == madapter.getData().size()){
                String hid = madapter.getData().get(0).getId();
                informationModuleTo(mtype,hid);
            }
            // refreshComplete hides the refresh header; onError does the same so a failed request
            // does not leave it showing.
            ptrFrame.refreshComplete();
        }
    }

    @Override
    public void onError(String error, int what) {
        super.onError(error, what);
        if (what == 0){
            ptrFrame.refreshComplete();
        }
    }

    /**
     * The id goes under the "hid" key that the target screens read; an unknown type starts
     * nothing, but the screen still closes through onBackPressed.
     */
    public void informationModuleTo(String type,String hidStr){
        Bundle bundle = new Bundle();
        bundle.putString("hid",hidStr);
        switch (type){
            case "1":
                startActivity(PropertyInformationAty.class,bundle);
                break;
            case "2":
                startActivity(CostPublicAty.class,bundle);
                break;
            case "3":
                startActivity(ServicePromiseAty.class,bundle);
                break;
        }
        onBackPressed();
    }

    //去掉集合中的重复对象
    private List<SimpleInfo> removeDuplicate(List<SimpleInfo> mlist) {
        // Keeps the first item for each non-empty id, in the original order, and drops items with
        // an empty id; for example, ids [a, "", b, a] give [a, b]. Each item is checked against
        // the whole kept list, so the work grows with the square of the list length.
        List<SimpleInfo> listTwo = new ArrayList<>();
        for (SimpleInfo info : mlist) {
            if (!TextUtils.isEmpty(info.getId())) {
                if (removeDuplicateOk(listTwo, info)) {
                    listTwo.add(info);
                }
            }
        }
        return listTwo;
    }

    //去除判断重复元素
    private boolean removeDuplicateOk(List<SimpleInfo> mlist, SimpleInfo simpleInfo) {
        // Returns true only when no item in mlist has the same id as simpleInfo; the loop has no
        // early exit, so it always scans the whole list.
        boolean bo = true;
        for (SimpleInfo item : mlist) {
            if (!TextUtils.isEmpty(simpleInfo.getId()) && simpleInfo.getId().equals(item.getId())) {
                bo = false;
            }
        }
        return bo;
    }
}
