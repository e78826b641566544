/*
 * Shows a product list for the category, activity and keyword passed in the launching intent,
 * sortable by the radio group and searchable by keyword. Replies from mall.goodsList come back
 * through onSuccess with request code 0, are cached in goodsMap under the current sort type, and
 * are copied into list, which the adapter displays. Switching the sort reuses a cached page when
 * there is one and otherwise requests it, while a new search clears the cache. The shared fields
 * type and keyword decide what each request asks for and where each reply is stored.
 */
package com.altenix.jiazhou.ui.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.MallHomeAdapterSon;
import com.altenix.jiazhou.entity.MallIndexInfo;
import com.altenix.jiazhou.http.Mall;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListAty extends BaseAty {
    TextView tvEmptyView;
    TextView goodslistSearch;
    RadioButton goodslistZonghe;
    RadioButton goodslistXiaoliang;
    RadioButton goodslistJiage;
    RadioGroup goodslistRadiogroup;
    EditText goodslistSearchEd;
    LinearLayout goodslistSearchLine;
    ListView goodslistList;
    private Mall mall;
    private List<MallIndexInfo.GoodslistBean.GoodsBean> list;
    private MallHomeAdapterSon adapter;
    /**
     * Filters read from the intent extras in initData; each is an empty string when its extra is
     * absent.
     */
    private String cat_id = "";
    private String activity_id = "";
    private String keyword = "";
    private String openType;
    /**
     * Cache of loaded goods keyed by sort type "1" to "4"; it is cleared on each search, because
     * its entries belong to the keyword they were loaded with.
     */
    private Map<String, List<MallIndexInfo.GoodslistBean.GoodsBean>> goodsMap;
    private String type = "1";//'种类：1=综合 2=销量 3=价格4=积分'

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mActionbar.setTitle("商品列表");
        goodslistSearchEd.setText(keyword);
        // The adapter is handed list itself, and every refresh clears and refills that same list
        // in place before notifying, instead of assigning a new list.
        adapter = new MallHomeAdapterSon(this, list);
        goodslistList.setAdapter(adapter);
        goodslistList.setEmptyView(tvEmptyView);
        initlistData();
    }

    private void initlistData() {
        goodslistRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the type code sent to the server and used as the
                // cache key; for example, checking the price button sets type to "3".
                if (goodslistZonghe.getId() == checkedId) {
                    type = "1";
                } else if (goodslistXiaoliang.getId() == checkedId) {
                    type = "2";
                } else if (goodslistJiage.getId() == checkedId) {
                    type = "3";
                } else if (R.id.goodslist_score == checkedId) {
                    type = "4";
                }

                // A type with no cached goods (never loaded, or loaded empty) triggers a request,
                // and onSuccess then stores the reply under type.
                if (ListUtils.isEmpty(goodsMap.get(type))) {
                    showLoadingDialog();
                    mall.goodsList(UserManger.getHe_id(getContext()), cat_id, type, activity_id, keyword, GoodsListAty.this, 0);
                } else {
                    list.clear();
                    list.addAll(goodsMap.get(type));
                    adapter.notifyDataSetChanged();
                }
            }
        });
        goodslistList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen receives only the goods id, under the key "g_id".
                String g_id = adapter.getItem(position).getG_id();
                Bundle bundle = new Bundle();
                bundle.putString("g_id", g_id);
                startActivity(GoodsDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        mall = new Mall();
        list = new ArrayList<>();
        cat_id = getIntent().getExtras().getString("cat_id", "");
        activity_id = getIntent().getExtras().getString("activity_id", "");
        keyword = getIntent().getExtras().getString("keyword", "");
        openType = getIntent().getExtras().getString("openType", "");
        goodsMap = new HashMap<>();
        // openType "2" opens the screen for searching: the editor takes focus and requestData
        // skips the initial load.
        if (openType.equals("2")) {
            goodslistSearchEd.requestFocus();
        }


    }

    @Override
    public void requestData() {
        // openType is cleared after the first call, so a screen opened with "2" loads nothing the
        // first time and loads normally on any later call.
        if (!openType.equals("2")) {
            showLoadingContent();
            mall.goodsList(UserManger.getHe_id(getContext()), cat_id, type, activity_id, keyword, GoodsListAty.this, 0);
        }
        openType = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_goodslist_aty;
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        if (v.getId() == R.id.goodslist_search) {
            // The new keyword is sent with the current type only; entries cached for other types
            // are dropped so they reload for the new keyword.
            keyword = goodslistSearchEd.getText().toString();
            goodsMap.clear();
            showLoadingDialog();
            mall.goodsList(UserManger.getHe_id(getContext()), cat_id, type, activity_id, keyword, GoodsListAty.this, 0);

        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // The reply is filed under the type current when it arrives, and it replaces what the
            // list shows.
            goodsMap.put(type, AppJsonUtil.getArrayList(result, MallIndexInfo.GoodslistBean.GoodsBean.class));
            list.clear();
            list.addAll(goodsMap.get(type));
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(result, what);
    }
}
