package com.altenix.jiazhou.ui.house;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.FButton;
import com.altenix.jiazhou.R;

/**
 * Binds the views of ReserveLookHouseAty in reserve_look_house_aty, and sends their clicks to btnClick.
 */
public class ReserveLookHouseAty_ViewBinding<T extends ReserveLookHouseAty> implements Unbinder {
  protected T target;

  private View fbtnSubmitClickView;

  public ReserveLookHouseAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.radogroupSex = Utils.findRequiredViewAsType(source, R.id.radogroup_sex, "field 'radogroupSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.fbtn_submit, "field 'fbtnSubmit' and method 'btnClick'");
    target.fbtnSubmit = Utils.castView(view, R.id.fbtn_submit, "field 'fbtnSubmit'", FButton.class);
    fbtnSubmitClickView = view;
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

    target.editName = null;
    target.editPhone = null;
    target.radogroupSex = null;
    target.fbtnSubmit = null;

    fbtnSubmitClickView.setOnClickListener(null);
    fbtnSubmitClickView = null;

    this.target = null;
  }
}
