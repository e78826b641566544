/*
 * Lets the user turn points into balance. requestData loads the current points, an image and notes
 * with tag 0, and tapping tv_exchange sends the entered amount with tag 1. When the exchange
 * succeeds, the screen reloads the points, shows how much balance was credited, and closes once
 * that dialog is dismissed.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.utils.ImageLoaderHelper;

/**
 * 积分兑换
 */
public class ExchangeCoreAty extends BaseAty {

    ImageView imgvPic;
    TextView tvCoreNum;
    EditText editExchangeNum;
    TextView tvExchange;
    TextView tvRemark;

    private int u_score;
    private User user;
    /**
     * Holds the text last submitted; onSuccess reads it again for tag 1 to build the result
     * message.
     */
    private String exchange_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("积分兑换");
    }

    @Override
    public int getLayoutId() {
        return R.layout.exchange_core_aty;
    }

    @Override
    public void initData() {
        user = new User();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        user.scoreRedeInfo(UserManger.getU_id(this), this, 0);
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.tv_exchange:

                exchange_num = editExchangeNum.getText().toString();

                // An empty field only shows a toast and sends no request.
                if (TextUtils.isEmpty(exchange_num)) {
                    showToast("请输入兑换积分");
                    break;
                }

                showLoadingDialog();
                user.doScoreRede(UserManger.getU_id(this),exchange_num,this,1);

                break;
        }

    }

    @Override
    public void onSuccess(String object, int what) {
        if (what == 0) {
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(AppJsonUtil.getString(object, "img"), imgvPic);
            // The points arrive as a string and are parsed to an int before display.
            u_score = Integer.parseInt(AppJsonUtil.getString(object, "u_score"));
            tvCoreNum.setText(u_score + "");
            tvRemark.setText(AppJsonUtil.getString(object, "notes"));
        } else if (what == 1){
            // Reissues the tag 0 request so the displayed points reflect the exchange.
            user.scoreRedeInfo(UserManger.getU_id(this), this, 0);

            // The credited balance uses integer division by 10: entering 25 reports 2 元, and the
            // remainder is dropped.
            int parseInt = Integer.parseInt(exchange_num);
            new AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("恭喜您，积分兑换成功" + "，" + "本次兑换余额：" + parseInt / 10 + "元")
            .setPositiveButton("确定",null)
            .show().setOnDismissListener(new DialogInterface.OnDismissListener() {
                // Dismissing the dialog in any way, including with the 确定 button, ends the
                // activity.
                @Override
                public void onDismiss(DialogInterface dialog) {
                  finish();
                }
            });
        }
        super.onSuccess(object, what);
    }
}
