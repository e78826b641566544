/*
 * Lets the user claim a reward. The fbtn_get button sends Redenv.getFiveRmb for the current user
 * with request code 0, and a successful reply shows the linerlySuccess panel. An error reply whose
 * show_data is "103" instead offers a dialog that opens MineHousingEstateAty. Tapping the success
 * panel hides it again.
 */
package com.altenix.jiazhou.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.Redenv;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;

/**
 * 领取红包
 */

public class GetRedEnvAty extends BaseAty {

    @Override
    public void initData() {
    }

    @Override
    public void requestData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.get_redenv_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("领取红包");
    }

    LinearLayout linerlySuccess;

    @Override
    public void btnClick(View view) {
        // The superclass handles every click first, and only these two ids get extra handling
        // here.
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.linerly_success:
                linerlySuccess.setVisibility(View.GONE);
                break;
            case R.id.fbtn_get:
                showLoadingDialog();
                // Code 0 ties this request to case 0 in both onSuccess and onError.
                new Redenv().getFiveRmb(UserManger.getU_id(this), GetRedEnvAty.this, 0);
                break;
        }
    }

    @Override
    public void onError(String error, int what) {
        super.onError(error, what);
        switch (what) {
            case 0:
                // The error string is parsed twice, once for show_data and once for the message.
                // Any other show_data value gets no dialog, leaving only what super.onError does.
                if (AppJsonUtil.getResultInfo(error).getShow_data().equals("103")) {
                    AlertDialog dialog = new android.app.AlertDialog.Builder(GetRedEnvAty.this)
                            .setTitle("提示")
                            .setMessage(AppJsonUtil.getResultInfo(error).getMessage())
                            .setNegativeButton("取消", null)
                            .setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    startActivity(MineHousingEstateAty.class, null);
                                }
                            }).create();
                    dialog.show();
                    setAlertDialog(dialog);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                // Showing the panel is the only success handling here; super.onSuccess runs after
                // it.
                linerlySuccess.setVisibility(View.VISIBLE);
                break;
        }
        super.onSuccess(result, what);
    }
}
