/*
 * Fragment that lists the user's bound housing estates and offers a form for binding a new one.
 * Server calls go through User and He with an integer request code, and replies come back to
 * onSuccess or onError under that code: 1 blocks, 2 houses, 3 bind, 4 list, 5 unbind, 6 phone
 * verification, 7 send code. The form is filled in a fixed order: the estate comes from
 * ChooseHeAty (request 110), which loads blocks, then a block dialog loads houses, then a house
 * dialog, then submit. Changing an earlier choice clears the later ids and the cached reply JSON.
 * A 1002 error on a bind reveals the code field, and on verification it opens a code dialog.
 */
package com.altenix.jiazhou.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.HousingEstateAdapter;
import com.altenix.jiazhou.entity.House;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.LouDongInfo;
import com.altenix.jiazhou.entity.VisitorF;
import com.altenix.jiazhou.entity.VisitorS;
import com.altenix.jiazhou.http.He;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseFgt;
import com.altenix.jiazhou.ui.home.livepayment.LivePaymentAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.utils.VerifyCountTimer;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.dialog.ForItemDIalogBuilder;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MineProjectFgt extends BaseFgt {
    SwipeMenuListView listview;
    FButton fbtnConfirm;
    private HousingEstateAdapter adapter;
    private List<HousingEstate> list;
    /**
     * The estate waiting to be unbound; it is set when the user confirms and removed in case 5.
     */
    private HousingEstate item;
    RelativeLayout relatlyAddHouse;
    LinearLayout linerlyInputHouse;

    TextView addHouseinfoXiaoqu;
    TextView addHouseinfoFanghao;
    EditText addHouseinfoPhone;
    EditText addHouseinfoName;
    TextView addHouseinfoLoudong;
     EditText etCode;
     LinearLayout llCode;

    private  String he_id; // 小区id
    private  String he_name;//小区名称
    private String b_id;//楼栋id
    private String bd_id = "";//绑定id

    private String h_id;//房号id
    /**
     * Raw JSON from request 1. It stays empty while the blocks for a newly chosen estate are still
     * loading, and the block picker checks this before opening.
     */
    private String loudonginfis;//楼栋数据
    /**
     * Raw JSON from request 2, emptied each time a different block is picked.
     */
    private String houseinfo;//房号数据
    private String u_tel;//手机号
    private String owner_name;//户主名称
    private String type;//类型
    private String code = "";//验证码
    private List<LouDongInfo> loudonglist;
    private List<House> houselist;


    /**
     * True until the first list reply (case 4) has been handled, which limits the single-estate
     * shortcut to that first reply.
     */
    private boolean is_frist = true;
    private TextView tv_get_verify;
    private NiftyDialogBuilder ver;
    /**
     * Created by verDialog and started by case 7 once the code has been sent.
     */
    private VerifyCountTimer verifyCountTimer;
    /**
     * Error body from the last failed request 3 or 6; verDialog reads the phone number from it.
     */
    private VisitorF mVisitorF;
    private VisitorS mVisitorS;


    @Override
    public int getLayoutResId() {
        return R.layout.mine_project_fgt;
    }

    @Override
    public void initData() {
        // The adapter keeps this same list object, so replies change it in place and then call
        // notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
        list = new ArrayList<>();
        adapter = new HousingEstateAdapter(getActivity(), list, R.layout.mine_housing_estate_item,this);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", (Serializable) list.get(position));
                startActivity(LivePaymentAty.class, bundle);
            }
        });
        // Prefills the phone field with the stored user's number; the user can still edit it
        // before submitting.
        addHouseinfoPhone.setText(UserManger.getUserInfo(getActivity()).getU_tel());

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The reply is handled by case 4. onResume sends the same request, and case 4 clears the
        // list first, so repeated replies replace the rows and do not add to them.
        new User().bindingList(UserManger.getU_id(getActivity()), this, 4);
    }
    @Override
    public void onResume() {
        super.onResume();
        new User().bindingList(UserManger.getU_id(getActivity()), this, 4);

    }

    @Override
    public void adapterInfotoActiity(final Object data) {
        super.adapterInfotoActiity(data);
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setTitle("提示")
                .setMessage("确定要解除该小区吗，改操作不可撤销")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The position is turned into an object when the user confirms, and case 5
                        // later removes by that object, not by index.
                        item = list.get((Integer) data);
                        showLoadingDialog();
                        new User().delBinding(item.getBd_id(), MineProjectFgt.this, 5);
                    }
                }).create();
        alertDialog.show();
        setAlertDialog(alertDialog);

    }
    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            // Request code 110 is matched in onActivityResult.
            case R.id.add_houseinfo_xiaoqu:// 物业小区
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "choosehouseinfo");
                startActivityForResult(ChooseHeAty.class, bundle1, 110);
                break;
            case R.id.add_houseinfo_loudong:// 物业楼栋
                // The block picker needs an estate and its loaded block JSON, and it shows a
                // different toast for each missing piece.
                if (!Toolkit.isEmpty(he_id)) {
                    if (!Toolkit.isEmpty(loudonginfis)) {
                        initLouDongInfo(loudonginfis);
                    } else {
                        showToast("请稍后，楼栋数据获取中");
                    }
                } else {
                    showToast("请先选择小区");
                }
                break;
            case R.id.add_houseinfo_fanghao:// 物业房号
                // Same gate for houses: a chosen block and its loaded house JSON.
                if (!Toolkit.isEmpty(b_id)) {
                    if (!Toolkit.isEmpty(houseinfo)) {
                        if (houseinfo != null && !houseinfo.equals("")) {
                            initHouseInfo(houseinfo);
                        }
                    } else {
                        showToast("请稍后，房号数据加载中");
                    }
                } else {
                    showToast("请先选择楼栋");
                }
                break;
            case R.id.fbtn_confirm://提交
                submituserinfo();
                break;
            case R.id.relatly_add_house:
                // The form and the confirm button are always shown or hidden together.
                if (linerlyInputHouse.getVisibility() ==View.VISIBLE){
                    linerlyInputHouse.setVisibility(View.GONE);
                    fbtnConfirm.setVisibility(View.GONE);
                }else{
                    linerlyInputHouse.setVisibility(View.VISIBLE);
                    fbtnConfirm.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void onSuccess(String result, int what) {
        super.onSuccess(result, what);
        switch (what) {
            case 1:// 获取楼栋
                // Cached as raw text; it is parsed only when the picker dialog is opened.
                loudonginfis = result;
                break;
            case 2:// 获取房号。
                houseinfo = result;
                break;
            case 3:// 提交
                // The server returns the new binding, which is appended as a row, and the form is
                // then collapsed.
                HousingEstate houseTable = AppJsonUtil.getObject(result, HousingEstate.class);
                list.add(houseTable);
                adapter.notifyDataSetChanged();
                relatlyAddHouse.setEnabled(true);
                linerlyInputHouse.setVisibility(View.GONE);
                fbtnConfirm.setVisibility(View.GONE);
                break;
            case 4:
                // Replaces the contents rather than appending, so refreshes never leave duplicate
                // rows.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, HousingEstate.class));
                adapter.notifyDataSetChanged();
                // For example, if the first reply holds exactly one estate, its payment screen
                // opens at once; a later one-item reply from onResume does not, because is_frist
                // is already false by then.
                if (list.size()==1 && is_frist){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", list.get(0));
                    startActivity(LivePaymentAty.class, bundle);
                }
                if (is_frist){
                    is_frist = false;
                }
                break;
            case 5:
                // Removed by equality with the object saved at confirmation, so it does not depend
                // on the row position still being valid.
                list.remove(item);
                adapter.notifyDataSetChanged();
                break;
            case 6:
                // Reached after a successful code check in the dialog opened for a 1002 error on
                // request 6.
                Bundle bundle = new Bundle();
                bundle.putString("bd_id", bd_id);
                startActivity(MineTrafficPermitAty.class, bundle);
                break;
            case 7:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // Only verDialog's "get code" view sends request 7, and verDialog creates the
                // timer first, so the timer is set when this runs.
                verifyCountTimer.start();
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores a cancelled chooser and results from any other request.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            Log.i("result", "222222222222222222222222");
            // Picking the same estate again keeps the chosen block, house and cached JSON.
            if (!Toolkit.isEmpty(he_id) && he_id.equals(data.getStringExtra("he_id"))) return;
            addHouseinfoLoudong.setText("请选择楼栋");
            addHouseinfoFanghao.setText("请选择房屋门牌号");
            // houseinfo is not cleared here, but the house picker is blocked by the empty b_id,
            // and picking a block empties houseinfo.
            b_id = "";
            h_id = "";
            loudonginfis = "";
            he_id = data.getStringExtra("he_id");
            he_name = data.getStringExtra("he_name");
            addHouseinfoXiaoqu.setText(he_name);
            // The reply fills loudonginfis in case 1.
            new He().getBlock(he_id, this,1);
        }
    }

    //提交
    private void submituserinfo() {
        // Fields are checked in this order: name, estate, block, house, phone. The first one that
        // fails shows a toast and stops. The code may be blank; a 1002 reply then reveals the code
        // field.
        owner_name = addHouseinfoName.getText().toString();
        u_tel = addHouseinfoPhone.getText().toString();
        code = etCode.getText().toString();
        if (owner_name != null && !owner_name.equals("")) {
            if (he_name != null && !he_name.equals("")) {
                if (!Toolkit.isEmpty(b_id)) {
                    if (!Toolkit.isEmpty(h_id)) {
                        if (!Toolkit.isMobile(u_tel)){
                            showToast("请输入正确的手机号");
                            return;
                        }
                        // The block and house names are taken from the labels' current text; the
                        // reply is handled by case 3 or by onError with code 3.
                        new User().binding(UserManger.getU_id(getActivity()), owner_name, he_id, he_name, b_id,
                                addHouseinfoLoudong.getText().toString(), addHouseinfoFanghao.getText().toString(), h_id, u_tel, code, this, 3);

                    } else {
                        showToast("请选房号");
                    }
                } else {
                    showToast("请选择楼栋");
                }
            } else {
                showToast("请选择小区");
            }

        } else {
            showToast("请输入姓名");

        }

    }

    private void initHouseInfo(String houseinfo) {
        // The names are added in houselist order, so a dialog position indexes both lists.
        final List<String> list = new ArrayList<>();
        houselist = new ArrayList<>();
        houselist = AppJsonUtil.getArrayList(houseinfo, House.class);
        for (int i = 0; i < houselist.size(); i++) {
            list.add(houselist.get(i).getH_name());
        }
        ForItemDIalogBuilder xiaoQuListInfo = new ForItemDIalogBuilder(getActivity(), list,
                new ForItemDIalogBuilder.OnDialogitemClickLisener2() {
                    @Override
                    public void onItemClick(ForItemDIalogBuilder ForItemDIalog, Object item, int position) {
                        addHouseinfoFanghao.setText(list.get(position));
                        // The label and the id are set from the same position, so they stay in
                        // step.
                        h_id = houselist.get(position).getH_id();
                    }
                });
        xiaoQuListInfo.setTitle("选择房号");
        xiaoQuListInfo.show();

    }

    public void initLouDongInfo(String loudongJson) {
        final List<String> list = new ArrayList<>();
        loudonglist = new ArrayList<>();
        loudonglist = AppJsonUtil.getArrayList(loudongJson, LouDongInfo.class);
        for (int i = 0; i < loudonglist.size(); i++) {
            list.add(loudonglist.get(i).getB_name());
        }
        ForItemDIalogBuilder xiaoQuListInfo = new ForItemDIalogBuilder(getActivity(), list,
                new ForItemDIalogBuilder.OnDialogitemClickLisener2() {
                    @Override
                    public void onItemClick(ForItemDIalogBuilder ForItemDIalog, Object item, int position) {
                        addHouseinfoLoudong.setText(list.get(position));
                        // Picking the same block again keeps the chosen house and its cached JSON.
                        if (!Toolkit.isEmpty(b_id) && b_id.equals(loudonglist.get(position).getB_id())) return;
                        b_id = loudonglist.get(position).getB_id();
                        h_id = "";// 要清空房号的id，每次选择楼栋。
                        addHouseinfoFanghao.setText("请选择房屋门牌号");
                        // Emptying the cache makes the house picker show "loading" until the reply
                        // to request 2 arrives.
                        houseinfo = "";
                        if (b_id != null && !b_id.equals("")) {
                            new He().getHouse(b_id, MineProjectFgt.this, 2);
                        }
                    }
                });
        xiaoQuListInfo.setTitle("选择楼栋");
        xiaoQuListInfo.show();

    }



    @Override
    public void onError(String msg, int what) {
        // For verification: 1001 shows the server's message and turns off the base class's own
        // error toast; 1002 opens the code dialog.
        if (what==6){
            mVisitorF = AppJsonUtil.getObject(msg, VisitorF.class);
            if (mVisitorF.getErr_code().equals("1001")){
                showToast(AppJsonUtil.getResultInfo(msg).getMessage());
                isShowErrorToast = false;
            } else if (mVisitorF.getErr_code().equals("1002")){
                verDialog(what);
            }
        }else if (what==3){
            mVisitorF = AppJsonUtil.getObject(msg, VisitorF.class);
            if (mVisitorF.getErr_code().equals("1001")){
                isShowErrorToast = false;
                Toast.makeText(getActivity(),AppJsonUtil.getResultInfo(msg).getMessage(), Toast.LENGTH_LONG).show();
                Log.e("tag", "onError" +AppJsonUtil.getResultInfo(msg).getMessage());
            } else if (mVisitorF.getErr_code().equals("1002")){
                llCode.setVisibility(View.VISIBLE);
            }
        }

        // Called last, so isShowErrorToast, if it was set above, is already in place when the base
        // handler runs.
        super.onError(msg, what);
    }


    /**
     * code is the request that failed, 6 or 3, and it decides what the dialog's button sends.
     */
    private void verDialog(final int code){
        ver = new NiftyDialogBuilder(getActivity());
        ver.setND_NoTitle(true);
        ver.setND_NoBtn(true);
        ver.setNd_IsOnTouchOutside(true);
        View customView = getLayoutInflater().inflate(R.layout.dialog_visitor_call, null);
        ver.setND_AddCustomView(customView);
        tv_get_verify = (TextView) customView.findViewById(R.id.tv_get_verify);
        TextView tv_phone = (TextView) customView.findViewById(R.id.tv_phone);
        final EditText edit_verify = (EditText) customView.findViewById(R.id.edit_verify);
        FButton btn = (FButton) customView.findViewById(R.id.btn);

        // Masks the middle four digits of an 11-digit number, for example 12345678901 becomes
        // 123****8901; a number that does not match the pattern is shown unchanged.
        tv_phone.setText(mVisitorF.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        // Set up with 60000 ms in total and a 1000 ms step, acting on the "get code" view.
        verifyCountTimer = new VerifyCountTimer(tv_get_verify, 60000L, 1000L);
        tv_get_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply is handled by case 7, which shows the message and starts the
                // countdown.
                new User().sendCode(mVisitorF.getMobile(), MineProjectFgt.this, 7);
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edit_verify.getText().toString())) {
                    showToast("验证码不能为空");
                    return;
                }
                // For code 3, the bind is sent again with the same stored form values, using the
                // code typed in the dialog instead of etCode.
                if (code==6){
                    new User().verifyBdTel(bd_id, edit_verify.getText().toString(), MineProjectFgt.this, 6);
                }
                if (code==3){
                    new User().binding(UserManger.getU_id(getActivity()), owner_name, he_id, he_name, b_id,
                            addHouseinfoLoudong.getText().toString(),
                            addHouseinfoFanghao.getText().toString(),
                            h_id, u_tel, edit_verify.getText().toString(), MineProjectFgt.this, 3);
                }
                // The dialog closes and the countdown stops as soon as the request is sent, before
                // any reply; a failure comes back through onError.
                ver.dismiss();
                verifyCountTimer.cancel();
            }
        });
        ver.show();
    }


}
