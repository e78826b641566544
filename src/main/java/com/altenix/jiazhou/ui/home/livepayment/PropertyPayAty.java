/*
 * Shows one household's unpaid bills for a single charge group, lets the user choose which to pay,
 * and passes the chosen set to OptionPayAty. onCreate reads the household and group from the
 * intent, sets the title and requests the bill list with request code 0. onSuccess fills the
 * header labels and the list from that reply. Each selection change (item tap, select-all or a new
 * reply) runs getAllChooseInfo, which rebuilds the totals, id list and late-fee flag held in
 * fields, and then the same three labels are refreshed. The pay button forwards those fields, so
 * it relies on the latest recomputation.
 */
package com.altenix.jiazhou.ui.home.livepayment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PropertyPayAdapter;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.WuYeDaijiaofeiInfo;
import com.altenix.jiazhou.http.Wuyepay;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 物业代缴费
 */
public class PropertyPayAty extends BaseAty {


    @BindView(R.id.wuyedaijiaofei_allmoney)
    TextView wuyedaijiaofeiAllmoney;
    @BindView(R.id.wuyedaijiaofei_danwei)
    TextView wuyedaijiaofeiDanwei;
    @BindView(R.id.tv_title_fuming)
    TextView tvTitleFuming;
    @BindView(R.id.wuyedaijiaofei_name)
    TextView wuyedaijiaofeiName;
    @BindView(R.id.tv_title_zzxx)
    TextView tvTitleZzxx;
    @BindView(R.id.wuyedaijiaofei_address)
    TextView wuyedaijiaofeiAddress;
    @BindView(R.id.tv_title_fwmj)
    TextView tvTitleFwmj;
    @BindView(R.id.wuyedaijiaofei_fwmj)
    TextView wuyedaijiaofeiFwmj;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.property_pay_aty)
    RelativeLayout propertyPayAty;
    @BindView(R.id.tv_selector)
    TextView tvSelector;
    @BindView(R.id.tv_title_sfxj)
    TextView tvTitleSfxj;
    @BindView(R.id.wuyedaijiaofei_sfxj)
    TextView wuyedaijiaofeiSfxj;
    @BindView(R.id.tv_title_ljwyj)
    TextView tvTitleLjwyj;
    @BindView(R.id.wuyedaijiaofei_ljwyj)
    TextView wuyedaijiaofeiLjwyj;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Household passed in as intent extra "info". Its ids go into the bill request, and it is
     * forwarded unchanged to the payment screen.
     */
    private HousingEstate info;
    /**
     * Backing list of the adapter. It holds the same ListBean objects as info2.getList(), so a
     * selection flag set through either list is seen by both.
     */
    private List<WuYeDaijiaofeiInfo.ListBean> list;
    private PropertyPayAdapter adapter;
    /**
     * Parsed reply. It stays null until the first successful response, which is why select-all
     * returns early while it is null.
     */
    private WuYeDaijiaofeiInfo info2;
    /**
     * Formats to two decimals, for example 12.5f becomes "12.50". The pay branch also uses it to
     * test for a zero total.
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private String chargelist_group = "";
    /**
     * 总费用
     */
    private float countMoney;

    /**
     * Comma-joined charge ids of the selected bills, for example "a,b". It is sent on as
     * "chargeIdList".
     */
    private String chargeIdList;
    /**
     * Comma-joined date plus object text of each selected bill, in list order.
     */
    private String detail;
    /**
     * 滞纳标识
     */
    private String late_status = "0";

    /**
     * 滞纳金
     */
    private float wyfMonet;
    /**
     * 减免标识
     */
    private boolean is_exempt = false;

    /**
     * 物业缴费
     */
    private float porpertyMoney;
    /**
     * 全选 true or false
     */
    private boolean isAllChoose = true;

    @Override
    public int getLayoutId() {
        return R.layout.property_pay_aty;
    }

    /**
     * Left empty because the request is issued from onCreate, once the intent extras have been
     * read.
     */
    @Override
    public void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        info = (HousingEstate) getIntent().getSerializableExtra("info");
        // chargelist_group 1:物业缴费 2:特约服务费 3:电费 4:水费 5:其他
        chargelist_group = getIntent().getStringExtra("chargelist_group");
        // Group values other than "1" to "5" leave the action bar title unchanged.
        switch (chargelist_group) {
            case "1":
                mActionbar.setTitle("物业缴费");
                break;
            case "2":
                mActionbar.setTitle("特约服务费");
                break;
            case "3":
                mActionbar.setTitle("电费");
                break;
            case "4":
                mActionbar.setTitle("水费");
                break;
            case "5":
                mActionbar.setTitle("其他");
                break;
        }

        // The request is sent only when a household was passed. Its code 0 selects the parsing
        // branch in onSuccess.
        if (info != null && !info.equals("")) {
            showLoadingContent();
            new Wuyepay().noChargeList(UserManger.getU_id(this), info.getHe_id(), info.getB_id(), info.getH_id(), chargelist_group, this, 0);

        }
    }


    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // Starts with an empty list that onSuccess fills.
        adapter = new PropertyPayAdapter(R.layout.item_water, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the late fee from the previous recomputation, so once a selection totals
                // 500 or more, taps only show the toast.
                if (wyfMonet >= 500) {
                    showToast("请至客服中心前台办理");
                    return;
                }
                // Selects a prefix of the bills. Tapping position 2 of 5 selects items 0, 1 and 2
                // and clears items 3 and 4.
                for (int i = 0; i < info2.getList().size(); i++) {
                    if (i <= position) {
                        info2.getList().get(i).setSelelcter(true);
                    } else {
                        info2.getList().get(i).setSelelcter(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Must run before the label updates, because those labels read the fields it
                // recomputes.
                getAllChooseInfo();
                wuyedaijiaofeiSfxj.setText(df.format(porpertyMoney));
                if (is_exempt) {
                    // The waiver mark is appended when the late fee was waived, and in that case
                    // the number shown is 0.00.
                    wuyedaijiaofeiLjwyj.setText(df.format(wyfMonet) + "（减免）");

                } else {
                    wuyedaijiaofeiLjwyj.setText(df.format(wyfMonet));
                }
                tvPrice.setText(df.format(countMoney));
            }
        });
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder
                (getContext())
                .size(DensityUtils.dp2px(getContext(), 1))
                .color(getResources().getColor(R.color.app_bg)).build());
    }


    @Override
    @OnClick({R.id.tv_selector, R.id.tv_ljjf})
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.tv_selector://全选
                if (wyfMonet >= 500) {
                    showToast("请至客服中心前台办理");
                    return;
                }
                // Guards taps that arrive before the first reply is parsed.
                if (info2 == null) {
                    return;
                }
                // Selects every item unless all are already selected, in which case it clears
                // them.
                isAllChoose = false;
                for (WuYeDaijiaofeiInfo.ListBean s : info2.getList()) {
                    if (!s.isSelelcter()) {
                        isAllChoose = true;
                    }
                }
                // With three bills and one unselected, all three become selected. A second press
                // then clears all three.
                for (int i = 0; i < info2.getList().size(); i++) {
                    info2.getList().get(i).setSelelcter(isAllChoose);
                }
                adapter.notifyDataSetChanged();
                getAllChooseInfo();
                wuyedaijiaofeiSfxj.setText(df.format(porpertyMoney));
                if (is_exempt) {
                    wuyedaijiaofeiLjwyj.setText(df.format(wyfMonet) + "（减免）");

                } else {
                    wuyedaijiaofeiLjwyj.setText(df.format(wyfMonet));
                }
                tvPrice.setText(df.format(countMoney));
                break;
            case R.id.tv_ljjf://立即缴费
                // The comparison uses the rounded text, so an empty selection, or bills totalling
                // under 0.005, stops payment here.
                if (df.format(countMoney).equals("0.00")) {
                    showToast("请选择缴费项");
                    return;
                }
                if (wyfMonet >= 500) {
                    showToast("请至客服中心前台办理");
                    return;
                }
                // These keys are what OptionPayAty receives. The money value is the two-decimal
                // string, not the float.
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", info);
                bundle.putString("money", df.format(countMoney));
                bundle.putString("chargeIdList", chargeIdList);
                bundle.putString("detail", detail);
                bundle.putString("chargelist_group", chargelist_group);
                bundle.putString("late_status", late_status);

                startActivity(OptionPayAty.class, bundle);

                break;
        }
    }

    @Override
    public void onSuccess(String res, int what) {
        // Only request code 0 is parsed here. Every code still reaches super.onSuccess afterwards.
        if (what == 0) {
            try {
                // A JSONException here only skips the remaining header labels. The bill list below
                // is still parsed.
                JSONObject obj = new JSONObject(res);
                wuyedaijiaofeiDanwei.setText(obj.getString("w_name"));
                wuyedaijiaofeiName.setText(obj.getString("owner_name"));
                wuyedaijiaofeiAddress.setText(obj.getString("he_name") + obj.getString("b_name") + obj.getString("h_name"));
                wuyedaijiaofeiFwmj.setText(obj.getString("area") + "m²");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            info2 = AppJsonUtil.getObject(res, WuYeDaijiaofeiInfo.class);
            wuyedaijiaofeiAllmoney.setText(info2.getMoney());
            // Clearing before adding means a repeated reply replaces the rows rather than
            // appending to them.
            list.clear();
            list.addAll(info2.getList());
            adapter.setNewData(list);
            getAllChooseInfo();
            wuyedaijiaofeiSfxj.setText(df.format(porpertyMoney));
            if (is_exempt) {
                wuyedaijiaofeiLjwyj.setText(df.format(wyfMonet) + "（减免）");

            } else {
                wuyedaijiaofeiLjwyj.setText(df.format(wyfMonet));
            }
            tvPrice.setText(df.format(countMoney));
        }
        super.onSuccess(res, what);
    }

    /**
     * 获取到最后费用计算
     */
    private void getAllChooseInfo() {
        // Every output is reset, so each call rebuilds the totals from the current selection flags
        // alone.
        chargeIdList = "";
        countMoney = 0f;
        porpertyMoney = 0f;
        wyfMonet = 0f;
        detail = "";
        for (WuYeDaijiaofeiInfo.ListBean s : info2.getList()) {
            if (s.isSelelcter()) {
                if (TextUtils.isEmpty(chargeIdList))
                    chargeIdList = s.getChargeId();
                else
                    chargeIdList += ("," + s.getChargeId());
                if (TextUtils.isEmpty(detail))
                    detail = s.getDate() + s.getObject();
                else
                    detail += ("," + s.getDate() + s.getObject());
                // The amounts arrive as strings. Float.valueOf throws NumberFormatException on
                // text that is not numeric.
                porpertyMoney += Float.valueOf(s.getMoney());
                wyfMonet += Float.valueOf(s.getLateMoneyUpdate());
            }
        }
        // Worked example: two selected bills of 100 and 50 with late fees 20 and 10 give a late
        // fee of 30, which is waived to 0, so late_status is "0" and the total is 150. If the late
        // fees sum to 600 instead, the fee is kept, late_status is "1" and the total is 750. A
        // negative sum also takes the else branch.
        if (wyfMonet >= 0 && wyfMonet < 500) {
            is_exempt = true;
            wyfMonet = 0;
            late_status = "0";
        } else {
            is_exempt = false;
            late_status = "1";
        }

        countMoney = porpertyMoney + wyfMonet;
    }

}
