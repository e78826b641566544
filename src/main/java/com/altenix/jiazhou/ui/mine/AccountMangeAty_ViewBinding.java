/*
 * Binds AccountMangeAty's views and click handlers from its inflated layout, in the ButterKnife
 * binding form. The constructor finds each required view by id, sets five fields on the target,
 * and sends clicks on six rows to target.btnClick. unbind undoes all of this and can run only
 * once.
 */
package com.altenix.jiazhou.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.altenix.jiazhou.R;

public class AccountMangeAty_ViewBinding<T extends AccountMangeAty> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View linerlyHeadView;

  private View relatlySexView;

  private View relatlyNameView;

  private View relatlyDateView;

  private View relatlyAddressView;

  private View relatlyAccountSafeView;

  /**
   * Each findRequired call throws an exception naming the described field or method if the layout
   * lacks that id.
   */
  public AccountMangeAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgvHead = Utils.findRequiredViewAsType(source, R.id.imgv_head, "field 'imgvHead'", CircularImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linerly_head, "field 'linerlyHead' and method 'btnClick'");
    target.linerlyHead = Utils.castView(view, R.id.linerly_head, "field 'linerlyHead'", LinearLayout.class);
    // The clickable views are kept here so that unbind can detach their listeners.
    linerlyHeadView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatly_sex, "method 'btnClick'");
    relatlySexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatly_name, "method 'btnClick'");
    relatlyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatly_date, "method 'btnClick'");
    relatlyDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatly_address, "method 'btnClick'");
    relatlyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatly_account_safe, "method 'btnClick'");
    relatlyAccountSafeView = view;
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
    // A second unbind throws, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields drops the activity's references to these views.
    target.tvSex = null;
    target.tvDate = null;
    target.imgvHead = null;
    target.linerlyHead = null;
    target.tvNickName = null;

    linerlyHeadView.setOnClickListener(null);
    linerlyHeadView = null;
    relatlySexView.setOnClickListener(null);
    relatlySexView = null;
    relatlyNameView.setOnClickListener(null);
    relatlyNameView = null;
    relatlyDateView.setOnClickListener(null);
    relatlyDateView = null;
    relatlyAddressView.setOnClickListener(null);
    relatlyAddressView = null;
    relatlyAccountSafeView.setOnClickListener(null);
    relatlyAccountSafeView = null;

    this.target = null;
  }
}
