/*
 * Shows the amount and the two times passed in the "price", "time1" and "time2" extras, as sent by
 * RefundDetailsAty. initData reads the extras and onCreate writes the texts. Once the window has
 * focus, each time label is moved so it is centred under its marker image.
 */
package com.altenix.jiazhou.ui.order;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.BaseAty;

public class RefundQuxiangAty extends BaseAty {
    TextView tvPrice;
    TextView tvRefundTime1;
    TextView tvRefundTime2;
    ImageView imgvLeft;
    ImageView imgvRight;
    private String price;
    private String time1;
    private String time2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("欠款去向");
        tvPrice.setText("¥ " + price);
        // Splits each time on spaces and puts the first two parts on separate lines inside
        // parentheses below the heading, so "A B" becomes "(A\nB)".
        tvRefundTime1.setText("申请退款\n\n(" + time1.split(" ")[0] + "\n" + time1.split(" ")[1] + ")");
        tvRefundTime2.setText("退款成功\n\n(" + time2.split(" ")[0] + "\n" + time2.split(" ")[1] + ")");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // View widths and window positions are known only after layout, which has happened by the
        // time the window gains focus.
        if (hasFocus) {
            int[] location1 = new int[2];
            imgvLeft.getLocationInWindow(location1);
            int[] location2 = new int[2];
            imgvRight.getLocationInWindow(location2);
            // Centres the label on the image: image left plus half the image width minus half the
            // label width. For an image at x 100 that is 40 wide and a label 120 wide, x1 = 100 +
            // 20 − 60 = 60.
            int x1 = location1[0] + imgvLeft.getWidth() / 2 - tvRefundTime1.getWidth() / 2;
            int x2 = location2[0] + imgvRight.getWidth() / 2 - tvRefundTime2.getWidth() / 2;

            tvRefundTime1.setX(x1);
            tvRefundTime2.setX(x2);
        }
    }

    @Override
    public void initData() {
        price = getIntent().getStringExtra("price");
        time1 = getIntent().getStringExtra("time1");
        time2 = getIntent().getStringExtra("time2");
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.order_refund_quxiang_aty;
    }
}
