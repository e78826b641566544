/*
 * Shows property information for the estate id passed in the "hid" extra: a licence image, the
 * estate name, a list of estate facts and a second list built from custom key/value pairs.
 * requestData sends the manageEstate request with code 0. When the reply parses, onSuccess stores
 * it in info and setMyData fills both lists. Tapping the address row, or a row whose value is all
 * digits once dashes and spaces are removed, opens a bottom dialog with copy or dial actions. Rows
 * and actions are routed by the SimpleInfo id values "address", "copy" and "phone".
 */
package com.altenix.jiazhou.ui.publicity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PropertyInformationOneAdapter;
import com.altenix.jiazhou.adapter.PropertyInformationOneTwoAdapter;
import com.altenix.jiazhou.adapter.PropertyInformationTwoAdapter;
import com.altenix.jiazhou.dialog.ListBottomDialog;
import com.altenix.jiazhou.entity.PropertyInformationBean;
import com.altenix.jiazhou.entity.SimpleInfo;
import com.altenix.jiazhou.http.Publicity;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.ShowBigImgAty;
import com.altenix.jiazhou.utils.AppJsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PropertyInformationAty extends BaseAty {

    ImageView licenseIv;
    ImageView communityIv;
    TextView communityNameTv;
    RecyclerView oneRv;
    ImageView propertyIv;
    TextView propertyNameTv;
    RecyclerView twoRv;

    private PropertyInformationOneAdapter oneAdapter;
    private PropertyInformationTwoAdapter twoAdapter;
    private PropertyInformationOneTwoAdapter oneTwoAdapter;

    /**
     * Estate id from the "hid" extra; it is sent with the manageEstate request.
     */
    private String hid = "";
    private ListBottomDialog bottomDialog;
    /**
     * Last parsed reply; it stays null until a reply parses, which is why the licence click checks
     * it first.
     */
    private PropertyInformationBean info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("物业信息");
    }

    @Override
    public int getLayoutId() {
        return R.layout.property_informatio_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null){
            hid = getIntent().getExtras().getString("hid","");
        }
        if (TextUtils.isEmpty(hid)){
            showToast("小区id错误");
            onBackPressed();
        }

        // The dialog is built once here and reused; setMyBottomDialog only swaps its list before
        // showing it.
        setListBottomDialog();

        oneAdapter = new PropertyInformationOneAdapter();
        oneRv.setLayoutManager(new LinearLayoutManager(this));
        oneRv.setAdapter(oneAdapter);
        // Only the address row carries a non-empty id ("address"), so only it leads to a dialog;
        // other rows build an empty action list and nothing is shown.
        oneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SimpleInfo info = oneAdapter.getData().get(position);
                setMyBottomDialog(info);
            }
        });

        twoAdapter = new PropertyInformationTwoAdapter();
        twoRv.setLayoutManager(new LinearLayoutManager(this));
        twoRv.setAdapter(twoAdapter);
        twoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                SimpleInfo info = twoAdapter.getData().get(i);
                // The note holds the displayed value; dashes and spaces are removed, so "123-456
                // 789" becomes "123456789" and passes isNumeric.
                String mPhone = info.getNote();
                if (!TextUtils.isEmpty(mPhone)){
                    mPhone = mPhone.replaceAll("-","").replaceAll(" ","");
                }
                if (!TextUtils.isEmpty(mPhone)){
                    if (isNumeric(mPhone)){
                        // The tapped adapter item itself gets the id "phone", so setMyBottomDialog
                        // offers both copy and dial.
                        info.setId("phone");
                        setMyBottomDialog(info);
                    }
                }
            }
        });
    }

    @Override
    public void requestData() {
        // Request code 0 matches the branch in onSuccess.
        new Publicity().manageEstate(hid,this,0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.license_iv:  //营业执照
                if (info != null){
                    if (!TextUtils.isEmpty(info.getBusiness_license())){
                        Bundle bundle = new Bundle();
                        bundle.putString("url", info.getBusiness_license());
                        startActiviy(ShowBigImgAty.class,bundle);
                    }
                }
                break;
        }
    }

    private void setMyData(){
        // The licence URL is loaded into licenseIv, with the default rectangle shown while loading
        // and on failure.
        Glide.with(this).load(info.getBusiness_license()).error(R.drawable.ic_default_rect)
                .placeholder(R.drawable.ic_default_rect).into(licenseIv);
        communityNameTv.setText(info.getEstate_name());
        List<SimpleInfo> list = new ArrayList<>();
        // A fact row is added only when its value is non-empty, so the list can hold anywhere from
        // zero to seven rows; only the address row gets the "address" id.
        if (!TextUtils.isEmpty(info.getBuild_years()))
            list.add(new SimpleInfo("","建造年代：",info.getBuild_years()));
        if (!TextUtils.isEmpty(info.getLand_area()))
            list.add(new SimpleInfo("","占地面积：",info.getLand_area()));
        if (!TextUtils.isEmpty(info.getRegion()))
            list.add(new SimpleInfo("","所属区域：",info.getRegion()));
        if (!TextUtils.isEmpty(info.getPurpose()))
            list.add(new SimpleInfo("","用        途：",info.getPurpose()));
        if (!TextUtils.isEmpty(info.getGreening_rate()))
            list.add(new SimpleInfo("","绿  化  率：",info.getGreening_rate()));
        if (!TextUtils.isEmpty(info.getPlot_ratio()))
            list.add(new SimpleInfo("","容  积  率：",info.getPlot_ratio()));
        if (!TextUtils.isEmpty(info.getAddress()))
            list.add(new SimpleInfo("address","详细地址：",info.getAddress()));

        oneAdapter.setNewData(list);

        List<SimpleInfo> list2 = new ArrayList<>();
        propertyNameTv.setText("示例公司");
        // Each custom entry becomes a row labelled with its key plus a full-width colon; a null or
        // empty list leaves the second list empty.
        if (info.getCustom_json() != null && info.getCustom_json().size()>0){
            for (PropertyInformationBean.CustomJsonBean customJsonBean : info.getCustom_json()) {
                list2.add(new SimpleInfo("",customJsonBean.getKey()+"：",customJsonBean.getValue()));
            }
        }
        twoAdapter.setNewData(list2);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0){
            // info is replaced on every successful reply; if parsing gives null, the views keep
            // their previous contents.
            info = AppJsonUtil.getObject(result,PropertyInformationBean.class);
            if (info != null) setMyData();
        }
        // The base handler runs only after the views have been filled.
        super.onSuccess(result, what);
    }

    public void setListBottomDialog() {
        bottomDialog = new ListBottomDialog(this);
        bottomDialog.setOnItemClickListene(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with id "address" are ignored, "copy" puts the note on the clipboard,
                // "phone" passes it to PermissionPhone; in every case the dialog is then
                // cancelled.
                SimpleInfo info = (SimpleInfo) adapter.getItem(position);
                if (!"address".equals(info.getId())) {
                    if ("copy".equals(info.getId())){
                        copyStr(info.getNote());
                    }else if ("phone".equals(info.getId())){
                        Log.d("dev","phone="+info.getNote());
                        PermissionPhone(info.getNote());
                    }
                }
                bottomDialog.cancel();
            }
        });
    }

    public void setMyBottomDialog(SimpleInfo simpleInfo){
        // An address row gets one action (copy) and a phone row gets two (copy, dial); any other
        // id leaves the list empty and the dialog unshown.
        List<SimpleInfo> list = new ArrayList<>();
        if ("address".equals(simpleInfo.getId()))
            list.add(new SimpleInfo("copy","复制地址",simpleInfo.getNote()));
        else if ("phone".equals(simpleInfo.getId())){
            list.add(new SimpleInfo("copy", "复制号码", simpleInfo.getNote()));
            list.add(new SimpleInfo("phone", "拨号号码", simpleInfo.getNote()));
        }

        if (list.size() > 0 && bottomDialog != null){
            bottomDialog.setNewList(list);
            bottomDialog.show();
        }
    }

    public void copyStr(String myStr) {
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // A plain-text clip labelled "text" holding myStr replaces the current primary clip.
        clip.setPrimaryClip(ClipData.newPlainText("text", myStr));
        showToast("复制成功");
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     * @param str
     * @return
     */
    public boolean isNumeric(String str){
        // The * quantifier also matches an empty string, which is why both callers check for
        // emptiness first.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so it does not outlive the activity's window.
        if (bottomDialog != null) bottomDialog.dismiss();
    }
}
