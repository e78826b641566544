/*
 * Wires ThreedBindPhoneAty's view fields to the views of its layout. It also sends clicks on the
 * get-code link, the confirm button and the captcha image to the activity's btnClick. The
 * constructor fills the fields and attaches the listeners, and unbind undoes both. unbind may run
 * only once, because it clears target and a second call throws.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;

public class ThreedBindPhoneAty_ViewBinding<T extends ThreedBindPhoneAty> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131297456;
    private View view2131296516;
    private View view2131296763;

    public ThreedBindPhoneAty_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the layout lacks the id or the view is
        // of another type.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
        view2131297456 = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'btnClick'");
        target.tvGetVerify = Utils.castView(view2131297456, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap calls btnClick once.
        view2131297456.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        target.editVerify = Utils.findRequiredViewAsType(source, R.id.edit_verify, "field 'editVerify'", ClearEditText.class);
        view2131296516 = Utils.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'btnClick'");
        target.fbtnConfirm = Utils.castView(view2131296516, R.id.fbtn_confirm, "field 'fbtnConfirm'", FButton.class);
        view2131296516.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);

        target.editImgVerify = Utils.findRequiredViewAsType(source, R.id.edit_img_verify, "field 'editImgVerify'", ClearEditText.class);
        view2131296763 = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'btnClick'");
        target.ivCode = Utils.castView(view2131296763, R.id.iv_code, "field 'ivCode'", ImageView.class);
        view2131296763.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editPhone = null;
        target.tvGetVerify = null;
        target.editVerify = null;
        target.fbtnConfirm = null;
        target.tvHint = null;
        target.editImgVerify=null;
        target.ivCode=null;

        // Listeners are detached before the references are dropped, so the views stop calling back
        // into the activity.
        view2131297456.setOnClickListener(null);
        view2131297456 = null;
        view2131296516.setOnClickListener(null);
        view2131296516 = null;
        view2131296763.setOnClickListener(null);
        view2131296763 = null;
        this.target = null;
    }
}
