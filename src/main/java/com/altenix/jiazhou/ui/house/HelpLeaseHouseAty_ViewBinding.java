/*
 * Binds the lease-request screen's views to fields of the target activity and sends clicks on
 * three of them to its btnClick. The constructor looks up each view by resource id and fails fast
 * when one is missing or has the wrong type. It keeps the three clickable views in its own fields
 * so that unbind can detach their listeners. unbind clears every target field and listener and
 * then drops the target, so it works only once per binding.
 */
package com.altenix.jiazhou.ui.house;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

/**
 * The type parameter lets the same binding fill an instance of HelpLeaseHouseAty or of any
 * subclass of it.
 */
public class HelpLeaseHouseAty_ViewBinding<T extends HelpLeaseHouseAty> implements Unbinder {
  protected T target;

  /**
   * The three numbered view fields hold only the clickable views, so unbind can reach them again.
   * The other bound views need no such handle.
   */
  private View view2131296808;

  private View view2131296826;

  private View view2131296518;

  /**
   * Every id is searched for in source, and each field and click callback is written into target.
   */
  public HelpLeaseHouseAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvHeName = Utils.findRequiredViewAsType(source, R.id.tv_he_name, "field 'tvHeName'", TextView.class);
    // Each clickable view is first fetched untyped and then cast, so that one View reference can
    // be stored for unbind and also given a listener.
    view = Utils.findRequiredView(source, R.id.linerly_choose_he, "field 'linerlyChooseHe' and method 'btnClick'");
    target.linerlyChooseHe = Utils.castView(view, R.id.linerly_choose_he, "field 'linerlyChooseHe'", LinearLayout.class);
    view2131296808 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap
    // reaches btnClick once. All three views share btnClick, which tells them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.editRoomNum = Utils.findRequiredViewAsType(source, R.id.edit_room_num, "field 'editRoomNum'", EditText.class);
    target.editHallNum = Utils.findRequiredViewAsType(source, R.id.edit_hall_num, "field 'editHallNum'", EditText.class);
    target.editToiletNum = Utils.findRequiredViewAsType(source, R.id.edit_toilet_num, "field 'editToiletNum'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linerly_jiageyusuan, "field 'linerlyJiageyusuan' and method 'btnClick'");
    target.linerlyJiageyusuan = Utils.castView(view, R.id.linerly_jiageyusuan, "field 'linerlyJiageyusuan'", LinearLayout.class);
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.leaseRadobtnZhengzhu = Utils.findRequiredViewAsType(source, R.id.lease_radobtn_zhengzhu, "field 'leaseRadobtnZhengzhu'", RadioButton.class);
    target.leaseRadobtnHezhu = Utils.findRequiredViewAsType(source, R.id.lease_radobtn_hezhu, "field 'leaseRadobtnHezhu'", RadioButton.class);
    target.leaseRadobtnBuxian = Utils.findRequiredViewAsType(source, R.id.lease_radobtn_buxian, "field 'leaseRadobtnBuxian'", RadioButton.class);
    target.leaseRadiogrupType = Utils.findRequiredViewAsType(source, R.id.lease_radiogrup_type, "field 'leaseRadiogrupType'", RadioGroup.class);
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'editDesc'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fbtn_issue, "field 'fbtnIssue' and method 'btnClick'");
    target.fbtnIssue = Utils.castView(view, R.id.fbtn_issue, "field 'fbtnIssue'", FButton.class);
    view2131296518 = view;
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
    // A second call finds target already null and throws, so each bind must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeName = null;
    target.linerlyChooseHe = null;
    target.editRoomNum = null;
    target.editHallNum = null;
    target.editToiletNum = null;
    target.tvPrice = null;
    target.linerlyJiageyusuan = null;
    target.leaseRadobtnZhengzhu = null;
    target.leaseRadobtnHezhu = null;
    target.leaseRadobtnBuxian = null;
    target.leaseRadiogrupType = null;
    target.editDesc = null;
    target.editName = null;
    target.editPhone = null;
    target.fbtnIssue = null;

    // Detaching the listeners, not just clearing the fields, stops the views from keeping the
    // target reachable through the anonymous listeners.
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;

    this.target = null;
  }
}
