/*
 * Shows the amount due for a housekeeping-service order and lets the user pay it by WeChat or by
 * account balance, then confirms the outcome with the server. The price and order number come from
 * the launching intent, and the radio group keeps pay_way matched to the checked button so that
 * btnClick can dispatch on it. A third-party payment sets isThreedPay, which makes a later
 * onResume ask the server whether the order is paid. Replies arrive in onSuccess keyed by request
 * code: 1 is the paid check and 3 is the balance payment.
 */
package com.altenix.jiazhou.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.alipay.AliPay;
import com.altenix.jiazhou.entity.PayInfo;
import com.altenix.jiazhou.http.Base;
import com.altenix.jiazhou.http.Jiazheng;
import com.altenix.jiazhou.http.Order;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.mall.ConfirmOrderAty;
import com.altenix.jiazhou.ui.order.MineOrderAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.WeChatPay;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.AppManager;

public class HouseServerPayAty extends BaseAty implements AliPay.AliPayCallBack {

    TextView tvOrderPrice;
    RadioGroup radiogroupPayType;
    TextView tvPayType;
    ImageView imgv;
    RadioButton radotbnYe;

    RadioButton radobtnWx;
    FButton fbtnPay;
    private User user;
    private Order order;
    PayInfo payInfo;
    /**
     * Holds "zfb", "wx" or "ye". btnClick compares against these exact strings, so the listener
     * below must set the same values.
     */
    private String pay_way = "zfb";

    View view1;
    EditText editScoreUsenum;
    TextView tvScoreAll;
    RadioButton radotbnZfb;

    private String price;

    private String sn;

    /**
     * Set when a WeChat payment starts or an AliPay callback fires. While it is true, onResume
     * re-checks the order, and any status reply clears it.
     */
    private boolean isThreedPay;

    LinearLayout linerlyScore;

    /**
     * False until the first onResume has run. Without it, the check would also fire when the
     * screen first appears.
     */
    private boolean isResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("家政服务支付");
        tvPayType.setText("订单支付");
        // Hiding the balance button means the user cannot pick "ye" on this screen.
        linerlyScore.setVisibility(View.GONE);
        radotbnYe.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        tvOrderPrice.setText("¥ " + price);

        radiogroupPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radobtn_wx:
                        pay_way = "wx";
                        break;
                    case R.id.radotbn_ye:
                        pay_way = "ye";
                        break;
                    case R.id.radotbn_zfb:
                        pay_way = "zfb";
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags are required: isResume skips the first resume after creation, and isThreedPay
        // limits the query to a payment started here.
        if (isResume && isThreedPay) {
            showLoadingDialog();
            new Jiazheng().checkPaid(sn, this, 1);
        }
        isResume = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_order_aty;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        user = new User();
        order = new Order();
        // If the launcher omits these extras they stay null, and string concatenation then shows
        // the price as "¥ null".
        price = getIntent().getStringExtra("price");
        sn = getIntent().getStringExtra("sn");
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        showLoadingDialog();
        if (pay_way.equals("zfb")) {
            // Alipay is not handled here
        } else if (pay_way.equals("wx")) {

            new WeChatPay(this, payInfo).pay("家政订单支付", price, sn, "http://pay.example/Home/Jiazheng/wxpay_notify_jiazheng2");
            // Set after pay() returns, so that coming back from the WeChat app triggers the paid
            // check in onResume.
            isThreedPay = true;
        } else if (pay_way.equals("ye")) {
            showLoadingDialog();
            // Request code 3 routes the reply to the balance branch of onSuccess.
            new Base().payedByBalance("2", sn, price, "家政订单支付", this, 3);
        }
    }


    @Override
    public void onSuccess(String result, int what) {
        if (what == 1) {
            // A missing or non-numeric "status" counts as not paid. Any value above 1
            // counts as paid.
            int status;
            try {
                status = Integer.valueOf(AppJsonUtil.getString(result, "status"));
            } catch (NumberFormatException e) {
                status = 0;
            }
            // Cleared before branching, so a later resume does not query again whether or not the
            // payment went through.
            isThreedPay = false;
            if (status > 1) {
                showToast("支付成功");
                // The confirm-order screen is closed before the order list opens, and then this
                // screen finishes.
                AppManager.getInstance().killActivity(ConfirmOrderAty.class);
                startActiviy(MineOrderAty.class, null);
                finish();
            } else {
                showToast("支付失败");
            }
        } else if (what == 3) {
            // The message from the reply is shown, and the same exit path as a paid order follows
            // whatever it says.
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            AppManager.getInstance().killActivity(ConfirmOrderAty.class);
            startActiviy(MineOrderAty.class, null);
            finish();
        }


        // The base class receives every reply after the branches above, including codes other than
        // 1 and 3.
        super.onSuccess(result, what);
    }

    @Override
    public void onComplete() {
        // Once the screen has resumed at least once, calling onResume here shows the loader and
        // asks the server for the order status instead of relying on the callback.
        isThreedPay = true;
        onResume();
    }

    @Override
    public void onFailure() {
        isThreedPay = true;
        onResume();
    }

    @Override
    public void onProcessing() {
        // Only marks a payment as in progress; the status check waits for the next real resume.
        isThreedPay = true;
    }

    public void OpenKeyboard(View view) {
        //open the virtual keyboard by api
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
        inputManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
