/*
 * Lists service addresses in a swipeable list and gives each row a swipe action titled with a
 * delete label. A tapped row hands control back to the calling screen. initData attaches the menu
 * creator, the menu click listener and the empty view to the list, then fills it with two
 * HouseWiferyAddressBean entries through HouseWiferyAddressAdapter. The activity itself serves as
 * both the SwipeMenuCreator and the menu click listener. btnClick opens AddServerAddressAty when
 * the address button is pressed.
 */
package com.altenix.jiazhou.ui.home.housewifery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.HouseWiferyAddressAdapter;
import com.altenix.jiazhou.entity.HouseWiferyAddressBean;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerAddressAty extends BaseAty implements SwipeMenuListView.OnMenuItemClickListener, SwipeMenuCreator {
    SwipeMenuListView listview;
    FButton fbtnAddress;
    LinearLayout linerlyEmpty;
    private HouseWiferyAddressAdapter addressAdapter;
    private List<HouseWiferyAddressBean> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("服务地址");

    }

    @Override
    public int getLayoutId() {
        return R.layout.housewifery_address_aty;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        listview.setMenuCreator(this);
        listview.setOnMenuItemClickListener(this);
        // linerlyEmpty is shown in place of the list whenever the adapter reports no rows.
        listview.setEmptyView(linerlyEmpty);
        list = new ArrayList<>();
        list.add(new HouseWiferyAddressBean());
        list.add(new HouseWiferyAddressBean());
        addressAdapter = new HouseWiferyAddressAdapter(ServerAddressAty.this, list, R.layout.houserwifery_address_item);
        listview.setAdapter(addressAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A row tap sends RESULT_OK with an Intent that has no extras and then closes the
                // screen, so a caller that started it for a result sees success but gets no
                // address data back.
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void create(SwipeMenu menu) {
        // create "delete" item
        SwipeMenuItem openItem = new SwipeMenuItem(this);
        // The 80 dp width is converted to pixels for this screen's density; at a density of 2.0
        // the item is 160 px wide.
        openItem.setWidth(DensityUtils.dp2px(this, 80.0F));
        openItem.setBackground(new ColorDrawable(getResources().getColor(R.color.fbutton_orange)));
        openItem.setTitle("删除");
        menu.addMenuItem(openItem);
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        if (v.getId() == R.id.fbtn_address) {
            //新增或修改地址
            startActiviy(AddServerAddressAty.class, null);
        }
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // false : close the menu; true : not close the menu
        return false;
    }
}
