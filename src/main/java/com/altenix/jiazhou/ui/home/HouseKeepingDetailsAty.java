/*
 * Places a housekeeping order from values passed in the starting Intent, then shows the order the
 * server returns. initData copies the extras into fields. requestData sends them through
 * Jiazheng.placeOrder with request code 0, and onSuccess for code 0 parses the reply into
 * HouseKeepingInfo and fills the text views. The order number and total from that reply are what
 * the pay button hands to HouseServerPayAty.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HouseKeepingInfo;
import com.altenix.jiazhou.entity.HouseServerInfo;
import com.altenix.jiazhou.http.Jiazheng;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;

public class HouseKeepingDetailsAty extends BaseAty implements View.OnClickListener{
    /**
     * sn and allprice stay empty until onSuccess fills them, so a tap on pay before the reply
     * arrives passes empty strings.
     */
    private String name = "";
    private String phone = "";
    private String address = "";
    private String allprice = "";
    private String sn = "";

    @Override
    public int getLayoutId() {
        return R.layout.housekeeping_details_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("家政订单详情");
    }

    @Override
    public void initData() {
         // Each extra is read by key and is null when absent. info is cast to HouseServerInfo, and
         // requestData reads its type name and service count.
         time = getIntent().getStringExtra("time");
        info = (HouseServerInfo) getIntent().getSerializableExtra("info");
        price = getIntent().getStringExtra("price");
        bednumber = getIntent().getStringExtra("bed");
        wcnumber = getIntent().getStringExtra("wc");
        // These replace the empty-string defaults, so a missing extra leaves name, phone or
        // address null.
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        address = getIntent().getStringExtra("address");

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The trailing 0 is the request code that onSuccess checks; bednumber comes before name
        // and wcnumber after it in the argument order.
        new Jiazheng().placeOrder(info.getType_name(), price, info.getService_num(), bednumber, name, wcnumber,
                time, phone, address, UserManger.getU_id(this), this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0){
            // status is read from the raw reply separately from the HouseKeepingInfo parse below.
            String status = AppJsonUtil.getString(result, "status");
            houseKeepingInfo = AppJsonUtil.getObject(result, HouseKeepingInfo.class);
            sn = houseKeepingInfo.getSn();
            allprice = houseKeepingInfo.getPrice();
            houseserveOderNumber.setText("订单编号 :"+sn);
            houseserveTime.setText("下单时间 :"+houseKeepingInfo.getAdd_time());
            // Html.fromHtml colours only the service type, using the font tag around it.
            houseserveType.setText(Html.fromHtml("订单类型 :"+"<font color=\"#F88729\">"+houseKeepingInfo.getService_type()+"</font>"));
            houseservePrice.setText("¥"+houseKeepingInfo.getPrice());
            houseserveServerNumber.setText("服务次数 :"+houseKeepingInfo.getService_num());
            houseserveBedandwcNumber.setText("房间类型 :"+houseKeepingInfo.getRoom_num()+"室"+houseKeepingInfo.getToilet_num()+"卫");
            houseserveShangmenTime.setText("上门时间 :"+houseKeepingInfo.getDoor_time());

            // Statuses 1 to 4 map to fixed labels; any other value leaves the state text as the
            // layout set it.
            if (status.equals("1")){
                houseserveOderState.setText("待付款");
            }else if (status.equals("2")){
                houseserveOderState.setText("等待接单");
            }else if (status.equals("3")){
                houseserveOderState.setText("已接单");
            }else if (status.equals("4")){
                houseserveOderState.setText("已完成");
            }
            houseserveOrderName.setText("客户姓名 :"+houseKeepingInfo.getLinkman());
            houseserveOrderPhone.setText("客户电话 :"+houseKeepingInfo.getLinktel());
            houseserveOrderAddress.setText("联系地址 :"+houseKeepingInfo.getLinkaddr());

            u_id = houseKeepingInfo.getU_id();
            o_id = houseKeepingInfo.getO_id();
        }
        // Called for every request code, after this class's own handling of code 0.
        super.onSuccess(result, what);
    }
    TextView houseserveOderNumber;
    TextView houseserveTime;
    TextView houseserveType;
    TextView houseservePrice;
    TextView houseserveServerNumber;
    TextView houseserveBedandwcNumber;
    TextView houseserveShangmenTime;
    TextView houseserveOderState;
    TextView houseserveOrderName;
    TextView houseserveOrderPhone;
    TextView houseserveOrderAddress;
    private HouseServerInfo info;
    private String price;
    private String bednumber;
    private String wcnumber;
    private String time;
    private HouseKeepingInfo houseKeepingInfo;
    private String u_id;
    private String o_id;
    FButton houseservePay;
    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Passes the number and total from the server reply, not the price extra, to the
            // payment screen.
            case R.id.houseserve_pay:
                Bundle bundle = new Bundle();
                bundle.putString("price",allprice);
                bundle.putString("sn",sn);
                startActivity(HouseServerPayAty.class,bundle);
                break;
        }
    }
}
