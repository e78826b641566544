package com.altenix.jiazhou.ui.mine.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of AddRiseAty in add_rise_aty, and sends their clicks to btnClick.
 */
public class AddRiseAty_ViewBinding<T extends AddRiseAty> implements Unbinder {
  protected T target;

  private View tvAddClickView;

  public AddRiseAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.radioCompany = Utils.findRequiredViewAsType(source, R.id.radio_company, "field 'radioCompany'", RadioButton.class);
    target.radioPersonal = Utils.findRequiredViewAsType(source, R.id.radio_personal, "field 'radioPersonal'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPersonalName = Utils.findRequiredViewAsType(source, R.id.et_personal_name, "field 'etPersonalName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    tvAddClickView = Utils.findRequiredView(source, R.id.tv_add, "method 'btnClick'");
    tvAddClickView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.radioCompany = null;
    target.radioPersonal = null;
    target.radioGroup = null;
    target.etName = null;
    target.etPersonalName = null;
    target.etNumber = null;
    target.llNumber = null;

    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;

    this.target = null;
  }
}
