package com.altenix.jiazhou.ui.server;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of PostItDetailsAty in post_it_details_aty, and sends their clicks to btnClick.
 */
public class PostItDetailsAty_ViewBinding<T extends PostItDetailsAty> implements Unbinder {
  protected T target;

  private View textClickView;

  public PostItDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.postItDetailsAty = Utils.findRequiredViewAsType(source, R.id.post_it_details_aty, "field 'postItDetailsAty'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvYyTime = Utils.findRequiredViewAsType(source, R.id.tv_yy_time, "field 'tvYyTime'", TextView.class);
    target.tvXdTime = Utils.findRequiredViewAsType(source, R.id.tv_xd_time, "field 'tvXdTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text, "field 'text' and method 'btnClick'");
    target.text = Utils.castView(view, R.id.text, "field 'text'", TextView.class);
    textClickView = view;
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

    target.postItDetailsAty = null;
    target.tvNum = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvYyTime = null;
    target.tvXdTime = null;
    target.recyclerView = null;
    target.text = null;

    textClickView.setOnClickListener(null);
    textClickView = null;

    this.target = null;
  }
}
