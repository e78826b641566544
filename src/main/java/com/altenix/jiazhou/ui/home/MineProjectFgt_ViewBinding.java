package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.FButton;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.altenix.jiazhou.R;

/**
 * Binds the views of MineProjectFgt in mine_project_fgt, and sends their clicks to btnClick.
 */
public class MineProjectFgt_ViewBinding<T extends MineProjectFgt> implements Unbinder {
  protected T target;

  private View fbtnConfirmClickView;

  private View relatlyAddHouseClickView;

  private View addHouseinfoXiaoquClickView;

  private View addHouseinfoFanghaoClickView;

  private View addHouseinfoLoudongClickView;

  public MineProjectFgt_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeMenuListView.class);
    view = Utils.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'btnClick'");
    target.fbtnConfirm = Utils.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'", FButton.class);
    fbtnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatly_add_house, "field 'relatlyAddHouse' and method 'btnClick'");
    target.relatlyAddHouse = Utils.castView(view, R.id.relatly_add_house, "field 'relatlyAddHouse'", RelativeLayout.class);
    relatlyAddHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.linerlyInputHouse = Utils.findRequiredViewAsType(source, R.id.linerly_input_house, "field 'linerlyInputHouse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_houseinfo_xiaoqu, "field 'addHouseinfoXiaoqu' and method 'btnClick'");
    target.addHouseinfoXiaoqu = Utils.castView(view, R.id.add_houseinfo_xiaoqu, "field 'addHouseinfoXiaoqu'", TextView.class);
    addHouseinfoXiaoquClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_houseinfo_fanghao, "field 'addHouseinfoFanghao' and method 'btnClick'");
    target.addHouseinfoFanghao = Utils.castView(view, R.id.add_houseinfo_fanghao, "field 'addHouseinfoFanghao'", TextView.class);
    addHouseinfoFanghaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.addHouseinfoPhone = Utils.findRequiredViewAsType(source, R.id.add_houseinfo_phone, "field 'addHouseinfoPhone'", EditText.class);
    target.addHouseinfoName = Utils.findRequiredViewAsType(source, R.id.add_houseinfo_name, "field 'addHouseinfoName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_houseinfo_loudong, "field 'addHouseinfoLoudong' and method 'btnClick'");
    target.addHouseinfoLoudong = Utils.castView(view, R.id.add_houseinfo_loudong, "field 'addHouseinfoLoudong'", TextView.class);
    addHouseinfoLoudongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.fbtnConfirm = null;
    target.relatlyAddHouse = null;
    target.linerlyInputHouse = null;
    target.addHouseinfoXiaoqu = null;
    target.addHouseinfoFanghao = null;
    target.addHouseinfoPhone = null;
    target.addHouseinfoName = null;
    target.addHouseinfoLoudong = null;
    target.etCode = null;
    target.llCode = null;

    fbtnConfirmClickView.setOnClickListener(null);
    fbtnConfirmClickView = null;
    relatlyAddHouseClickView.setOnClickListener(null);
    relatlyAddHouseClickView = null;
    addHouseinfoXiaoquClickView.setOnClickListener(null);
    addHouseinfoXiaoquClickView = null;
    addHouseinfoFanghaoClickView.setOnClickListener(null);
    addHouseinfoFanghaoClickView = null;
    addHouseinfoLoudongClickView.setOnClickListener(null);
    addHouseinfoLoudongClickView = null;

    this.target = null;
  }
}
