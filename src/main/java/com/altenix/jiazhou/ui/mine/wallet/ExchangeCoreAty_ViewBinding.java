/*
 * Connects ExchangeCoreAty's view fields to the inflated layout and routes taps on tv_exchange to
 * its btnClick. The constructor looks up each required view by id and assigns it straight into the
 * activity's package-visible fields. unbind clears those fields and the click listener, and an
 * instance can be unbound only once.
 */
package com.altenix.jiazhou.ui.mine.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class ExchangeCoreAty_ViewBinding<T extends ExchangeCoreAty> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View tvExchangeView;

  public ExchangeCoreAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.imgvPic = Utils.findRequiredViewAsType(source, R.id.imgv_pic, "field 'imgvPic'", ImageView.class);
    target.tvCoreNum = Utils.findRequiredViewAsType(source, R.id.tv_core_num, "field 'tvCoreNum'", TextView.class);
    target.editExchangeNum = Utils.findRequiredViewAsType(source, R.id.edit_exchange_num, "field 'editExchangeNum'", EditText.class);
    View view;
    // One lookup serves both the tvExchange field and the click wiring.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'btnClick'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap sends a single exchange request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgvPic = null;
    target.tvCoreNum = null;
    target.editExchangeNum = null;
    target.tvExchange = null;
    target.tvRemark = null;

    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;

    this.target = null;
  }
}
