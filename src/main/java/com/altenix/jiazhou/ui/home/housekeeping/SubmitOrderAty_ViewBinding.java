package com.altenix.jiazhou.ui.home.housekeeping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.FButton;
import com.altenix.jiazhou.R;

/**
 * Binds the views of SubmitOrderAty in submit_order_aty, and sends their clicks to btnClick.
 */
public class SubmitOrderAty_ViewBinding<T extends SubmitOrderAty> implements Unbinder {
  protected T target;

  private View rbTopClickView;

  private View rbBotClickView;

  private View fbtnConfirmClickView;

  private View llAddressClickView;

  private View llNoAddressClickView;

  public SubmitOrderAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgvBot = Utils.findRequiredViewAsType(source, R.id.imgv_bot, "field 'imgvBot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_top, "field 'rbTop' and method 'btnClick'");
    target.rbTop = Utils.castView(view, R.id.rb_top, "field 'rbTop'", RadioButton.class);
    rbTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bot, "field 'rbBot' and method 'btnClick'");
    target.rbBot = Utils.castView(view, R.id.rb_bot, "field 'rbBot'", RadioButton.class);
    rbBotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'btnClick'");
    target.fbtnConfirm = Utils.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'", FButton.class);
    fbtnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'btnClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.submitOrderAty = Utils.findRequiredViewAsType(source, R.id.submit_order_aty, "field 'submitOrderAty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_address, "field 'llNoAddress' and method 'btnClick'");
    target.llNoAddress = Utils.castView(view, R.id.ll_no_address, "field 'llNoAddress'", LinearLayout.class);
    llNoAddressClickView = view;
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

    target.textView9 = null;
    target.recyclerView = null;
    target.imgvBot = null;
    target.rbTop = null;
    target.rbBot = null;
    target.editText = null;
    target.fbtnConfirm = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.submitOrderAty = null;
    target.llNoAddress = null;

    rbTopClickView.setOnClickListener(null);
    rbTopClickView = null;
    rbBotClickView.setOnClickListener(null);
    rbBotClickView = null;
    fbtnConfirmClickView.setOnClickListener(null);
    fbtnConfirmClickView = null;
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
    llNoAddressClickView.setOnClickListener(null);
    llNoAddressClickView = null;

    this.target = null;
  }
}
