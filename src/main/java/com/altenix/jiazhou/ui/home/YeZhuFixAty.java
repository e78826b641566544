package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.Case;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.order.BaoshiOrderAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

/**
 * 业主维修: entries to report a repair, the repairs waiting and the repair history (the report
 * tabs by state), with the count of each from Case/caseCount ("dengdai" and "lishi" in its data).
 */
public class YeZhuFixAty extends BaseAty {
    LinearLayout addFixLine;
    TextView fixDengdaiNumber;
    LinearLayout dengdaiFixLine;
    TextView fixLishiNumber;
    LinearLayout lishiFixLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("业主维修");
    }

    @Override
    public int getLayoutId() {
        return R.layout.yezhu_fix_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are reloaded on each return, since a new report changes them.
        new Case().caseCount(UserManger.getU_id(this), this, 0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.add_fix_line:
                startActivity(ReportFixAty.class, null);
                break;
            case R.id.dengdai_fix_line:
                startActivity(WaitFixAty.class, null);
                break;
            case R.id.lishi_fix_line:
                // The user's reports by state, as the "lishi" count counts them; the past repairs of
                // one house (PastFixAty) are on the mine tab's 报事订单.
                startActivity(BaoshiOrderAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            fixDengdaiNumber.setText(AppJsonUtil.getString(result, "dengdai"));
            fixLishiNumber.setText(AppJsonUtil.getString(result, "lishi"));
        }
        super.onSuccess(result, what);
    }
}
