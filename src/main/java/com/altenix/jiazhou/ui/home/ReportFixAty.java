/*
 * Lets a signed-in resident file a general report. On creation the screen fetches the user's bound
 * units as request 1 and the case categories as request 0. onSuccess stores each raw JSON reply in
 * a field picked by the request code. Tapping the category row turns the cached category JSON into
 * a two-level list for a bottom dialog, and tapping the unit row turns the cached unit JSON into a
 * pick list. Each choice sets clientType or house_id and the visible label. submitfix checks the
 * three text fields and posts the case as request 2, and success closes the screen.
 */
package com.altenix.jiazhou.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PopuClassAdapter;
import com.altenix.jiazhou.adapter.PopuClassTwoAdapter;
import com.altenix.jiazhou.connector.ViewInterface;
import com.altenix.jiazhou.dialog.ListTwoBottomDialog;
import com.altenix.jiazhou.entity.BaoShiDanYuanInfo;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.ReportFixClassInfo;
import com.altenix.jiazhou.entity.SimpleInfo;
import com.altenix.jiazhou.http.Case;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.OnClickUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;

import java.util.ArrayList;
import java.util.List;

public class ReportFixAty extends BaseAty {
    LinearLayout reportfixFenlei;
    LinearLayout reportfixDanyuan;
    FButton reportfixSubmit;
    LinearLayout reportfixLine;
    TextView reportfixFenleitext;
    TextView reportfixDanyuanText;
    EditText reportfixLianxren;
    EditText reportfixDianhua;
    EditText reportfixNeirong;
    /**
     * Category id sent with the report. Only a category choice sets it, so it stays null if the
     * user submits without picking one.
     */
    private String clientType;
    private List<ReportFixClassInfo> list;
    private List<BaoShiDanYuanInfo> baoshilist;
    /**
     * Id of the unit chosen in the unit dialog. It stays empty until a choice is made, and while
     * empty submitfix sends the estate id instead.
     */
    private String house_id;
    /**
     * Raw JSON from request 0 (categories) and request 1 (bound units), kept unparsed until the
     * matching row is tapped. Both are null until their reply arrives.
     */
    private String resultdata, resultdatadanyuan;
    /**
     * Bound properties from request 3. Only its size is read, to decide whether the unit label
     * shows the estate name.
     */
    List<HousingEstate> houseingList = new ArrayList<>();

