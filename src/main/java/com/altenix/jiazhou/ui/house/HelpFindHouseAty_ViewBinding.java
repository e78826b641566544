/*
 * Binds the help-find screen's views from a source view into a HelpFindHouseAty's fields and sends
 * clicks on three views to its btnClick, then clears both in unbind. A missing id makes
 * Butterknife's findRequiredView throw IllegalStateException at construction. The three private
 * View fields keep the clickable views so unbind can remove their listeners. A second unbind
 * throws because target is already null.
 */
package com.altenix.jiazhou.ui.house;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class HelpFindHouseAty_ViewBinding<T extends HelpFindHouseAty> implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as already cleared.
   */
  protected T target;

  private View linerlyChooseHeView;

  private View fbtnIssueView;

  private View linerlyJiageyusuanView;

  public HelpFindHouseAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvHeName = Utils.findRequiredViewAsType(source, R.id.tv_he_name, "field 'tvHeName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linerly_choose_he, "field 'linerlyChooseHe' and method 'btnClick'");
    target.linerlyChooseHe = Utils.castView(view, R.id.linerly_choose_he, "field 'linerlyChooseHe'", LinearLayout.class);
    linerlyChooseHeView = view;
    // Debounced, so a quick double tap reaches btnClick once. The clicked view is passed along so
    // btnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.editRoomNum = Utils.findRequiredViewAsType(source, R.id.edit_room_num, "field 'editRoomNum'", EditText.class);
    target.editHallNum = Utils.findRequiredViewAsType(source, R.id.edit_hall_num, "field 'editHallNum'", EditText.class);
    target.editToiletNum = Utils.findRequiredViewAsType(source, R.id.edit_toilet_num, "field 'editToiletNum'", EditText.class);
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", EditText.class);
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'editDesc'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fbtn_issue, "field 'fbtnIssue' and method 'btnClick'");
    target.fbtnIssue = Utils.castView(view, R.id.fbtn_issue, "field 'fbtnIssue'", FButton.class);
    fbtnIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // This view is bound for clicks only and gets no field on the target, so afterwards it is
    // reachable only through linerlyJiageyusuanView.
    view = Utils.findRequiredView(source, R.id.linerly_jiageyusuan, "method 'btnClick'");
    linerlyJiageyusuanView = view;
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

    target.tvHeName = null;
    target.linerlyChooseHe = null;
    target.editRoomNum = null;
    target.editHallNum = null;
    target.editToiletNum = null;
    target.editArea = null;
    target.editDesc = null;
    target.editName = null;
    target.editPhone = null;
    target.fbtnIssue = null;
    target.tvPrice = null;

    // Detaching the listeners drops their captured reference to target, which nulling the fields
    // above leaves in place.
    linerlyChooseHeView.setOnClickListener(null);
    linerlyChooseHeView = null;
    fbtnIssueView.setOnClickListener(null);
    fbtnIssueView = null;
    linerlyJiageyusuanView.setOnClickListener(null);
    linerlyJiageyusuanView = null;

    this.target = null;
  }
}
