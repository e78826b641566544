package com.altenix.jiazhou.ui.publicity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of PublicWelfareIncomeDetailsAty in public_welfare_income_details_aty, and sends their clicks to btnClick.
 */
public class PublicWelfareIncomeDetailsAty_ViewBinding<T extends PublicWelfareIncomeDetailsAty> implements Unbinder {
  protected T target;

  private View profitTvClickView;

  private View useTvClickView;

  public PublicWelfareIncomeDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profit_tv, "field 'profitTv' and method 'btnClick'");
    target.profitTv = Utils.castView(view, R.id.profit_tv, "field 'profitTv'", TextView.class);
    profitTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_tv, "field 'useTv' and method 'btnClick'");
    target.useTv = Utils.castView(view, R.id.use_tv, "field 'useTv'", TextView.class);
    useTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.addressTv = null;
    target.profitTv = null;
    target.useTv = null;
    target.recyclerView = null;

    profitTvClickView.setOnClickListener(null);
    profitTvClickView = null;
    useTvClickView.setOnClickListener(null);
    useTvClickView = null;

    this.target = null;
  }
}
