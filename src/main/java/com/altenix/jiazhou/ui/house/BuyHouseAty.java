/*
 * Shows a list of houses for sale and lets the user narrow it by residential compound, budget,
 * sort order or a typed keyword. Every filter change sends home.saleList with request code 0, and
 * onSuccess replaces the list contents. Compound names and budget options are fetched only when
 * their dropdown is first opened (codes 1 and 2), and onSuccess then fills and shows the shared
 * popup. The popup, its ListView and stringAdapter are created together on the first filter tap
 * and reused afterwards. The field sortType records which of the three dropdowns is showing, so
 * both showdata and the popup's item listener read it.
 */
package com.altenix.jiazhou.ui.house;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.HouseAdapter;
import com.altenix.jiazhou.adapter.ListStringAdapter;
import com.altenix.jiazhou.entity.HouseInfo;
import com.altenix.jiazhou.entity.XiaoquList;
import com.altenix.jiazhou.http.He;
import com.altenix.jiazhou.http.Home;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.utils.Toolkit;

import java.util.ArrayList;
import java.util.List;

public class BuyHouseAty extends BaseAty {
    /**
     * These view fields are package-private and have no initializer because
     * BuyHouseAty_ViewBinding assigns them from the layout.
     */
    TextView tvHelpFind;
    ListView listview;
    ImageView imgvBack;
    TextView tvPaixunHe;
    TextView tvPaixunPrice;
    TextView tvPaixunSort;
    LinearLayout linerlySort;
    EditText editSearch;
    TextView tvEmpty;

    private HouseAdapter adapter;
    private ListStringAdapter stringAdapter;
    private List<HouseInfo> list;
    private PopupWindow popupWindow;
    private ListView sortlistView;
    /**
     * xiaoquList and heList are filled in the same order, so a position tapped in the name popup
     * indexes the matching compound in xiaoquList.
     */
    private List<XiaoquList.XiaoquInfo> xiaoquList;//小区列表
    private List<String> heList;//小区名称
    private List<String> priceList;//预算
    private List<String> sortList;//排序方式
    private Home home;

    /**
     * Filter values stay empty until the user picks one; requestData sends all four to saleList.
     */
    private String he_id = "";
    private String price = "";
    private String sort = "";
    private String keyword = "";
    /**
     * Set by btnClick before showdata runs, and read again when a popup row is tapped to decide
     * which filter that row belongs to.
     */
    private String sortType = "1";//1：小区 2：预算 3：排序

