/*
 * Shows one report in full. It reads the list item passed under "info", requests its details by
 * repair id, and fills labelled text fields and a status timeline from the reply. initData
 * attaches an adapter over the list field and a TimeItemGDecoration to the RecyclerView. onSuccess
 * for request code 0 parses the reply into RePortDetailsInfo, writes each field with a Chinese
 * label prefix and replaces the timeline entries. The matching view binding class assigns the view
 * fields.
 */
package com.altenix.jiazhou.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.BaoshiOrderDetailsAdapter;
import com.altenix.jiazhou.entity.BaoshiOrderInfo;
import com.altenix.jiazhou.entity.RePortDetailsInfo;
import com.altenix.jiazhou.http.Case;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.view.TimeItemGDecoration;

import java.util.ArrayList;
import java.util.List;

public class BaoshiOrderDetailsAty extends BaseAty {


    TextView baoshiDetailsDanhao;
    TextView baoshiDetailsTime;
    TextView baoshiDetailsDanyuan;
    TextView baoshiDetailsName;
    TextView baoshiDetailsPhone;
    TextView baoshiDetailsFenlei;
    TextView baoshiDetailsXiangmu;
    TextView baoshiDetailsDengji;
    TextView baoshiDetailsTitle;
    TextView baoshiDetailsYuyuetime;
    TextView baoshiDetailsXiangqingcontent;
    TextView baoshiDetailsYiyueneirong;
    RecyclerView recyclerView;

    private BaoshiOrderInfo info;

    /**
     * Status entries shown in the timeline; mAdapter is built over this same list.
     */
    private List<RePortDetailsInfo.StatusBean> list;
    private BaoshiOrderDetailsAdapter mAdapter;

    private RePortDetailsInfo reportinfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("报事详情");
        // Uses the same "info" key that the three list fragments put in their bundles.
        info = (BaoshiOrderInfo) getIntent().getSerializableExtra("info");
        // When no item arrives, no request is made and the fields keep their layout defaults.
        if (info != null && !info.equals("")) {

            showLoadingContent();
            // Request code 0 is the case that onSuccess handles.
            new Case().caseDetail(info.getRepairId(), this, 0);


        }
    }

    @Override
    public void initData() {

        list = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        mAdapter = new BaoshiOrderDetailsAdapter(R.layout.item_baoshi_details, list);

        recyclerView.setAdapter(mAdapter);

        recyclerView.addItemDecoration(new TimeItemGDecoration(this));

    }


    @Override
    public int getLayoutId() {
        return R.layout.baoshi_order_details_aty;
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onSuccess(String result, int what) {


        switch (what) {
            case 0:

                // Every text below reads from getListData().getRepairInfo() on this parsed object.
                reportinfo = AppJsonUtil.getObject(result, RePortDetailsInfo.class);


                baoshiDetailsDanhao.setText("报事单号：" + reportinfo.getListData().getRepairInfo().getReportCode());

                baoshiDetailsTime.setText("报事时间：" + reportinfo.getListData().getRepairInfo().getReportTime());

                // Area, building and cell names are joined with no separator, so "A", "3" and
                // "201" show as "A3201".
                baoshiDetailsDanyuan.setText("服务单元：" + reportinfo.getListData().getRepairInfo().getAreaName() + reportinfo.getListData().getRepairInfo().getBuildingName() + reportinfo.getListData().getRepairInfo().getCellName());

                baoshiDetailsName.setText("联  系  人：" + reportinfo.getListData().getRepairInfo().getLinkMan());

                baoshiDetailsPhone.setText("联系方式：" + reportinfo.getListData().getRepairInfo().getLinkPhone());

                baoshiDetailsFenlei.setText("报事分类：" + reportinfo.getListData().getRepairInfo().getReportType());

                baoshiDetailsXiangmu.setText("报事项目：" + reportinfo.getListData().getRepairInfo().getServiceName());

                baoshiDetailsDengji.setText("报事等级：" + reportinfo.getListData().getRepairInfo().getReportComplaint());

                baoshiDetailsTitle.setText("报事标题：" + reportinfo.getListData().getRepairInfo().getReportTitle());

                baoshiDetailsYuyuetime.setText("预约时间：" + reportinfo.getListData().getRepairInfo().getAppointmentTime());

                baoshiDetailsXiangqingcontent.setText("详细内容：" + reportinfo.getListData().getRepairInfo().getReportContent());

                baoshiDetailsYiyueneirong.setText("预约内容：" + reportinfo.getListData().getRepairInfo().getReportContent());

                // Clearing first makes each reply replace the timeline instead of adding to it.
                list.clear();

                list.addAll(reportinfo.getStatus());

                // Hands the refreshed list to the adapter so the timeline redraws.
                mAdapter.setNewData(list);

                break;


        }

        super.onSuccess(result, what);
    }


}
