/*
 * Wires an OrderRefundAty's view fields to the views in its layout and later releases them. The
 * constructor looks up each required view by id in source, casts it to the field's type and stores
 * it on target. Seven of those views also get a click listener that forwards to target.btnClick,
 * and each of these seven is also kept in a private field so its listener can be removed again.
 * unbind reverses all of this and may be called only once per binding.
 */
package com.altenix.jiazhou.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class OrderRefundAty_ViewBinding<T extends OrderRefundAty> implements Unbinder {
  /**
   * The object whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Holds the commit button so unbind can detach its listener; the six view fields below do the
   * same for the other clickable views.
   */
  private View view2131558654;

  private View view2131558717;

  private View view2131558718;

  private View view2131558721;

  private View view2131558724;

  private View view2131558725;

  private View view2131558726;

  public OrderRefundAty_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first and then cast, so one reference
    // can be both stored on target and given a listener.
    View view;
    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.imgvRefundType1 = Utils.findRequiredViewAsType(source, R.id.imgv_refund_type_1, "field 'imgvRefundType1'", ImageView.class);
    target.imgvRefundType2 = Utils.findRequiredViewAsType(source, R.id.imgv_refund_type_2, "field 'imgvRefundType2'", ImageView.class);
    target.imgvShouhuoState1 = Utils.findRequiredViewAsType(source, R.id.imgv_shouhuo_state_1, "field 'imgvShouhuoState1'", ImageView.class);
    target.imgvShouhuoState2 = Utils.findRequiredViewAsType(source, R.id.imgv_shouhuo_state_2, "field 'imgvShouhuoState2'", ImageView.class);
    target.linerlyShouhuoState = Utils.findRequiredViewAsType(source, R.id.linerly_shouhuo_state, "field 'linerlyShouhuoState'", LinearLayout.class);
    target.tvTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
    target.tvTuihuo = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo, "field 'tvTuihuo'", TextView.class);
    // The description names both the field and btnClick because this one lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.fbtn_commit, "field 'fbtnCommit' and method 'btnClick'");
    target.fbtnCommit = Utils.castView(view, R.id.fbtn_commit, "field 'fbtnCommit'", FButton.class);
    view2131558654 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run btnClick twice. All seven clickable views share btnClick and pass it the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvWeishoudao = Utils.findRequiredViewAsType(source, R.id.tv_weishoudao, "field 'tvWeishoudao'", TextView.class);
    target.tvYishoudao = Utils.findRequiredViewAsType(source, R.id.tv_yishoudao, "field 'tvYishoudao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatly_tuikuan, "field 'relatlyTuikuan' and method 'btnClick'");
    target.relatlyTuikuan = Utils.castView(view, R.id.relatly_tuikuan, "field 'relatlyTuikuan'", RelativeLayout.class);
    view2131558718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatly_tuihuo, "field 'relatlyTuihuo' and method 'btnClick'");
    target.relatlyTuihuo = Utils.castView(view, R.id.relatly_tuihuo, "field 'relatlyTuihuo'", RelativeLayout.class);
    view2131558717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatly_weishoudao, "field 'relatlyWeishoudao' and method 'btnClick'");
    target.relatlyWeishoudao = Utils.castView(view, R.id.relatly_weishoudao, "field 'relatlyWeishoudao'", RelativeLayout.class);
    view2131558725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatly_yishoudao, "field 'relatlyYishoudao' and method 'btnClick'");
    target.relatlyYishoudao = Utils.castView(view, R.id.relatly_yishoudao, "field 'relatlyYishoudao'", RelativeLayout.class);
    view2131558726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuikuan_type, "field 'tvTuikuanType' and method 'btnClick'");
    target.tvTuikuanType = Utils.castView(view, R.id.tv_tuikuan_type, "field 'tvTuikuanType'", TextView.class);
    view2131558721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuikuan_cause, "field 'tvTuikuanCause' and method 'btnClick'");
    target.tvTuikuanCause = Utils.castView(view, R.id.tv_tuikuan_cause, "field 'tvTuikuanCause'", TextView.class);
    view2131558724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The remaining lookups are display and input views with no listener, so no extra reference is
    // kept for them.
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.editRefundDesc = Utils.findRequiredViewAsType(source, R.id.edit_refund_desc, "field 'editRefundDesc'", EditText.class);
    target.photoRecyclerview = Utils.findRequiredViewAsType(source, R.id.photo_recyclerview, "field 'photoRecyclerview'", RecyclerView.class);
  }

  /**
   * Removes every link the constructor made so the activity no longer references its views; a
   * second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the same fields the constructor set, so target keeps no reference to these views.
    target.imgvRefundType1 = null;
    target.imgvRefundType2 = null;
    target.imgvShouhuoState1 = null;
    target.imgvShouhuoState2 = null;
    target.linerlyShouhuoState = null;
    target.tvTuikuan = null;
    target.tvTuihuo = null;
    target.fbtnCommit = null;
    target.tvWeishoudao = null;
    target.tvYishoudao = null;
    target.relatlyTuikuan = null;
    target.relatlyTuihuo = null;
    target.relatlyWeishoudao = null;
    target.relatlyYishoudao = null;
    target.tvTuikuanType = null;
    target.tvTuikuanCause = null;
    target.tvRefundPrice = null;
    target.editRefundDesc = null;
    target.photoRecyclerview = null;

    // Each listener is detached before its stored reference is dropped, because after nulling
    // there is no way left to reach the view. Each listener refers to target, so a listener left
    // attached would keep target reachable from the view.
    view2131558654.setOnClickListener(null);
    view2131558654 = null;
    view2131558718.setOnClickListener(null);
    view2131558718 = null;
    view2131558717.setOnClickListener(null);
    view2131558717 = null;
    view2131558725.setOnClickListener(null);
    view2131558725 = null;
    view2131558726.setOnClickListener(null);
    view2131558726 = null;
    view2131558721.setOnClickListener(null);
    view2131558721 = null;
    view2131558724.setOnClickListener(null);
    view2131558724 = null;

    // Marks the binding as spent; the null check at the top of unbind depends on this.
    this.target = null;
  }
}
