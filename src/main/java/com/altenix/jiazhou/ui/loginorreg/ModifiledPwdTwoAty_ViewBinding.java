/*
 * Binds ModifiledPwdTwoAty's two password fields and routes debounced clicks on the confirm button
 * to the activity's btnClick. The button is kept in a field only so unbind can clear its listener.
 * unbind clears the activity fields, throws if called a second time, and then drops the target.
 */
package com.altenix.jiazhou.ui.loginorreg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.ClearEditText;

public class ModifiledPwdTwoAty_ViewBinding<T extends ModifiledPwdTwoAty> implements Unbinder {
    protected T target;
    private View view2131296516;

    public ModifiledPwdTwoAty_ViewBinding(final T target, View source) {
        this.target = target;

        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", ClearEditText.class);
        target.editRepassword = Utils.findRequiredViewAsType(source, R.id.edit_repassword, "field 'editRepassword'", ClearEditText.class);
        // The confirm button has no activity field; it is looked up only to attach the click.
        View view = Utils.findRequiredView(source, R.id.fbtn_confirm, "method 'btnClick'");
        view2131296516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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

        target.editPassword = null;
        target.editRepassword = null;

        // Removing the listener drops the button's reference to the activity.
        view2131296516.setOnClickListener(null);
        view2131296516 = null;

        this.target = null;
    }
}
