package com.altenix.jiazhou.ui.order;

import android.os.Bundle;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.Jiazheng;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;

/**
 * 家政订单详情: the housekeeping order of the "o_id" extra from Jiazheng/orderDetail, with the
 * fields that Jiazheng/placeOrder sent, plus its sn, creation time and pay type.
 */
public class HousekeepDetailsAty extends BaseAty {
    TextView housekeeporderBianhao;
    TextView housekeeporderShijian;
    TextView housekeeporderLeixing;
    TextView housekeeporderJiage;
    TextView housekeeporderCishu;
    TextView housekeeporderFangwushuliang;
    TextView housekeeporderShangmenshijian;
    TextView housekeeporderFikuangleixing;
    TextView housekeeporderXingming;
    TextView housekeeporderDianhua;
    TextView housekeeporderDizhi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("订单详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.housekeep_details_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Jiazheng().orderDetail(getIntent().getStringExtra("o_id"), this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            housekeeporderBianhao.setText(AppJsonUtil.getString(result, "sn"));
            housekeeporderShijian.setText(AppJsonUtil.getString(result, "created"));
            housekeeporderLeixing.setText(AppJsonUtil.getString(result, "service_type"));
            housekeeporderJiage.setText(AppJsonUtil.getString(result, "total_price"));
            housekeeporderCishu.setText(AppJsonUtil.getString(result, "service_num"));
            housekeeporderFangwushuliang.setText(AppJsonUtil.getString(result, "room_num"));
            housekeeporderShangmenshijian.setText(AppJsonUtil.getString(result, "door_time"));
            housekeeporderFikuangleixing.setText(AppJsonUtil.getString(result, "pay_type"));
            housekeeporderXingming.setText(AppJsonUtil.getString(result, "linkman"));
            housekeeporderDianhua.setText(AppJsonUtil.getString(result, "linktel"));
            housekeeporderDizhi.setText(AppJsonUtil.getString(result, "linkaddr"));
        }
        super.onSuccess(result, what);
    }
}