    /**
     * Built once in setListBottomDialog and reused for every category pick. initclasspopuThree
     * only swaps in a new list before showing it.
     */
    private ListTwoBottomDialog bottomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("普通报事");
        // Starts both fetches at once so their replies are cached before the user taps either row.
        getdata();
    }

    @Override
    public void initData() {
        setListBottomDialog();
    }

    @Override
    public void requestData() {
        // Asks for the same binding list as getdata, but under code 3, so onSuccess only uses it
        // to decide the unit label.
        new User().bindingList(UserManger.getU_id(this), this, 3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.reportfix_aty;
    }

    public void getdata() {
        showLoadingContent();
        new User().bindingList(UserManger.getU_id(this), this, 1);
        new Case().caseType(this, 0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.reportfix_fenlei:
                // Only the category row needs a login. Without one, the login screen opens instead
                // of the picker.
                if (UserManger.isLogin(ReportFixAty.this)) {
                    initclasspopuThree(resultdata);
                } else {
                    startActivity(LoginPwdAty.class, null);
                }
                break;
            case R.id.reportfix_danyuan://报事单元
                initdanyuan(resultdatadanyuan);
                break;
            case R.id.reportfix_submit://提交
                submitfix();
                break;
            default:
                break;
        }
    }

    private void submitfix() {
        String lianxren = reportfixLianxren.getText().toString();
        String dianhua = reportfixDianhua.getText().toString();
        String neirong = reportfixNeirong.getText().toString();
        // Checks run in field order and stop at the first empty field, so only one toast shows.
        // Text made only of spaces passes.
        if (lianxren.equals("") || lianxren == null) {
            showToast("联系人不能为空！");
            return;
        }
        if (dianhua.equals("") || dianhua == null) {
            showToast("电话不能为空！");
            return;
        }
        if (neirong.equals("") || neirong == null) {
            showToast("内容不能为空！");
            return;
        }
        showLoadingContent();
        // Without a chosen unit, the report goes with an empty house id plus the user's estate id.
        // With a unit, the house id is sent and the estate id is left empty, so exactly one of the
        // two is filled.
        if (TextUtils.isEmpty(house_id)) {
            new Case().addCase(UserManger.getU_id(this), "", clientType, neirong, lianxren,
                    dianhua, UserManger.getHe_id(this), this, 2);
        } else {
            new Case().addCase(UserManger.getU_id(this), house_id, clientType, neirong, lianxren,
                    dianhua, "", this, 2);
        }

    }

    private void initdanyuan(String result) {
        // If the unit reply has not arrived yet (null or empty), the tap does nothing.
        if (result != null && !result.equals("")) {
            //解析数据填入list里
            baoshilist = new ArrayList<BaoShiDanYuanInfo>();
            baoshilist = AppJsonUtil.getArrayList(result, BaoShiDanYuanInfo.class);
            // No bound units: instead of an empty dialog, the user is sent to the property screen
            // to bind one.
            if (baoshilist.size() == 0) {
                startActivity(MineHousingEstateAty.class, null);
                return;
            }
            final String[] items = new String[baoshilist.size()];
            for (int i = 0; i < baoshilist.size(); i++) {
                // The label joins the three names with no separator; names "A", "3" and "101" give
                // "A3101".
                items[i] = baoshilist.get(i).getHe_name() + baoshilist.get(i).getB_name() + baoshilist.get(i).getH_name();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请选择报事单元");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    reportfixDanyuanText.setText(items[which]);//设置此报事为选择的单元
                    // Picking a unit overwrites any contact name and phone already typed with that
                    // unit's owner name and bound phone.
                    reportfixLianxren.setText(baoshilist.get(which).getOwner_name());
                    reportfixDianhua.setText(baoshilist.get(which).getBd_tel());
                    house_id = baoshilist.get(which).getH_id();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            setAlertDialog(alertDialog);
        }

    }

    /**
     * Shows categories in a full-screen popup as an always-expanded two-level list. Tapping a
     * child sets the category label and clientType, then closes the popup.
     */
    private void initclasspopu(String result) {
        if (result != null && !result.equals("")) {
            //解析数据填入list里
            list = new ArrayList<ReportFixClassInfo>();
            list = AppJsonUtil.getArrayList(result, ReportFixClassInfo.class);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popu_class, null);
        final PopupWindow popu = new PopupWindow(view, getWindowManager().getDefaultDisplay().getWidth(),
                getWindowManager().getDefaultDisplay().getHeight());
        FrameLayout mrela = (FrameLayout) view.findViewById(R.id.popu_espandablelistview_line);
        ExpandableListView espandablelistview = (ExpandableListView) view.findViewById(R.id.popu_espandablelistview);
        espandablelistview.setGroupIndicator(null);//清除左侧箭头
        PopuClassAdapter adapter = new PopuClassAdapter(ReportFixAty.this, list);
        espandablelistview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        espandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming group clicks stops groups from collapsing, so every group stays open
                // after the expandGroup loop below.
                return true;//屏蔽点击事件
            }
        });
        for (int i = 0; i < list.size(); i++) {
            espandablelistview.expandGroup(i);
        }
        espandablelistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                reportfixFenleitext.setText(list.get(groupPosition).getChild().get(childPosition).getFldName());
                clientType = list.get(groupPosition).getChild().get(childPosition).getFldGuid();
                popu.dismiss();//选完后popuwindow消失
                return false;
            }
        });
        popu.setOutsideTouchable(true);
        popu.setFocusable(true);
        popu.setAnimationStyle(R.style.mypopwindow_anim_style);
        popu.showAtLocation(reportfixLine, Gravity.CENTER, 0, 0);
        // Tapping the backdrop frame around the list closes the popup.
        mrela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popu.dismiss();
            }
        });
    }

    /**
     * Same popup flow as initclasspopu but with a flat RecyclerView. The adapter hands back the
     * tapped ReportFixClassInfo through ViewInterface, and its name and id become the label and
     * clientType.
     */
    private void initclasspopuTwo(String result) {
        if (result != null && !result.equals("")) {
            //解析数据填入list里
            list = new ArrayList<ReportFixClassInfo>();
            list = AppJsonUtil.getArrayList(result, ReportFixClassInfo.class);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popu_two_class, null);
        final PopupWindow popu = new PopupWindow(view, getWindowManager().getDefaultDisplay().getWidth(),
                getWindowManager().getDefaultDisplay().getHeight());
        FrameLayout mrela = (FrameLayout) view.findViewById(R.id.popu_espandablelistview_line);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        PopuClassTwoAdapter adapter = new PopuClassTwoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setViewInterfaceListener(new ViewInterface() {
            @Override
            public void onClickInterface(int type, String srt, Object obj) {
                ReportFixClassInfo info = (ReportFixClassInfo) obj;
                String name = info.getFldName();
                reportfixFenleitext.setText(name);
                clientType = info.getFldGuid();
                popu.dismiss();//选完后popuwindow消失
            }
        });

        popu.setOutsideTouchable(true);
        popu.setFocusable(true);
        popu.setAnimationStyle(R.style.mypopwindow_anim_style);
        popu.showAtLocation(reportfixLine, Gravity.CENTER, 0, 0);
        mrela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popu.dismiss();
            }
        });
    }

    /**
     * Copies the parsed categories into SimpleInfo nodes for the bottom dialog. Each top category
     * keeps its children as nodes, and those children get empty child lists, so only two levels
     * reach the dialog. An empty result reuses the last parsed list. A null or empty list shows a
     * no-data toast instead of the dialog.
     */
    private void initclasspopuThree(String result) {
        if (result != null && !result.equals("")) {
            //解析数据填入list里
            list = new ArrayList<ReportFixClassInfo>();
            list = AppJsonUtil.getArrayList(result, ReportFixClassInfo.class);
        }
        List<SimpleInfo> simpleInfos = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ReportFixClassInfo reportFixClassInfo : list) {
                List<SimpleInfo> childchilds = new ArrayList<>();
                // A category without children is still added, with an empty child list.
                if (reportFixClassInfo.getChild() != null && reportFixClassInfo.getChild().size() > 0) {
                    for (ReportFixClassInfo childInfo : reportFixClassInfo.getChild()) {
                        childchilds.add(new SimpleInfo(childInfo.getFldGuid(), childInfo.getFldName(), childInfo.getFldPGuid(), new ArrayList<SimpleInfo>()));
                    }
                }
                simpleInfos.add(new SimpleInfo(reportFixClassInfo.getFldGuid(), reportFixClassInfo.getFldName(), reportFixClassInfo.getFldPGuid(), childchilds));
            }
            bottomDialog.setNewList(simpleInfos);
            bottomDialog.show();
        } else {
            showToast("暂无数据");
        }
    }


    @Override
    public void onSuccess(String result, int what) {
        // Codes 0 (categories) and 1 (bound units) are only cached here. Code 2 is the submitted
        // report, and code 3 is the refresh started by requestData.
        if (what == 0) {//分类列表
            resultdata = result;
            Log.i("result", "房屋id" + result);
        } else if (what == 1) {//房产列表
            Log.i("result", "房屋id" + result);
            resultdatadanyuan = result;
        } else if (what == 2) {
            Log.i("result", "新增报事:::::" + result);
            showToast("报事成功!");
            // The screen closes as soon as the report is accepted.
            finish();
        } else if (what == 3) {//绑定的房屋
            houseingList.clear();
            houseingList.addAll(AppJsonUtil.getArrayList(result, HousingEstate.class));
            // With no bound property, the unit label falls back to the stored estate name. This
            // matches submitfix, which sends the estate id while house_id is empty.
            if (houseingList.size() == 0) {

                reportfixDanyuanText.setText(UserManger.getHe_name(this));
            }
        }
        super.onSuccess(result, what);
    }

    /**
     * Creates the single category dialog. Confirm copies the dialog's current SimpleInfo into the
     * label and clientType; cancel just closes it.
     */
    public void setListBottomDialog() {
        bottomDialog = new ListTwoBottomDialog(this);
        bottomDialog.setTitlem("请选择报事分类");

        bottomDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come too soon after the previous one are dropped.
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.confirm_tv:
                        SimpleInfo info = bottomDialog.getSimpleInfo();
                        // With nothing selected, confirm closes the dialog and keeps the previous
                        // category.
                        if (info != null) {
                            reportfixFenleitext.setText(info.getName());
                            clientType = info.getId();
                        }
                        bottomDialog.dismiss();
                        break;
                    case R.id.cancel_tv:
                        bottomDialog.dismiss();
                        break;
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the dialog's window from staying attached after the activity is
        // gone. The null check covers a dialog that was never created.
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }
}
