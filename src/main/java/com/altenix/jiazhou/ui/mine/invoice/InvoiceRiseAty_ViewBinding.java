package com.altenix.jiazhou.ui.mine.invoice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of InvoiceRiseAty in invoice_rise_aty, and sends their clicks to btnClick.
 */
public class InvoiceRiseAty_ViewBinding<T extends InvoiceRiseAty> implements Unbinder {
  protected T target;

  private View tvAddInvoiceClickView;

  public InvoiceRiseAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_invoice, "field 'tvAddInvoice' and method 'btnClick'");
    target.tvAddInvoice = Utils.castView(view, R.id.tv_add_invoice, "field 'tvAddInvoice'", TextView.class);
    tvAddInvoiceClickView = view;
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

    target.recyclerView = null;
    target.tvAddInvoice = null;

    tvAddInvoiceClickView.setOnClickListener(null);
    tvAddInvoiceClickView = null;

    this.target = null;
  }
}
