/*
 * Looks up OrderRechargePayAty's view fields by id in the source view and casts each one to its
 * field type. The findRequired calls fail when a view is missing or has another type, and the
 * quoted field text appears in the message. A tap on the pay button reaches target.btnClick
 * through a debouncing listener. unbind nulls every field, detaches that listener and clears
 * target, so a second call throws.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class OrderRechargePayAty_ViewBinding<T extends OrderRechargePayAty> implements Unbinder {
    protected T target;

    /**
     * The pay button is kept so that unbind can remove its click listener.
     */
    private View view2131296524;

    public OrderRechargePayAty_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.radiogroupPayType = Utils.findRequiredViewAsType(source, R.id.radiogroup_pay_type, "field 'radiogroupPayType'", RadioGroup.class);
        target.imgv = Utils.findRequiredViewAsType(source, R.id.imgv, "field 'imgv'", ImageView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.radotbnYe = Utils.findRequiredViewAsType(source, R.id.radotbn_ye, "field 'radotbnYe'", RadioButton.class);
        // findRequiredView is used without a cast because view1 is a plain View field.
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.radotbnZfb = Utils.findRequiredViewAsType(source, R.id.radotbn_zfb, "field 'radotbnZfb'", RadioButton.class);
        target.radobtnWx = Utils.findRequiredViewAsType(source, R.id.radobtn_wx, "field 'radobtnWx'", RadioButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fbtn_pay, "field 'fbtnPay' and method 'btnClick'");
        target.fbtnPay = Utils.castView(view, R.id.fbtn_pay, "field 'fbtnPay'", FButton.class);
        view2131296524 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, which limits double order creation from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        target.editScoreUsenum = Utils.findRequiredViewAsType(source, R.id.edit_score_usenum, "field 'editScoreUsenum'", EditText.class);
        target.tvScoreAll = Utils.findRequiredViewAsType(source, R.id.tv_score_all, "field 'tvScoreAll'", TextView.class);
        target.linerlyScore = Utils.findRequiredViewAsType(source, R.id.linerly_score, "field 'linerlyScore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing target below makes this check reject any repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvOrderPrice = null;
        target.radiogroupPayType = null;
        target.imgv = null;
        target.tvPayType = null;
        target.radotbnYe = null;
        target.view1 = null;
        target.radotbnZfb = null;
        target.radobtnWx = null;
        target.fbtnPay = null;
        target.editScoreUsenum = null;
        target.tvScoreAll = null;
        target.linerlyScore = null;

        // Removing the listener stops a late click from calling btnClick on a target whose fields
        // are now null.
        view2131296524.setOnClickListener(null);
        view2131296524 = null;

        this.target = null;
    }
}
