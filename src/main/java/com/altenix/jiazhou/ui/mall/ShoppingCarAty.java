/*
 * Shows the user's shopping cart, keeps a selection flag on each row of one shared list, and keeps
 * the item count, the total and a select-all checkbox in step with those flags. requestData loads
 * the cart, and onSuccess handles each server reply by its request code: 0 load, 1 add one, 2
 * subtract one, 4 delete, 5 pre-order. Adapter callbacks arrive through adapterInfotoActiity.
 * getAllPrice recomputes the totals from the list after every change. getCart_ids builds the
 * comma-joined id string that delete and checkout send, and deletCart later uses that string to
 * prune the list locally. The isScreen flag stops an uncheck caused by a recount from clearing
 * every selection.
 */
package com.altenix.jiazhou.ui.mall;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.ShoppingCarAdapter;
import com.altenix.jiazhou.entity.ShoppingCarInfo;
import com.altenix.jiazhou.http.Mall;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.utils.Toolkit;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */

public class ShoppingCarAty extends BaseAty {

    ListView shoppingcarList;
    private ShoppingCarAdapter adapter;
    /**
     * onSuccess and deletCart change this same instance in place rather than replacing it, so the
     * adapter it was handed to in onCreate keeps seeing the changes.
     */
    private List<ShoppingCarInfo> list;
    TextView tvEmptyView;
    CheckBox shoppingcarCheckbox;
    TextView tvAllPrice;
    TextView tvCartJiesuan;
    private Mall mall;
    /**
     * The row from the last adapter callback; replies with codes 1 and 2 change the quantity of
     * whichever row was stored last.
     */
    private ShoppingCarInfo carInfo;
    private String address_id;
    private int buyNumber;
    private float allPrice;
    /**
     * cart_ids caches the last result of getCart_ids, and deletCart removes exactly those ids;
     * he_id comes from the intent and is passed to preOrder and ConfirmOrderAty.
     */
    private String cart_ids = "",he_id="";
    private boolean isScreen;//判断是筛选操作还是点击全选操作,筛选就不要触发全选的事件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("购物车");
        adapter = new ShoppingCarAdapter(this, list, this);
        shoppingcarList.setAdapter(adapter);
        shoppingcarList.setEmptyView(tvEmptyView);
        shoppingcarCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box marks every row selected, then recounts.
                if (isChecked) {
                    for (ShoppingCarInfo info : list) {
                        info.setIsselector(true);
                    }
                    adapter.notifyDataSetChanged();
                    getAllPrice();
                } else {
                    //如果不是从列表数据那边传过来的false
                    if (!isScreen) {
                        for (ShoppingCarInfo info : list) {
                            info.setIsselector(false);
                        }
                        adapter.notifyDataSetChanged();
                        getAllPrice();
                    }
                    // Cleared on every uncheck, so a raised flag only suppresses the one uncheck
                    // that getAllPrice causes.
                    isScreen = false;
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shopping_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // getCart_ids runs first so the emptiness test sees the current selection.
        if (item.getItemId() == R.id.shopping_menu_bianji) {
            getCart_ids();
            if (Toolkit.isEmpty(cart_ids)) {
                showToast("没有可删除的商品");
                return true;
            }
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确定要删除所选购物车列表？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showLoadingDialog();
                            // Code 4 sends the reply to the delete branch of onSuccess; the ids
                            // are rebuilt here, so they match the selection at the moment the user
                            // confirms.
                            mall.delCart(UserManger.getU_id(getContext()), getCart_ids(), ShoppingCarAty.this, 4);
                        }
                    })
                    .create();
            dialog.show();
            setAlertDialog(dialog);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        address_id = getIntent().getStringExtra("address_id");
        he_id=getIntent().getStringExtra("he_id");
        mall = new Mall();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Code 0 sends the reply to the load branch of onSuccess.
        mall.cart_list(UserManger.getU_id(this), address_id, this, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shopping_car_aty;
    }

    @Override
    public void adapterInfotoActiity(Object data, int what) {
        super.adapterInfotoActiity(data, what);
        carInfo = (ShoppingCarInfo) data;
        // The quantity changes only on the server here; the local number is updated in onSuccess
        // after the server confirms (what 0 sends code 1 and adds, what 1 sends code 2 and
        // subtracts).
        if (what == 0) {
            showLoadingDialog();
            mall.editCart(carInfo.getG_branch_id(), carInfo.getCart_id(), "add", this, 1);
        } else if (what == 1) {
            showLoadingDialog();
            mall.editCart(carInfo.getG_branch_id(), carInfo.getCart_id(), "sub", this, 2);
        } else if (what == 3) {//checkbox
            isScreen = true;
            getAllPrice();
            isScreen = false;
        } else if (what == 4) {//checkbox
            isScreen = true;
            getAllPrice();
            isScreen = false;
        }
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        if (view.getId() == R.id.tv_cart_jiesuan) {
            if (Toolkit.isEmpty(getCart_ids())) {
                showToast("请选择商品");
                return;
            }
            showLoadingDialog();
            // The total is sent as the float's plain string, e.g. 24.8f gives "24.8", not the
            // two-decimal text shown on screen.
            mall.preOrder(getCart_ids(), address_id, UserManger.getU_id(getContext()), allPrice + "", he_id,this,5);
            Log.i("result","请求参数"+cart_ids+"/"+address_id+"/"+UserManger.getU_id(getContext())+"/"+allPrice);
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, ShoppingCarInfo.class));
            // Every loaded row starts out selected. Example: rows 2 × 9.90 and 1 × 5.00 give a
            // count of 3 and a total shown as 24.80.
            for (ShoppingCarInfo info : list) {
                info.setIsselector(true);
                int number = Integer.valueOf(info.getBuy_num());
                buyNumber += number;
                float prince = Float.parseFloat(info.getShop_price());
                float all = prince * number;
                allPrice += all;
            }
            tvCartJiesuan.setText("去结算（" + buyNumber + "）");
            tvAllPrice.setText("合计：¥ " + formatDouble(allPrice));//保留两位小数
            adapter.notifyDataSetChanged();
        } else if (what == 1) {
            // The server confirmed one more of this item, so add one locally and recount.
            int number = Integer.parseInt(carInfo.getBuy_num()) + 1;
            carInfo.setBuy_num(number + "");
            adapter.notifyDataSetChanged();
            getAllPrice();
        } else if (what == 2) {
            int number = Integer.parseInt(carInfo.getBuy_num()) - 1;
            carInfo.setBuy_num(number + "");
            adapter.notifyDataSetChanged();
            getAllPrice();
        } else if (what == 4) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            deletCart();
            getAllPrice();
        } else if (what == 5) {
            // Opens the confirm page with the new order id and he_id, then drops the ordered rows
            // from the cart view.
            String order_id = AppJsonUtil.getString(result, "order_id");
            AppJsonUtil.getString(result, "sn");
            Bundle bundle = new Bundle();
            bundle.putString("order_id", order_id);
            bundle.putString("he_id",he_id);
            startActiviy(ConfirmOrderAty.class, bundle);
            deletCart();
            getAllPrice();
        }
        super.onSuccess(result, what);
    }

    /**
     * 格式化数字保留两位小数*/
    public static String formatDouble(double d) {
        // String.format uses the default locale, so the decimal separator follows the device; e.g.
        // 24.8 gives "24.80".
        return String.format("%.2f", d);
    }

    /**
     * 获取总价和商品数量
     *
     * @return
     */
    private float getAllPrice() {
        // Both totals start again from zero, so this can run after any change without counting a
        // row twice.
        allPrice = 0;
        buyNumber = 0;
        //如果商品列表为空就取消全选
        if (ListUtils.isEmpty(list)) {
            tvCartJiesuan.setText("去结算（" + buyNumber + "）");
            tvAllPrice.setText("合计：¥ " + formatDouble(allPrice));//保留两位小数
            shoppingcarCheckbox.setChecked(false);
            return allPrice;
        }
        // A single unselected row clears this flag. Example: 2 × 3.00 selected and 1 × 5.00
        // unselected give a count of 2, a total of 6.00 and an unchecked box.
        boolean isAllSelcet = true;//判断是否全选的标记

        for (ShoppingCarInfo info : list) {
            if (info.isselector()) {
                int number = Integer.valueOf(info.getBuy_num());
                buyNumber += number;
                float prince = Float.parseFloat(info.getShop_price());
                float all = prince * number;
                allPrice += all;
            } else {
                isAllSelcet = false;//出现其中一个为false说明不全选
            }
        }
        //是否全选状态
        if (isAllSelcet) {
            // If the box changes to checked, its listener marks all rows selected and recounts
            // once more; on that second pass the state no longer changes, so the listener does not
            // fire again.
            shoppingcarCheckbox.setChecked(true);
        } else {
            shoppingcarCheckbox.setChecked(false);
        }

        tvCartJiesuan.setText("去结算（" + buyNumber + "）");
        tvAllPrice.setText("合计：¥ " + formatDouble(allPrice));//保留两位小数
        return allPrice;
    }

    /**
     * 获取被选中购物车id
     *
     * @return
     */
    private String getCart_ids() {
        // Joins the ids of selected rows with commas, e.g. ids 7 and 9 give "7,9". With no
        // selection it gives "", which callers treat as nothing chosen.
        cart_ids = "";
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            boolean isselector = list.get(i).isselector();
            if (isselector) {
                if (buffer.length() < 1) {
                    buffer.append(list.get(i).getCart_id());
                } else {
                    buffer.append(",");//已有id时用逗号分隔
                    buffer.append(list.get(i).getCart_id());
                }
            }
        }
        cart_ids = buffer.toString();
        return buffer.toString();
    }

    /**
     * 删除商品（下单，删除购物车）
     */
    private void deletCart() {
        // With no cached ids there is nothing to remove.
        if (cart_ids.equals("")) {
            return;
        }
        String[] split = cart_ids.split(",");
        for (int i = 0; i < split.length; i++) {
            String id = split[i];
            // The loop walks backwards so that removing index j does not shift a row that has not
            // been checked yet.
            for (int j = list.size() - 1; j >= 0; j--) {
                if (list.get(j).getCart_id().equals(id)) {
                    list.remove(j);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