    @Override
    public int getLayoutId() {
        return R.layout.house_list_buy_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.hide();
        tvHelpFind.setText(Html.fromHtml("帮你找房<font color=\"#848486\">（填写需求，定制找房服务）</font>"));
        // adapter is created in initData, so initData must already have run by this point or the
        // list would get a null adapter.
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("h_id", adapter.getItem(position).getH_id());
                startActiviy(BuyHouseDetailsAty.class, bundle);
            }
        });
        listview.setEmptyView(tvEmpty);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden first so the results are not covered while they load.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = editSearch.getText().toString();
                    // An empty search sets keyword to "" but sends no request, so the current list
                    // stays as it is.
                    if (!Toolkit.isEmpty(keyword)) {
                        showLoadingDialog();
                        // A keyword search sends empty compound, price and sort values, so it
                        // searches without the dropdown filters.
                        home.saleList("", "", "", keyword, BuyHouseAty.this, 0);
                    }
                }
                // Returning false leaves the IME action to the default handling as well.
                return false;
            }
        });
    }


    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new HouseAdapter(this, list);
        home = new Home();
        xiaoquList = new ArrayList<>();
        heList = new ArrayList<>();
        priceList = new ArrayList<>();
        sortList = new ArrayList<>();
        // The order of these labels matters, because a tapped row's position plus one becomes the
        // sort code sent to the server.
        sortList.add("默认");
        sortList.add("面积从大到小");
        sortList.add("面积从小到大");
        sortList.add("总价从低到高");
        sortList.add("总价从高到低");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Sends request code 0, so onSuccess treats this first load the same as any later filtered
        // reload.
        home.saleList(he_id, price, sort, keyword, this, 0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.imgv_back:
                finish();
                break;
            case R.id.tv_help_find:
                startActivity(HelpFindHouseAty.class, null);
                break;
            case R.id.tv_paixun_he:
                sortType = "1";
                // The popup is built lazily on the first filter tap, and the same instance is
                // reused for all three dropdowns.
                if (popupWindow == null) {
                    initPopwindow();
                }
                showdata();
                break;
            case R.id.tv_paixun_price:
                sortType = "2";
                if (popupWindow == null) {
                    initPopwindow();
                }
                showdata();
                break;
            case R.id.tv_paixun_sort:
                sortType = "3";
                if (popupWindow == null) {
                    initPopwindow();
                }
                showdata();
                break;
        }
    }

    private void showdata() {
        switch (sortType) {
            case "1":
                // The compound list is requested only while it is still empty; after that the
                // cached names are shown at once.
                if (ListUtils.isEmpty(xiaoquList)) {
                    showLoadingDialog();
                    // Request code 1 routes the reply to the compound branch of onSuccess, which
                    // fills heList and opens the popup.
                    new He().helist("", "1", this, 1);
                } else {
                    stringAdapter.setDatas(heList);
                    popupWindow.showAsDropDown(linerlySort);
                    popupWindow.update();
                }
                break;
            case "2":
                if (ListUtils.isEmpty(priceList)) {
                    showLoadingDialog();
                    // Request code 2 makes onSuccess parse the budget options and open the popup.
                    new Home().helpPage("1", this, 2);
                } else {
                    stringAdapter.setDatas(priceList);
                    popupWindow.showAsDropDown(linerlySort);
                    popupWindow.update();
                }
                break;
            case "3":
                // Sort options are fixed in initData, so this case never needs a request.
                stringAdapter.setDatas(sortList);
                popupWindow.showAsDropDown(linerlySort);
                popupWindow.update();
                break;
        }
    }

    //初始化弹出框
    private void initPopwindow() {
        View layout = getLayoutInflater().inflate(R.layout.window_listview_layout, null);
        // The popup spans the full width and fits its height to the rows, and it is anchored under
        // linerlySort when shown.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable so that a tap outside the
        // popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        sortlistView = (ListView) layout.findViewById(R.id.listview);
        // The adapter starts on heList, but showdata and onSuccess swap its data with setDatas
        // before each showing.
        stringAdapter = new ListStringAdapter(this, heList);
        sortlistView.setAdapter(stringAdapter);
        initSortListener();
        // R.id.view in the popup layout closes the popup when tapped, without changing any filter.
        layout.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void initSortListener() {
        sortlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each case sends only the filter just chosen together with the keyword, and
                // passes "" for the other two, even though the earlier choices are still kept in
                // their fields.
                switch (sortType) {
                    case "1":
                        showLoadingDialog();
                        // heList and xiaoquList share the same index order, so the tapped row's
                        // position maps directly to its compound id.
                        he_id = xiaoquList.get(position).getHe_id();
                        home.saleList(he_id, "", "", keyword, BuyHouseAty.this, 0);
                        break;

                    case "2":
                        showLoadingDialog();
                        // The budget label itself is sent as the price filter value.
                        price = priceList.get(position);
                        home.saleList("", price, "", keyword, BuyHouseAty.this, 0);
                        break;
                    case "3":
                        showLoadingDialog();
                        // The code is the row position plus one: "默认" at row 0 sends "1", and
                        // "面积从小到大" at row 2 sends "3".
                        sort = (position + 1) + "";
                        home.saleList("", "", sort, keyword, BuyHouseAty.this, 0);
                        break;
                }
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            list.clear();
            // The list is cleared and refilled in place rather than replaced, because adapter
            // keeps a reference to this same list object.
            list.addAll(AppJsonUtil.getArrayList(result, HouseInfo.class));
            adapter.notifyDataSetChanged();
        } else if (what == 1) {
            xiaoquList = AppJsonUtil.getArrayList(result, XiaoquList.XiaoquInfo.class);
            for (int i = 0; i < xiaoquList.size(); i++) {
                // heList is appended to rather than cleared; it is only filled here after the
                // empty-list check in showdata.
                heList.add(xiaoquList.get(i).getHe_name());
            }
            stringAdapter.setDatas(heList);
            popupWindow.showAsDropDown(linerlySort);
            popupWindow.update();
        } else if (what == 2) {
            // Budget options come back as a JSON array in the "buget_price" field of the result
            // and are parsed into strings.
            priceList = JSON.parseArray(AppJsonUtil.getString(result, "buget_price"), String.class);
            stringAdapter.setDatas(priceList);
            popupWindow.showAsDropDown(linerlySort);
            popupWindow.update();
        }
        // The superclass is called after the screen has been updated, for every request code.
        super.onSuccess(result, what);
    }
}
