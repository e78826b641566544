/*
 * Binds six fields of a WuYeDaiJiaofeiAty to views found under a source view, and sends debounced
 * clicks on the pay button to the target's btnClick. Every lookup is required and happens in the
 * constructor, so a missing view or a view of the wrong type throws at that point. unbind nulls
 * the same six fields, removes the button's listener and drops the target. A second call to unbind
 * throws because the target is already gone.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

public class WuYeDaiJiaofeiAty_ViewBinding<T extends WuYeDaiJiaofeiAty> implements Unbinder {
    protected T target;

    /**
     * Holds the pay button so unbind can detach its listener after the target's field has been
     * nulled.
     */
    private View view2131297727;

    public WuYeDaiJiaofeiAty_ViewBinding(final T target, View source) {
        this.target = target;

        target.wuyeJiaofeiliebiaou = Utils.findRequiredViewAsType(source, R.id.wuye_jiaofeiliebiaou, "field 'wuyeJiaofeiliebiaou'", LinearListView.class);
        // One lookup supplies both the field and the click listener, so the error text names both
        // uses.
        View view = Utils.findRequiredView(source, R.id.wuye_jiaofei, "field 'wuyeJiaofei' and method 'btnClick'");
        target.wuyeJiaofei = Utils.castView(view, R.id.wuye_jiaofei, "field 'wuyeJiaofei'", FButton.class);
        view2131297727 = view;
        // Taps that come in a quick burst reach btnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        target.wuyedaijiaofeiAllmoney = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_allmoney, "field 'wuyedaijiaofeiAllmoney'", TextView.class);
        target.wuyedaijiaofeiDanwei = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_danwei, "field 'wuyedaijiaofeiDanwei'", TextView.class);
        target.wuyedaijiaofeiName = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_name, "field 'wuyedaijiaofeiName'", TextView.class);
        target.wuyedaijiaofeiAddress = Utils.findRequiredViewAsType(source, R.id.wuyedaijiaofei_address, "field 'wuyedaijiaofeiAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind sets target to null, so calling it again fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wuyeJiaofeiliebiaou = null;
        target.wuyeJiaofei = null;
        target.wuyedaijiaofeiAllmoney = null;
        target.wuyedaijiaofeiDanwei = null;
        target.wuyedaijiaofeiName = null;
        target.wuyedaijiaofeiAddress = null;

        // The stored reference is used because target.wuyeJiaofei is already null by this point.
        view2131297727.setOnClickListener(null);
        view2131297727 = null;

        this.target = null;
    }
}
