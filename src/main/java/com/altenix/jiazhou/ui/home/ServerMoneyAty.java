/*
 * Second step of booking a service: it shows the chosen package, fetches its total price, and lets
 * the user pick a date and one of two fixed times. initData reads the hours, bed, wc and service
 * info from the intent and splits the package description for display. requestData sends the type
 * id and hours to calPrice as request type 0, and its total_price fills price. On submit a date
 * and a time must both be picked, then the values go on to ServerAddressAty.
 */
package com.altenix.jiazhou.ui.home;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HouseServerInfo;
import com.altenix.jiazhou.http.Jiazheng;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.view.FButton;

import java.util.Calendar;
import java.util.Locale;

public class ServerMoneyAty extends BaseAty {


    TextView serveMoneyRiqi;
    TextView serveMoneyTime;
    TextView serverNumber;
    TextView serverPrice;
    TextView serverAll;
    FButton serveMoneySubmit;
    /**
     * hours holds the intent's "time" extra, not the visit time; price stays empty until the price
     * request succeeds and is forwarded as it stands.
     */
    private String hours = "", price = "", bednumber = "", wcnumber = "";
    private HouseServerInfo info;
    /**
     * time is the picked slot and daty the picked date; both stay null until chosen, which the
     * submit checks rely on.
     */
    private String time, daty;
    private String type_desc;
    private String[] strs;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mActionbar.setTitle("计算服务费用");
    }

    @Override
    public int getLayoutId() {
        return R.layout.server_money_aty;
    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    public void initData() {

        hours = getIntent().getStringExtra("time");
        bednumber = getIntent().getStringExtra("bed");
        wcnumber = getIntent().getStringExtra("wc");
        info = (HouseServerInfo) getIntent().getExtras().getSerializable("info");
        type_desc = info.getType_desc();
        // The description is split on the full-width comma '，'; part 0 is shown as the choice and
        // part 1 as the package price, so a description with fewer than two parts throws here.
        strs = type_desc.split("，");
        serverNumber.setText("你选择的是:" + strs[0]);
        serverPrice.setText("套餐价格:" + strs[1]);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Jiazheng().calPrice(info.getType_id(), hours, this, 0);
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.serve_money_riqi:
                chooseDate();
                break;
            case R.id.serve_money_time:
                chooseTime();
                break;
            case R.id.serve_money_submit:
                if (daty == null || daty.equals("")) {
                    showToast("请选择日期！");
                    return;
                }
                if (time == null || time.equals("")) {
                    showToast("请选择时间！");
                    return;
                }
                Bundle bundle = new Bundle();
                // The date and slot are joined with a space, and the slot already starts with one,
                // so the result has two spaces between them, for example "...-3-5  08:30".
                bundle.putString("time", daty + " " + time);
                bundle.putSerializable("info", info);
                bundle.putString("price", price);
                bundle.putString("bed", bednumber);
                bundle.putString("wc", wcnumber);
                startActivity(ServerAddressAty.class, bundle);
                break;
        }
    }


    private void chooseTime() {
        // Only these two start times are offered.
        final String times[] = {"08:30", "14:30"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择时间");
        builder.setItems(times, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                serveMoneyTime.setText(times[which]);
                // Stored with a leading space, while the label shows the plain time.
                time = " " + times[which];
            }
        });
        // The positive button, labelled cancel, has no listener, so it only closes the dialog
        // without picking a time.
        builder.setPositiveButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        setAlertDialog(alertDialog);
    }


    private void chooseDate() {

        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Log.i("result", "选择日期：：" + month + "1月" + dayOfMonth + "日");
                // DatePicker months count from 0, hence month + 1; neither month nor day is
                // zero-padded, so the fifth day of the third month gives a date ending "-3-5".
                serveMoneyRiqi.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                daty = year + "-" + (month + 1) + "-" + dayOfMonth;
            }
        }, year, month, day);

        datePickerDialog.show();
    }

    @Override
    public void onSuccess(String string, int type) {
        if (type == 0) {
            price = AppJsonUtil.getString(string, "total_price");
            serverAll.setText("总计:" + price);
        }
        super.onSuccess(string, type);
    }

}
