/*
 * Collects a booking for one paid service and passes it on to PaidOrderDetailsAty. requestData
 * loads the service summary and bookable dates for the intent's s_id and the current user; the
 * user then picks a date from a horizontal list (the first date is preselected), an address from
 * ServerAddressAty and an hour range from a two-wheel dialog. submit checks that an address and an
 * hour range were chosen and forwards every value in a Bundle; no booking request is sent from
 * here.
 */
package com.altenix.jiazhou.ui.server;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PaidSubmitAdapter;
import com.altenix.jiazhou.entity.PaidSubmit;
import com.altenix.jiazhou.http.PaidService;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.view.dialog.FormBotomDialogBuilder;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class PaidSubmitAty extends BaseAty {

    @BindView(R.id.iv_icon)
    SimpleDraweeView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.tv_sel_time)
    TextView tvSelTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_no_address)
    LinearLayout llNoAddress;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.fbtn_confirm)
    FButton fbtnConfirm;
    @BindView(R.id.paid_submit_aty)
    RelativeLayout paidSubmitAty;

    /**
     * Bookable dates from the infoForBook response, shown by mAdapter.
     */
    private List<PaidSubmit.DateBean> list;
    private PaidSubmitAdapter mAdapter;
    private String s_id = "";
    /**
     * Format string of the chosen date; defaults to the first returned date and changes on each
     * date click.
     */
    private String time = "";
    private String name = "";
    private String phone = "";
    /**
     * Address id returned by ServerAddressAty; empty until an address is picked, which submit
     * requires.
     */
    private String bd_id = "";
    /**
     * Detail part of the address, appended to address when the order is forwarded.
     */
    private String content = "";
    private PaidSubmit paidSubmit;
    private String address = "";
    /**
     * Built on first use and reused, so the wheels keep their last positions between openings.
     */
    private FormBotomDialogBuilder timeDialog;
    /**
     * Hour range as "start-end", e.g. "9:00-11:00". Empty until picked, and submit requires it.
     */
    private String serve_time = "";
    /**
     * Fourteen hourly times from 8:00 to 21:00; both wheels show this list, so wheel indexes map
     * straight to entries.
     */
    private List<String> timeList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        s_id = getIntent().getStringExtra("s_id");
        // Starts with the "no address" prompt shown until an address comes back from
        // ServerAddressAty.
        llNoAddress.setVisibility(View.VISIBLE);
        llAddress.setVisibility(View.GONE);
        list = new ArrayList<>();
        mAdapter = new PaidSubmitAdapter(R.layout.item_submit_order, list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PaidSubmit.DateBean dateBean = (PaidSubmit.DateBean) adapter.getItem(position);
                // Passes the clicked index to the adapter and refreshes every row so both the old
                // and new choice rebind.
                time = dateBean.getFormat();
                mAdapter.setPosition(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Index 0 matches the default time set from the first date in onSuccess.
        mAdapter.setPosition(0);

        timeList.add("8:00");
        timeList.add("9:00");
        timeList.add("10:00");
        timeList.add("11:00");
        timeList.add("12:00");
        timeList.add("13:00");
        timeList.add("14:00");
        timeList.add("15:00");
        timeList.add("16:00");
        timeList.add("17:00");
        timeList.add("18:00");
        timeList.add("19:00");
        timeList.add("20:00");
        timeList.add("21:00");

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Tag 0 routes the response to onSuccess; the current user's id is sent with the service
        // id.
        new PaidService().infoForBook(s_id, UserManger.getU_id(this), this, 0);
    }

    @Override
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
            case R.id.ll_no_address:
                // Both address rows open the picker with request code 200, which onActivityResult
                // checks.
                startActivityForResult(ServerAddressAty.class, null, 200);
                break;
            case R.id.tv_sel_time:
                showTime();
                break;
            case R.id.fbtn_confirm:
                submit();
                break;
        }
        super.btnClick(v);
    }

    private void submit() {
        //  服务项目名称 +服务详细地址 + 服务时间 +预约人姓名+联系电话 + 备注
        if (TextUtils.isEmpty(bd_id) | TextUtils.isEmpty(name) | TextUtils.isEmpty(phone)) {
            showToast("请选择地址");
            return;
        }
        // serve_time is set only by the dialog's confirm, so an unopened or cancelled dialog
        // blocks the order.
        if (TextUtils.isEmpty(serve_time)) {
            showToast("请选择有效时间段");
            return;
        }
        Bundle bundle = new Bundle();
        // Needs paidSubmit from the infoForBook response; the remark is read from the field at
        // submit time.
        bundle.putString("title", paidSubmit.getService().getS_name());
        // Address and detail are joined with no separator.
        bundle.putString("address", address + content);
        bundle.putString("time", time);
        bundle.putString("bd_id", bd_id);
        bundle.putString("name", name);
        bundle.putString("s_id", s_id);
        bundle.putString("phone", phone);
        bundle.putString("remark", etRemark.getText().toString());
        bundle.putString("serve_time", serve_time);
        startActivity(PaidOrderDetailsAty.class, bundle);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                paidSubmit = AppJsonUtil.getObject(result, PaidSubmit.class);
                tvTitle.setText(paidSubmit.getService().getS_name());
                ivIcon.setImageURI(Uri.parse(paidSubmit.getService().getThumb()));
                // Appends the unit after a slash when one is given, e.g. price "80" with unit "h"
                // shows "80/h".
                if (TextUtils.isEmpty(paidSubmit.getService().getUnit())) {
                    tvPrice.setText(paidSubmit.getService().getUnit_price());
                } else {
                    tvPrice.setText(paidSubmit.getService().getUnit_price() + "/" + paidSubmit.getService().getUnit());

                }
                list.clear();
                list.addAll(paidSubmit.getDate());
                mAdapter.setNewData(list);

                // The first date is the default choice when the server returns any dates.
                if (!list.isEmpty()) {
                    time = list.get(0).getFormat();
                }
                break;
        }
        super.onSuccess(result, what);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the earlier address; missing extras give null, which submit
        // treats as empty.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            name = data.getStringExtra("name");
            phone = data.getStringExtra("phone");
            content = data.getStringExtra("content");
            bd_id = data.getStringExtra("bd_id");
            address = data.getStringExtra("address");
            llAddress.setVisibility(View.VISIBLE);
            llNoAddress.setVisibility(View.GONE);
            tvName.setText(name);
            tvAddress.setText(address);
            tvPhone.setText(phone);
        }
    }


    private void showTime() {
        if (timeDialog != null) {
            timeDialog.show();
            return;
        }
        timeDialog = new FormBotomDialogBuilder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_paid_service_time, null);
        timeDialog.setContentView(view);

        WheelView wheelStart = (WheelView) view.findViewById(R.id.wheel_start);
        WheelView wheelEnd = (WheelView) view.findViewById(R.id.wheel_end);

        wheelStart.setAdapter(new ArrayWheelAdapter<String>(timeList));
        wheelEnd.setAdapter(new ArrayWheelAdapter<String>(timeList));

        wheelStart.setTextColorCenter(getResources().getColor(R.color.text_orange));
        wheelEnd.setTextColorCenter(getResources().getColor(R.color.text_orange));
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });


        view.findViewById(R.id.fbtn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start must be strictly earlier than the end: indexes 1 and 3 give
                // "9:00-11:00", while equal or reversed indexes only show the toast and keep the
                // dialog open.
                if (wheelStart.getCurrentItem() >= wheelEnd.getCurrentItem()) {
                    showToast("请选择有效时间段");
                } else {
                    serve_time = timeList.get(wheelStart.getCurrentItem()) + "-" + timeList.get(wheelEnd.getCurrentItem());
                    tvSelTime.setText(serve_time);
                    timeDialog.dismiss();
                }
            }
        });


        timeDialog.show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.paid_submit_aty;
    }
}
