package com.altenix.jiazhou.ui.server;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import com.altenix.jiazhou.R;

/**
 * Binds the views of PaidServerAty in paid_server_aty, and sends their clicks to btnClick.
 */
public class PaidServerAty_ViewBinding<T extends PaidServerAty> implements Unbinder {
  protected T target;

  private View icBackClickView;

  private View icSearchClickView;

  public PaidServerAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.etSearchServer = Utils.findRequiredViewAsType(source, R.id.et_search_server, "field 'etSearchServer'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrLayout'", PtrFrameLayout.class);
    target.paidServerAty = Utils.findRequiredViewAsType(source, R.id.paid_server_aty, "field 'paidServerAty'", LinearLayout.class);
    icBackClickView = Utils.findRequiredView(source, R.id.ic_back, "method 'btnClick'");
    icBackClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    icSearchClickView = Utils.findRequiredView(source, R.id.ic_search, "method 'btnClick'");
    icSearchClickView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.tablayout = null;
    target.etSearchServer = null;
    target.recyclerView = null;
    target.ptrLayout = null;
    target.paidServerAty = null;

    icBackClickView.setOnClickListener(null);
    icBackClickView = null;
    icSearchClickView.setOnClickListener(null);
    icSearchClickView = null;

    this.target = null;
  }
}
