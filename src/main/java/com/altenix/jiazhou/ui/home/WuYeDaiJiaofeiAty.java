/*
 * Shows the unpaid property fees of the housing unit passed in the intent and leads on to the
 * payment screen. onCreate reads the HousingEstate extra. onSuccess, for tag 0, fills the header
 * text from raw JSON keys and parses the same response into info2, which supplies the total and
 * the rows of the fee list. btnClick passes info2 and the original house info on to
 * WuYeJiaofeiAty, but only when info2 holds at least one fee item.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.WuyeJiaofeiAdapter;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.JiaoFeiItemInfo;
import com.altenix.jiazhou.entity.WuYeDaijiaofeiInfo;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WuYeDaiJiaofeiAty extends BaseAty {

    TextView wuyedaijiaofeiAllmoney;
    TextView wuyedaijiaofeiDanwei;
    TextView wuyedaijiaofeiName;
    TextView wuyedaijiaofeiAddress;
    LinearListView linearListView;
    LinearListView wuyeJiaofeiliebiaou;
    FButton wuyeJiaofei;
    private List<JiaoFeiItemInfo> list = new ArrayList<>();
    /**
     * Stays null until a tag-0 response arrives; btnClick checks this before it reads the field.
     */
    private WuYeDaijiaofeiInfo info2;
    private HousingEstate info;

    @Override
    public int getLayoutId() {
        return R.layout.wuye_comappprem_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("物业缴费");
        // The result is null when the intent has no "info" extra.
        info = (HousingEstate)getIntent().getSerializableExtra("info");
        if (info!=null&&!info.equals("")){
            showLoadingContent();
        }
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        if (v.getId() == R.id.wuye_jiaofei) {
            // Covers two cases, no response yet and an empty fee list; either one shows a toast
            // instead of opening the payment screen.
            if (info2 == null || ListUtils.isEmpty(info2.getList())){
                showToast("暂无需要交纳的物业费，无需缴费");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("info",info2);
            bundle.putSerializable("houseInfo",info);
            startActivity(WuYeJiaofeiAty.class, bundle);
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            try {
                // If any key is missing, getString throws and the remaining setText calls in this
                // block are skipped. The exception is only printed, and parsing into info2 below
                // still runs.
                JSONObject object = new JSONObject(result);
                wuyedaijiaofeiDanwei.setText(object.getString("w_name"));
                wuyedaijiaofeiName.setText(object.getString("owner_name"));
                // The three parts are joined with no separator, so "A", "3" and "101" display as
                // "A3101".
                wuyedaijiaofeiAddress.setText(object.getString("he_name")+object.getString("b_name")+object.getString("h_name"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The same response is parsed a second time into a typed object, apart from the JSON
            // reads above.
            info2 = AppJsonUtil.getObject(result, WuYeDaijiaofeiInfo.class);
            wuyedaijiaofeiAllmoney.setText(info2.getMoney());


            // Each tag-0 response builds a new adapter, which replaces the previous one on the
            // list view.
            WuyeJiaofeiAdapter adapter = new WuyeJiaofeiAdapter(this,info2.getList(), "1");
            wuyeJiaofeiliebiaou.setAdapter(adapter);
        }
        super.onSuccess(result, what);
    }
}
