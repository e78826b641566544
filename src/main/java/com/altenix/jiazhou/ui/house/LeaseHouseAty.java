/*
 * Shows the rental house list and lets the user narrow it by estate, price range, sort order or a
 * typed keyword. initData builds the lists and adapters, and requestData loads the first page.
 * Every later filter change calls rentList again with request code 0, and onSuccess replaces the
 * list rows with that reply. Estate names and price ranges are fetched only the first time their
 * filter button is tapped (codes 1 and 2), and that reply opens the shared dropdown. sortType
 * records which filter the single PopupWindow is showing, so a row click there knows which field
 * to set.
 */
package com.altenix.jiazhou.ui.house;

import android.content.Context;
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

import butterknife.BindView;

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

/**
 * 租房列表
 */
public class LeaseHouseAty extends BaseAty {

    @BindView(R.id.tv_help_find)
    TextView tvHelpFind;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.imgv_back)
    ImageView imgvBack;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_paixun_he)
    TextView tvPaixunHe;
    @BindView(R.id.tv_paixun_price)
    TextView tvPaixunPrice;
    @BindView(R.id.tv_paixun_sort)
    TextView tvPaixunSort;
    @BindView(R.id.linerly_sort)
    LinearLayout linerlySort;
    @BindView(R.id.tv_empty_view)
    TextView tvEmpty;

    /**
     * Adapter over list. onSuccess clears and refills that same list object, so
     * notifyDataSetChanged is enough for the adapter to show the new rows.
     */
    private HouseAdapter adapter;
    private List<HouseInfo> list;
    /**
     * Current filter values sent to rentList; an empty string means that field is not filtered.
     */
    private String he_id = "";
    private String price = "";
    private String sort = "";
    private String keyword = "";
    private Home home;
    /**
     * Which filter the dropdown shows: "1" estates, "2" price ranges, "3" sort order. btnClick
     * sets it before showdata, and the dropdown's item click reads it again.
     */
    private String sortType = "1";
    /**
     * Estates from the code-1 reply. heList holds their names in the same order, so a dropdown row
     * position indexes both lists.
     */
    private List<XiaoquList.XiaoquInfo> xiaoquList;
    private List<String> heList, priceList, sortList;
    //声明popwindow对象
    private PopupWindow popupWindow;
    //筛选条件listview
    private ListView sortlistView;
    /**
     * Backs sortlistView. Its data is swapped to heList, priceList or sortList before each
     * showing.
     */
    private ListStringAdapter stringAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.hide();

        tvHelpFind.setText(Html.fromHtml("帮你租房<font color=\"#848486\">（填写需求，定制租房服务）</font>"));
        // Uses the adapter built in initData. The empty view is shown while the list has no rows.
        listview.setAdapter(adapter);
        listview.setEmptyView(tvEmpty);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Only the house id is passed on; the detail screen loads the rest itself.
                bundle.putString("h_id", adapter.getItem(position).getH_id());
                startActiviy(LeaseHouseDetailsAty.class, bundle);
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search. Returning false leaves the
                // event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    ((InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            LeaseHouseAty.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    keyword = editSearch.getText().toString();
                    // An empty keyword sends nothing, so clearing the box does not reload the
                    // list. A keyword search sends empty estate, price and sort values.
                    if (!Toolkit.isEmpty(keyword)) {
                        showLoadingDialog();
                        home.rentList("", "", "", keyword, LeaseHouseAty.this, 0);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        home = new Home();
        adapter = new HouseAdapter(this, list);
        xiaoquList = new ArrayList<>();
        heList = new ArrayList<>();
        priceList = new ArrayList<>();
        sortList = new ArrayList<>();
        // Fixed sort options. Row positions 0..2 become sort values "1".."3" in initSortListener.
        sortList.add("默认排序");
        sortList.add("租金由低到高");
        sortList.add("租金由高到低");
    }

    @Override
    public void requestData() {
        // First load uses the current filters, all empty at start, with request code 0.
        showLoadingContent();
        home.rentList(he_id, price, sort, keyword, this, 0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_help_find:
                startActivity(HelpLeaseHouseAty.class, null);
                break;
            case R.id.imgv_back:
                finish();
                break;
            case R.id.tv_paixun_he:
                sortType = "1";
                // The popup and stringAdapter are built once, on the first filter tap, and then
                // reused; showdata needs both to exist.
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

    /**
     * Opens the dropdown for sortType, fetching its data first when it is missing. For estates and
     * prices, an empty list starts a request, and onSuccess opens the popup when the reply
     * arrives. Sort options are local and are always shown directly.
     */
    private void showdata() {
        switch (sortType) {
            case "1":
                // Tests xiaoquList while heList is what gets shown; onSuccess fills the two
                // together.
                if (ListUtils.isEmpty(xiaoquList)) {
                    showLoadingDialog();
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
                    // Price ranges come back through onSuccess with code 2.
                    new Home().helpPage("2", this, 2);
                } else {
                    stringAdapter.setDatas(priceList);
                    popupWindow.showAsDropDown(linerlySort);
                    popupWindow.update();
                }
                break;
            case "3":
                stringAdapter.setDatas(sortList);
                popupWindow.showAsDropDown(linerlySort);
                popupWindow.update();
                break;
        }
    }

    private void initPopwindow() {
        // Full-screen window. The layout's view with id view acts as a backdrop and closes the
        // window on tap.
        View view = getLayoutInflater().inflate(R.layout.window_listview_layout,
                null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // window.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        sortlistView = (ListView) view.findViewById(R.id.listview);
        // Starts with heList as data; showdata replaces it before each showing.
        stringAdapter = new ListStringAdapter(this, heList);
        sortlistView.setAdapter(stringAdapter);
        initSortListener();
        view.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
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
                // Each branch sets one filter and requests the list with only that filter plus the
                // keyword. For example, choosing the third price row sends priceList.get(2) as
                // price, with estate and sort sent empty.
                switch (sortType) {
                    case "1":
                        showLoadingDialog();
                        he_id = xiaoquList.get(position).getHe_id();
                        home.rentList(he_id, "", "", keyword, LeaseHouseAty.this, 0);
                        break;
                    case "2":
                        showLoadingDialog();
                        price = priceList.get(position);
                        home.rentList("", price, "", keyword, LeaseHouseAty.this, 0);
                        break;
                    case "3":
                        showLoadingDialog();
                        // Position 0 ("默认排序") gives "1", and position 2 gives "3".
                        sort = (position + 1) + "";
                        home.rentList("", "", sort, keyword, LeaseHouseAty.this, 0);
                        break;
                }
                // Every row click closes the popup, whatever the branch.
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(String result, int what) {
        // Code 0 is the house list, 1 the estate list and 2 the price ranges; each matches a
        // request started in this class.
        if (what == 0) {
            // Cleared first so that a filtered reply replaces the rows rather than appending to
            // them.
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, HouseInfo.class));
            adapter.notifyDataSetChanged();
        } else if (what == 1) {
            xiaoquList = AppJsonUtil.getArrayList(result, XiaoquList.XiaoquInfo.class);
            // Names are appended in reply order, keeping heList positions aligned with xiaoquList.
            for (int i = 0; i < xiaoquList.size(); i++) {
                heList.add(xiaoquList.get(i).getHe_name());
            }
            stringAdapter.setDatas(heList);
            popupWindow.showAsDropDown(linerlySort);
            popupWindow.update();
        } else if (what == 2) {
            // The price ranges are a JSON string array under the buget_price key of the reply.
            priceList = JSON.parseArray(AppJsonUtil.getString(result, "buget_price"), String.class);
            stringAdapter.setDatas(priceList);
            popupWindow.showAsDropDown(linerlySort);
            popupWindow.update();
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_list_lease_aty;
    }
}
