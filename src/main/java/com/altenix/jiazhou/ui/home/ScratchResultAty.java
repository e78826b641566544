/*
 * Shows a scratch card with a list of goods below it. requestData asks the server for the page as
 * request type 0, and onSuccess fills the goods list and puts either the prize text or the failure
 * reason under the card. When the card is revealed, a single claim request of type 1 is sent and
 * isConfrim is set. That flag decides whether back and the home button close the screen at once or
 * ask first. The type number passed with each request is what onSuccess, onError and httpThrowable
 * switch on.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.MallHomeAdapterSon;
import com.altenix.jiazhou.dialog.ConfirmDialog;
import com.altenix.jiazhou.entity.MallIndexInfo;
import com.altenix.jiazhou.entity.ScratchInfo;
import com.altenix.jiazhou.http.Base;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.mall.GoodsDetailsAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.OnClickUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.ScratchCard;

import java.util.ArrayList;
import java.util.List;

public class ScratchResultAty extends BaseAty {
    ScratchCard scratchCard;
    ListView listview;
    private MallHomeAdapterSon adapter;
    private List<MallIndexInfo.GoodslistBean.GoodsBean> list;
    /**
     * Filled by the type 0 response; the reveal listener reads its s_con and s_type, so it has to
     * be set before the card is revealed.
     */
    private ScratchInfo scratchInfo;
    /**
     * True once the claim has been sent or has ended in a server error; it stops a second claim
     * and lets the user leave without the dialog.
     */
    private boolean isConfrim;
    private Base base;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mActionbar.setTitle("刮奖结果");
        onMyBack = false;
        scratchCard.setRevealListener(new ScratchCard.IRevealListener() {
            @Override
            public void onRevealed(ScratchCard tv) {
                // The flag is set right after sending, so any later reveal callback does not send
                // the claim again.
                if (!isConfrim) {
                    base.scratch_way2(UserManger.getU_id(ScratchResultAty.this), scratchInfo.getS_con(), scratchInfo.getS_type(), ScratchResultAty.this, 1);
                    isConfrim = true;
                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // Position i indexes list directly, which works because the adapter was built over
                // this same list.
                String g_id = list.get(i).getG_id();
                Bundle bundle = new Bundle();
                bundle.putString("g_id", g_id);
                startActivity(GoodsDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.scratch_result_aty;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (android.R.id.home == item.getItemId()) {
            if (isConfrim) {
                finish();
            } else {
                setDialog();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new MallHomeAdapterSon(this, list);
        listview.setAdapter(adapter);
        base = new Base();
    }


    @Override
    public void requestData() {
        showLoadingContent();
        base.scratchPage(UserManger.getHe_id(this), UserManger.getU_id(this), this, 0);
    }

    @Override
    public void onError(String string, int type) {
        // A server error on the claim still counts as done: the error toast is switched off for
        // this call only and isConfrim is set so the user can leave freely. isShowErrorToast is
        // turned back on afterwards so later errors show again.
        if (type == 1) {
            isShowErrorToast = false;
            isConfrim = true;
        }
        super.onError(string, type);
        isShowErrorToast = true;
    }

    @Override
    public void httpThrowable(Throwable ex, boolean isOnCallback, int type) {
        super.httpThrowable(ex, isOnCallback, type);
        // A network failure on the claim clears the flag, so leaving asks for confirmation again
        // and a later reveal callback would send the claim again.
        if (type == 1)
            isConfrim = false;
    }

    @Override
    public void onSuccess(String string, int type) {
        if (type == 0) {
            // The response carries two JSON sections: goods feeds the list, and scratch_status is
            // parsed into scratchInfo.
            list.addAll(JSON.parseArray(AppJsonUtil.getString(string, "goods"), MallIndexInfo.GoodslistBean.GoodsBean.class));
            adapter.notifyDataSetChanged();
            scratchInfo = JSON.parseObject(AppJsonUtil.getString(string, "scratch_status"), ScratchInfo.class);
            // Status "1" shows the prize description; any other value shows the failure reason.
            if (scratchInfo.getScratch_status().equals("1")) {
                scratchCard.setText(scratchInfo.getPrize_desc());
            } else {
                scratchCard.setText(scratchInfo.getFail_reason());
            }
        } else if (type == 1) {
            // A successful claim closes the screen with no dialog.
            isConfrim = true;
            finish();
        }
        super.onSuccess(string, type);
    }

    @Override
    public void onBackPressed() {
        // Same rule as the home button: leave at once after the claim, otherwise ask first.
        if (isConfrim) {
            finish();
        } else {
            setDialog();
        }
    }

    /**
     * Asks before leaving an unfinished scratch; OK dismisses the dialog and finishes the
     * activity, and Cancel only dismisses it.
     */
    public void setDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setTitlem("提示");
        confirmDialog.setContentm("刮奖未完成，确认退出吗？”");
        confirmDialog.setOkText("确认");
        confirmDialog.setNoText("取消");
        confirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that OnClickUtil.isTooFast reports as too quick are ignored.
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.ok_tv:
                        confirmDialog.dismiss();
                        finish();
                        break;
                    case R.id.no_tv:
                        confirmDialog.dismiss();
                        break;
                }
            }

        });
        confirmDialog.show();
    }
}
