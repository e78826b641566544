/*
 * Books a service. requestData loads booking info for the user and the s_id from the Intent,
 * giving the default address, a row of dates and a list of time slots. The user picks a date from
 * the horizontal list, a start slot and an end slot from one shared bottom dialog, and an address
 * either from the response or from AddressMangeAty. These choices live in the fields time,
 * startTime, endTime and address_id. The confirm button checks them and posts them with the note
 * text as request what 1; its success opens SubmitSuccessAty and closes this screen.
 */
package com.altenix.jiazhou.ui.home.housekeeping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.SubmitOrderAdapter;
import com.altenix.jiazhou.entity.AddressInfo;
import com.altenix.jiazhou.entity.SubmitOrder;
import com.altenix.jiazhou.entity.SubmitOrderTimeAdapter;
import com.altenix.jiazhou.http.Jiazheng4;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.mine.AddressMangeAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.DensityUtils;
import com.peldevan.android.frame.view.dialog.FormBotomDialogBuilder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 提交订单
 */
public class SubmitOrderAty extends BaseAty implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.imgv_bot)
    ImageView imgvBot;
    @BindView(R.id.rb_top)
    RadioButton rbTop;
    @BindView(R.id.rb_bot)
    RadioButton rbBot;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.fbtn_confirm)
    FButton fbtnConfirm;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.submit_order_aty)
    LinearLayout submitOrderAty;
    @BindView(R.id.ll_no_address)
    LinearLayout llNoAddress;
    private String s_id = "";
    private SubmitOrder submitOrder;
    private SubmitOrderAdapter mAdapter;
    /**
     * Date rows for the horizontal list, refilled in place by the what 0 response.
     */
    private List<SubmitOrder.DateBean> list;
    /**
     * Time slot strings for the start/end dialog; the dialog's adapter is built over this same
     * list.
     */
    private List<String> peroid;
    private AddressInfo addressInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("提交订单");
        list = new ArrayList<>();
        peroid = new ArrayList<>();
        mAdapter = new SubmitOrderAdapter(R.layout.item_submit_order, list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Selecting a date stores its format string in time and moves the highlight to that row;
        // the redraw clears the old highlight.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SubmitOrder.DateBean item = (SubmitOrder.DateBean) adapter.getItem(position);
                time = item.getFormat();
                mAdapter.setPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        // Highlights the first date before any data loads, matching the time value that onSuccess
        // takes from the first date.
        mAdapter.setPosition(0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.ll_address:
            case R.id.ll_no_address:
                Bundle bd = new Bundle();
                // Passes "2" as type to the address screen; the chosen address comes back through
                // onActivityResult with request code 100.
                bd.putString("type", "2");
                startActivityForResult(AddressMangeAty.class, bd, 100);
                break;
            case R.id.rb_top:
                // i tells the shared dialog's click handler which field to fill: 1 for the start
                // slot, 2 for the end slot.
                i = 1;
                showServerDialog();
                break;
            case R.id.rb_bot:
                i = 2;
                showServerDialog();
                break;
            case R.id.fbtn_confirm:
                submitOrder();
                break;
        }
    }

    /**
     * Checks in this order and stops at the first empty value with a toast: start slot, end slot,
     * address. The date is not checked, since onSuccess sets it from the first date.
     */
    private void submitOrder() {
        if (TextUtils.isEmpty(startTime)) {
            showToast("开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            showToast("结束时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(address_id)) {
            showToast("请选择服务地址");
            return;
        }
        showLoadingDialog();
        // Sent with what 1 so the reply reaches the submission branch of onSuccess; the note comes
        // straight from the edit text and may be empty.
        new Jiazheng4().subOrder(UserManger.getU_id(this), s_id, address_id, time, startTime, endTime, editText.getText().toString(), this, 1);
    }

    @Override
    public void initData() {
        s_id = getIntent().getStringExtra("s_id");
        submitOrder = new SubmitOrder();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Jiazheng4().infoForBook(UserManger.getU_id(this), s_id, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                // An empty "address" value means the user has no saved address. The prompt row is
                // shown and address_id stays empty, so submitting is blocked until one is picked.
                if (AppJsonUtil.getString(result, "address").equals("")) {
                    llAddress.setVisibility(View.GONE);
                    llNoAddress.setVisibility(View.VISIBLE);
                } else {
                    submitOrder = AppJsonUtil.getObject(result, SubmitOrder.class);
                    llAddress.setVisibility(View.VISIBLE);
                    llNoAddress.setVisibility(View.GONE);
                    tvName.setText(submitOrder.getAddress().getName());
                    tvAddress.setText(submitOrder.getAddress().getAddr());
                    tvPhone.setText(submitOrder.getAddress().getTel());
                    address_id = submitOrder.getAddress().getId();
                }
                list.clear();
                // Dates and slots come from the "date" and "peroid" arrays of the same response,
                // and the first date becomes the default booking date.
                list.addAll(AppJsonUtil.getArrayList(result, "date", SubmitOrder.DateBean.class));
                mAdapter.setNewData(list);
                time = list.get(0).getFormat();
                peroid.clear();
                peroid.addAll(AppJsonUtil.getArrayList(result, "peroid", String.class));
                break;
            case 1:
                Bundle bundle = new Bundle();
                // Passes the new order's sn and creation time on to the success screen; finish
                // then removes this screen so going back does not return to a submitted form.
                bundle.putString("sn", AppJsonUtil.getString(result, "sn"));
                bundle.putString("create_time", AppJsonUtil.getString(result, "create_time"));
                startActivity(SubmitSuccessAty.class, bundle);
                finish();
                break;
        }
        super.onSuccess(result, what);
    }

    private String time = "";
    private String startTime = "";
    private String endTime = "";
    private String address_id = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the address picker (request 100) replaces the shown
        // address; a cancel keeps the previous one.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            addressInfo = (AddressInfo) data.getSerializableExtra("address");
            llNoAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            tvName.setText(addressInfo.getName());
            tvPhone.setText(addressInfo.getTel());
            tvAddress.setText(addressInfo.getAddr());
            // Overrides any address_id taken from the booking info, so the last choice is the one
            // submitted.
            address_id = addressInfo.getId();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.submit_order_aty;
    }

    /**
     * Moves the highlight to the tapped date row without changing time.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mAdapter.setPosition(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Built on first use and reused afterwards, so later opens show the same dialog and adapter.
     */
    FormBotomDialogBuilder serverTimeDialog;

    private void showServerDialog() {
        if (serverTimeDialog != null) {
            serverTimeDialog.show();
            return;
        }
        serverTimeDialog = new FormBotomDialogBuilder(this);
        View v = getLayoutInflater().inflate(R.layout.dialog_server, null);
        RecyclerView view = (RecyclerView) v.findViewById(R.id.recycler_view);
        view.setLayoutManager(new LinearLayoutManager(this));
        SubmitOrderTimeAdapter mAdapter = new SubmitOrderTimeAdapter(R.layout.item_server_text, peroid);
        view.setAdapter(mAdapter);
        view.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 1))
                .color(getResources().getColor(R.color.app_bg))
                .build());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String) adapter.getItem(position);
                // With i 1 the slot becomes startTime and the start button's label, and with i 2
                // it becomes endTime and the end button's label. Any other value only closes the
                // dialog.
                if (i == 1) {
                    startTime = item;
                    rbTop.setText(item);
                } else if (i == 2) {
                    endTime = item;
                    rbBot.setText(item);
                }
                serverTimeDialog.dismiss();
            }
        });
        serverTimeDialog.setContentView(v);
        serverTimeDialog.show();
    }

    // 1: 选择开始时间, 2: 选择结束时间
    private int i = 0;
}
