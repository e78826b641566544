/*
 * Shows a two-pane category browser, with level-1 categories in the left list and the level-2
 * entries of the selected one on the right. Request 0 (mall.category) returns the level-1 list
 * together with the first category's children. Request 1 (mall.categoryLevel23) returns the
 * children of a clicked category. Children are cached in classMaps by cat_id, and the field cat_id
 * names the category being shown or fetched, which onSuccess then uses as the cache key.
 */
package com.altenix.jiazhou.ui.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ClassParentAdapter;
import com.altenix.jiazhou.adapter.MallClassLeftAdapter;
import com.altenix.jiazhou.entity.MallClass;
import com.altenix.jiazhou.http.Mall;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.peldevan.android.frame.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallClassAty extends BaseAty {

    ListView mallClassparentList;
    ListView mallClasssonList;
    private Mall mall;
    private MallClass mallClass;
    private List<MallClass.Level2Bean> childList;
    private ClassParentAdapter adapter;
    private List<MallClass.Level1Bean> list;
    private MallClassLeftAdapter adapterleft;
    /**
     * Children for each level-1 cat_id, so revisiting a category needs no new request.
     */
    private Map<String, List<MallClass.Level2Bean>> classMaps;
    private String cat_id;
    /**
     * Index of the highlighted left-pane item; it starts at 0 to match the first category, which
     * onSuccess marks as chosen.
     */
    private int lastposition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("分类");
        initItemClick();
        // Both adapters wrap lists built in initData, and the code refreshes them by editing those
        // lists in place and then notifying.
        adapter = new ClassParentAdapter(this, childList);
        mallClasssonList.setAdapter(adapter);
        adapterleft = new MallClassLeftAdapter(this, list);
        mallClassparentList.setAdapter(adapterleft);

    }

    private void initItemClick() {
        mallClassparentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the highlight by clearing the old item's flag and setting the new one's,
                // then remembers the index for the next click.
                list.get(lastposition).setIsChoose(false);
                list.get(position).setIsChoose(true);
                lastposition = position;
                adapterleft.notifyDataSetChanged();
                cat_id = adapterleft.getItem(position).getCat_id();
                // An uncached or empty child list is fetched, and the reply fills classMaps under
                // cat_id; a category whose children came back empty is therefore requested again
                // on each click.
                if (ListUtils.isEmpty(classMaps.get(cat_id))) {
                    showLoadingDialog();
                    mall.categoryLevel23(cat_id, MallClassAty.this, 1);
                } else {
                    childList.clear();
                    childList.addAll(classMaps.get(cat_id));
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.mall_classify_aty;
    }

    @Override
    public void initData() {
        mall = new Mall();
        childList = new ArrayList<>();
        list = new ArrayList<>();
        classMaps = new HashMap<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        mall.category(this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            mallClass = AppJsonUtil.getObject(result, MallClass.class);
            // Expects at least one level-1 category; the first one is selected, and its children,
            // delivered with this reply, seed the cache.
            cat_id = mallClass.getLevel1().get(0).getCat_id();
            mallClass.getLevel1().get(0).setIsChoose(true);
            classMaps.put(cat_id, mallClass.getLevel2());
            // Appends to list without clearing it first.
            list.addAll(mallClass.getLevel1());
            childList.clear();
            childList.addAll(classMaps.get(cat_id));
            adapter.notifyDataSetChanged();
            adapterleft.notifyDataSetChanged();
        } else if (what == 1) {
            List<MallClass.Level2Bean> list1 = AppJsonUtil.getArrayList(result, MallClass.Level2Bean.class);
            // Filed under cat_id as it stands when the reply arrives, which is the category
            // clicked last.
            classMaps.put(cat_id, list1);
            childList.clear();
            childList.addAll(list1);
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(result, what);
    }
}
